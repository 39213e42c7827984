/*
 * Checks the item_mydocument row under a ConstraintLayout root. bind requires file_icon,
 * video_desc and video_title in that order and throws with the first missing one's resource name.
 * The binding keeps only the two labels and the root.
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

public final class ItemMydocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoTitle;

  public ItemMydocumentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView videoDesc,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoDesc = videoDesc;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMydocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the XML layout_ attributes on the root are not applied.
    return bind(inflater.inflate(R.layout.item_mydocument, null, false));
  }

  @NonNull
  public static ItemMydocumentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      // file_icon must be present and be an ImageView for bind to succeed, but it is not passed to
      // the constructor, so it can only be reached under getRoot().
      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ItemMydocumentBinding((ConstraintLayout) rootView, videoDesc, videoTitle);
    }
    // Example: a row with file_icon but no video_desc breaks with id set to R.id.video_desc, and
    // video_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
