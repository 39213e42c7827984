/*
 * Maps the activity_help_and_kefu layout to typed fields for three TextView controls and a
 * TTBannerView. inflate builds a parentless tree and delegates to bind, which finds the four
 * children by id in sequence. The binding is built only if all four exist; otherwise bind throws
 * with the name of the first absent id.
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
import com.solneto.xbqad.csj.TTBannerView;

public final class ActivityHelpAndKefuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnContactKefu;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final TTBannerView titleBar;

  public ActivityHelpAndKefuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnContactKefu, @NonNull TextView btnUserAgreement, @NonNull TTBannerView titleBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContactKefu = btnContactKefu;
    this.btnUserAgreement = btnUserAgreement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root is detached until the caller attaches it.
    return bind(inflater.inflate(R.layout.activity_help_and_kefu, null, false));
  }

  @NonNull
  public static ActivityHelpAndKefuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the message below names exactly that
    // view. For example, if btnUserAgreement is missing, titleBar is never checked.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContactKefu;
      TextView btnContactKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnContactKefu == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      TextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TTBannerView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout and stored unchanged as rootView.
      return new ActivityHelpAndKefuBinding((LinearLayout) rootView, btnBack, btnContactKefu, btnUserAgreement, titleBar);
    }
    // getResourceName turns the stored integer id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
