/*
 * Binds the item_collection_play_list row, whose ConstraintLayout root holds an index TextView and
 * a vip_logo TextView. inflate builds the row detached and hands it to bind, which requires both
 * children and otherwise throws with the missing id's resource name.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class ItemCollectionPlayListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView vipLogo;

  public ItemCollectionPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIndex, @NonNull TextView vipLogo) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned with no parent, so the XML's layout_ attributes on its root are not
    // applied as layout parameters.
    return bind(inflater.inflate(R.layout.item_collection_play_list, null, false));
  }

  @NonNull
  public static ItemCollectionPlayListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // vip_logo is looked up second, so a row lacking both views reports tvIndex rather than
      // vip_logo.
      id = R.id.vip_logo;
      TextView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      return new ItemCollectionPlayListBinding((ConstraintLayout) rootView, tvIndex, vipLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
