/*
 * Binds R.layout.dlg_document_operate, whose root must be a LinearLayout, to a cancel TextView and
 * two LinearLayouts. inflate builds a detached tree and hands it to bind. bind checks btnCancel,
 * btnDelete and btnShare in that order and constructs the binding only after all three are found.
 * A caller therefore either gets every field non-null or a NullPointerException naming the first
 * absent id.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class DlgDocumentOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnShare;

  public DlgDocumentOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnShare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDocumentOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dlg_document_operate, null, false));
  }

  @NonNull
  public static DlgDocumentOperateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // btnDelete and btnShare are typed as LinearLayout, so the layout must use that class or a
      // subclass for these ids; any other view class fails with a ClassCastException at this
      // assignment, before the null check is reached.
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new DlgDocumentOperateBinding((LinearLayout) rootView, btnCancel, btnDelete, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
