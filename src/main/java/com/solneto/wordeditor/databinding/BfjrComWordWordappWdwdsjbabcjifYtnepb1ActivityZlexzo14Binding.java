/*
 * Wraps the LinearLayout root of one inflated layout behind ViewBinding; construction goes through
 * bind, which looks up a single required text view and wraps the root only if that view is found,
 * while inflate supplies bind with a new unattached tree.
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

public final class BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityZlexzo14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityZlexzo14Binding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityZlexzo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false attachToRoot mean the tree comes back detached from any parent.
    return bind(inflater.inflate(R.layout.bfjr_com_word_wordapp_wdwdsjbabcjif_ytnepb1_activity_zlexzo14, null, false));
  }

  @NonNull
  public static BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityZlexzo14Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hyogsr;
      TextView tvTextHyogsr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHyogsr == null) {
        break missingId;
      }

      return new BfjrComWordWordappWdwdsjbabcjifYtnepb1ActivityZlexzo14Binding((LinearLayout) rootView
          );
    }
    // On the failure path, getResourceName turns the id into a readable name for the
    // NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
