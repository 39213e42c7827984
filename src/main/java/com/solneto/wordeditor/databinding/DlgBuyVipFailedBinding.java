/*
 * Binds the dialog layout R.layout.dlg_buy_vip_failed to typed fields. inflate creates the tree
 * without a parent and passes it to bind. bind finds btnClose and then btnUnlockOnStep by id and
 * builds the instance only when both exist; otherwise it throws with the missing view's resource
 * name. The root must be a RelativeLayout, because bind casts it to that type and getRoot returns
 * it.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class DlgBuyVipFailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final TextView btnUnlockOnStep;

  public DlgBuyVipFailedBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnClose,
      @NonNull TextView btnUnlockOnStep) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlockOnStep = btnUnlockOnStep;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgBuyVipFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dlg_buy_vip_failed, null, false));
  }

  @NonNull
  public static DlgBuyVipFailedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUnlockOnStep;
      TextView btnUnlockOnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockOnStep == null) {
        break missingId;
      }

      return new DlgBuyVipFailedBinding((RelativeLayout) rootView, btnClose, btnUnlockOnStep);
    }
    // getResourceName turns the int in id into text of the form package:id/btnClose, so the
    // exception names the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
