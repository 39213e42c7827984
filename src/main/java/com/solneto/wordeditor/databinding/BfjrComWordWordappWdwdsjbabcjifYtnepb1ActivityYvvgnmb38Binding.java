/*
 * Binds one layout whose root is a LinearLayout: inflate builds the tree with no parent, bind
 * confirms a required text view exists and wraps the root, and getRoot hands that root back for
 * display.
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

public final class BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYvvgnmb38Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYvvgnmb38Binding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYvvgnmb38Binding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bfjr_com_word_wordapp_wdwdsjbabcjif_ytnepb1_activity_yvvgnmb38, null, false));
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYvvgnmb38Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that, if the view is absent, the same id names it
      // in the exception message.
      id = R.id.tv_text_qrjlmq;
      TextView tvTextQrjlmq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQrjlmq == null) {
        break missingId;
      }

      // Casting assumes the bound root is a LinearLayout; any other view type fails with
      // ClassCastException.
      return new BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityYvvgnmb38Binding((LinearLayout) rootView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
