/*
 * Exposes only the LinearLayout root of the item_home_friend_add_button layout; inflate creates it
 * with no parent and bind just casts it.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class ItemHomeFriendAddButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemHomeFriendAddButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFriendAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_home_friend_add_button, null, false));
  }

  @NonNull
  public static ItemHomeFriendAddButtonBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check is an explicit null test. A null root
    // therefore fails here with the message rootView, instead of producing a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeFriendAddButtonBinding((LinearLayout) rootView);
  }
}
