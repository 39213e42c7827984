/*
 * Gives typed access to the root of one layout through ViewBinding; inflate creates the view tree
 * without attaching it to any parent and then relies on bind, which checks for a required text
 * view before the root is wrapped.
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

public final class BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXwhddhb33Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXwhddhb33Binding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXwhddhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return bind(inflater.inflate(R.layout.bfjr_com_word_wordapp_wdwdsjbabcjif_ytnepb1_activity_xwhddhb33, null, false));
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXwhddhb33Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_anlnnf;
      TextView tvTextAnlnnf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAnlnnf == null) {
        break missingId;
      }

      return new BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityXwhddhb33Binding((LinearLayout) rootView
          );
    }
    // Reached only when the lookup above found nothing; the resource name of that id forms the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
