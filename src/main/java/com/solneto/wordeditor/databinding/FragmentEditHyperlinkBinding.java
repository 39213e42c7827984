/*
 * Binds R.layout.fragment_edit_hyperlink to an OK Button and two EditText fields. inflate produces
 * a detached tree and passes it to bind. bind resolves btn_ok, et_address and et_display_text in
 * that order, and stops at the first one that is absent. Otherwise it casts the root to
 * LinearLayout and constructs the binding, and getRoot hands that same root back to the caller.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class FragmentEditHyperlinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDisplayText;

  public FragmentEditHyperlinkBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etAddress, @NonNull EditText etDisplayText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAddress = etAddress;
    this.etDisplayText = etDisplayText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHyperlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_hyperlink, null, false));
  }

  @NonNull
  public static FragmentEditHyperlinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The layout ids use underscores (btn_ok) while the fields use camel case (btnOk); renaming
      // an id in the layout means changing this constant, not the field.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_display_text;
      EditText etDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayText == null) {
        break missingId;
      }

      return new FragmentEditHyperlinkBinding((LinearLayout) rootView, btnOk, etAddress,
          etDisplayText);
    }
    // When several views are absent, only the first in lookup order is named, because the labelled
    // block is left at the first null; with both et_address and et_display_text missing, the
    // message names et_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
