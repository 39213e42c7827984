/*
 * Holds the root LinearLayout of one inflated layout for use through ViewBinding; bind checks that
 * a required text view is present below the root, and inflate is bind applied to a freshly
 * inflated, unattached tree.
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

public final class BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYecbdc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYecbdc2Binding(
      @NonNull LinearLayout rootView) {
    // Only the root is stored, so getRoot returns this same instance on every call.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYecbdc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bfjr_com_word_wordapp_wdwdsjbabcjif_ytnepb1_activity_yecbdc2, null, false));
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYecbdc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_uhzfwc;
      // findChildViewById gives null when no view with this id is found, which sends control to
      // the throw below instead of the return.
      TextView tvTextUhzfwc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUhzfwc == null) {
        break missingId;
      }

      return new BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYecbdc2Binding((LinearLayout) rootView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
