/*
 * Binds one item_recommend_video row. inflate builds the layout with no parent and passes it to
 * bind, which finds the image and the two text views by ID and keeps them, with the root, in final
 * fields. bind casts the root to LinearLayout, so it works only on a view whose root is one. A
 * caller that already holds an inflated row can call bind directly.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

/**
 * Row binding for item_recommend_video with image, title and description.
 */
public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoDescText;

  @NonNull
  public final TextView videoTitleText;

  public ItemRecommendVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView videoImage,
      @NonNull TextView videoDescText, @NonNull TextView videoTitleText) {
    this.rootView = rootView;
    this.videoImage = videoImage;
    this.videoDescText = videoDescText;
    this.videoTitleText = videoTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the row detached, so whoever calls inflate
    // must add it to a parent.
    return bind(inflater.inflate(R.layout.item_recommend_video, null, false));
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left by break, id still holds the
    // first ID that was not found.
    int id;
    missingId: {
      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_desc_text;
      TextView videoDescText = ViewBindings.findChildViewById(rootView, id);
      if (videoDescText == null) {
        break missingId;
      }

      id = R.id.video_title_text;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      return new ItemRecommendVideoBinding((LinearLayout) rootView, videoImage, videoDescText,
          videoTitleText);
    }
    // getResourceName turns the numeric ID into its package:id/name form. A row without
    // video_desc_text therefore names that view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
