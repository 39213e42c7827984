/*
 * Wraps the root LinearLayout of one layout behind the ViewBinding interface: inflate builds a
 * detached view tree and passes it to bind, which refuses to wrap a root lacking the required text
 * view.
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

public final class BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXspzpj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXspzpj9Binding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXspzpj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bfjr_com_word_wordapp_wdwdsjbabcjif_ytnepb1_activity_xspzpj9, null, false));
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXspzpj9Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the
    // missing view's id for the message below.
    missingId: {
      id = R.id.tv_text_itkyeb;
      TextView tvTextItkyeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextItkyeb == null) {
        break missingId;
      }

      // The text view is only checked for presence, not kept; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXspzpj9Binding((LinearLayout) rootView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
