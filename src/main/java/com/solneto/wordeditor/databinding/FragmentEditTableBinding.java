/*
 * Binds R.layout.fragment_edit_table to an OK Button and to EditText fields for columns and rows.
 * inflate creates the tree with no parent and defers to bind. bind looks up btn_ok, et_cols and
 * et_rows, requires each to be non-null, and casts the root to LinearLayout before storing all
 * four references. The fields are final and are set once in the constructor, so a binding keeps
 * the views it was built with.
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

public final class FragmentEditTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etCols;

  @NonNull
  public final EditText etRows;

  public FragmentEditTableBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etCols, @NonNull EditText etRows) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCols = etCols;
    this.etRows = etRows;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTableBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_table, null, false));
  }

  @NonNull
  public static FragmentEditTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_cols;
      EditText etCols = ViewBindings.findChildViewById(rootView, id);
      if (etCols == null) {
        break missingId;
      }

      id = R.id.et_rows;
      EditText etRows = ViewBindings.findChildViewById(rootView, id);
      if (etRows == null) {
        break missingId;
      }

      // The constructor takes cols before rows; both are EditText, so swapping these two arguments
      // would still compile but would put each field on the other input.
      return new FragmentEditTableBinding((LinearLayout) rootView, btnOk, etCols, etRows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
