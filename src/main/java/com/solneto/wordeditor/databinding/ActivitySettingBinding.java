/*
 * Turns the activity_setting layout into a binding with five TextView controls and a TTBannerView
 * stored as featureView. inflate builds the tree without a parent, and bind looks up the six
 * children in order. bind returns a binding only when all six are found; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final TextView btnOrtherSet;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TTBannerView featureView;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnDeleteAccount, @NonNull TextView btnLoginOut, @NonNull TextView btnOrtherSet, @NonNull TextView btnPrivacy, @NonNull TTBannerView featureView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLoginOut = btnLoginOut;
    this.btnOrtherSet = btnOrtherSet;
    this.btnPrivacy = btnPrivacy;
    this.featureView = featureView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree is detached, so nothing is shown until the caller attaches getRoot.
    return bind(inflater.inflate(R.layout.activity_setting, null, false));
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, so a break carries the failing id out. For example, if
    // btnLoginOut is missing, the two views before it were found and btnOrtherSet onward are never
    // searched.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btnOrtherSet;
      TextView btnOrtherSet = ViewBindings.findChildViewById(rootView, id);
      if (btnOrtherSet == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      // featureView is checked last, so an absent banner is reported only when all five TextViews
      // are present.
      id = R.id.featureView;
      TTBannerView featureView = ViewBindings.findChildViewById(rootView, id);
      if (featureView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the rootView field type.
      return new ActivitySettingBinding((LinearLayout) rootView, btnBack, btnDeleteAccount, btnLoginOut, btnOrtherSet, btnPrivacy, featureView);
    }
    // Converts the integer id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
