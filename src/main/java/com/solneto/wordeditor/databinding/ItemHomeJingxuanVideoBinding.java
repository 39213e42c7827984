/*
 * Holds the item_home_jingxuan_video row: a ConstraintLayout root with a description label, an
 * image and a title label. inflate builds the row detached and passes it to bind, which resolves
 * video_desc, video_image and video_title in that order and stores them all. The first absent id
 * ends the lookups and is reported by resource name in a NullPointerException, so a returned
 * binding never has a null field.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class ItemHomeJingxuanVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  public ItemHomeJingxuanVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoDesc, @NonNull ImageView videoImage, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoDesc = videoDesc;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJingxuanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_home_jingxuan_video, null, false));
  }

  @NonNull
  public static ItemHomeJingxuanVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_image;
      // The image is typed as a plain ImageView, so any ImageView subclass under video_image
      // passes; another view type fails the assignment with ClassCastException.
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the row's root tag is that class.
      return new ItemHomeJingxuanVideoBinding((ConstraintLayout) rootView, videoDesc, videoImage,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
