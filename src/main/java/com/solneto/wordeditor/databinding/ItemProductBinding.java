/*
 * Gives typed access to the item_product row: a ConstraintLayout root holding an image, an inner
 * ConstraintLayout container and four labels for description, old price, price and product name.
 * inflate builds the row without a parent and gives it to bind, which resolves the six children in
 * a fixed order and keeps every one in a final field. bind returns only when all six exist;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgXscx;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  public ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgXscx,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView tvDescription,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imgXscx = imgXscx;
    this.itemContainer = itemContainer;
    this.tvDescription = tvDescription;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_product, null, false));
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.img_xscx;
      ImageView imgXscx = ViewBindings.findChildViewById(rootView, id);
      if (imgXscx == null) {
        break missingId;
      }

      id = R.id.item_container;
      // The lookup searches the root's children, so item_container is a ConstraintLayout below
      // rootView rather than rootView itself, and both are kept as separate fields.
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, imgXscx, itemContainer,
          tvDescription, tvOldPrice, tvPrice, tvProductName);
    }
    // Example: when tvOldPrice is missing, the lookups for img_xscx, item_container and
    // tvDescription succeed, id is left at R.id.tvOldPrice, and tvPrice and tv_product_name are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
