/*
 * Gives typed access to the item_file row: a ConstraintLayout root with an open button, an image,
 * and name and size labels. inflate creates the row without a parent and passes it to bind, which
 * looks up each of the four children in order and keeps all of them in final fields. A missing
 * child stops the lookup and raises a NullPointerException carrying that child's resource name.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.word.wordapp.wdwdsjbabcjif.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnOpen;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  public ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnOpen,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivImage = ivImage;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_file, null, false));
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnOpen;
      // btnOpen is typed as ShapeButton from com.hjq.shape, so the layout must use that class or a
      // subclass under this id, or the assignment throws ClassCastException.
      ShapeButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new ItemFileBinding((ConstraintLayout) rootView, btnOpen, ivImage, tvFileName,
          tvFileSize);
    }
    // Example: a row whose tvFileName is missing breaks out with id equal to R.id.tvFileName, so
    // the message names that id and tvFileSize is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
