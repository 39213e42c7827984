/*
 * Binds the item_home_template row, a ConstraintLayout root holding one template ImageView.
 * inflate creates the row without a parent. bind either returns a binding over the root and image
 * or throws, naming template_image if it is absent.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class ItemHomeTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView templateImage;

  public ItemHomeTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView templateImage) {
    this.rootView = rootView;
    this.templateImage = templateImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, so the layout_ attributes on the row's root are not applied as layout
    // parameters.
    return bind(inflater.inflate(R.layout.item_home_template, null, false));
  }

  @NonNull
  public static ItemHomeTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      // With a single lookup, the failure message can only name template_image; id is still
      // assigned first so the shared throw below can read it.
      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      return new ItemHomeTemplateBinding((ConstraintLayout) rootView, templateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
