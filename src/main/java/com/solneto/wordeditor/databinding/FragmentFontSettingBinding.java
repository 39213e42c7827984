/*
 * Wraps the font-setting layout in a typed holder whose root must be a LinearLayout containing a
 * RecyclerView with id rv_container. inflate builds the view tree and hands it to bind, which
 * looks the list up and throws a NullPointerException naming the id if it is absent. Otherwise
 * bind stores the root and the list in final fields that callers read directly.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class FragmentFontSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContainer;

  public FragmentFontSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return bind(inflater.inflate(R.layout.fragment_font_setting, null, false));
  }

  @NonNull
  public static FragmentFontSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentFontSettingBinding((LinearLayout) rootView, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
