/*
 * Binds the login layout: the app icon, four TextViews whose fields end in Button, the
 * read-privacy checkbox, the password and phone-number inputs, and the root LinearLayout. inflate
 * builds the tree and passes it to bind. bind checks eleven ids in a fixed order and throws a
 * NullPointerException naming the first one missing. Only after all are found does it cast the
 * root and build the holder, whose final fields are read directly by callers.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView goRegisterButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView userAgreementButton;

  /**
   * Filled from ckbReadPrivacyAlready.
   */
  @NonNull
  public final CheckBox readPrivacyCheckBox;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * Argument order must match the bind call: four TextViews and then two EditTexts sit side by
   * side, so swapping two of them compiles and binds the wrong view.
   */
  public FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView goRegisterButton, @NonNull TextView loginButton,
      @NonNull TextView privacyButton, @NonNull TextView userAgreementButton,
      @NonNull CheckBox readPrivacyCheckBox, @NonNull EditText passwordEditText,
      @NonNull EditText phoneNumberEditText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.goRegisterButton = goRegisterButton;
    this.loginButton = loginButton;
    this.privacyButton = privacyButton;
    this.userAgreementButton = userAgreementButton;
    this.readPrivacyCheckBox = readPrivacyCheckBox;
    this.passwordEditText = passwordEditText;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller places getRoot() into its own
    // container.
    return bind(inflater.inflate(R.layout.fragment_login, null, false));
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // btnBack must be present for bind to succeed, but no field keeps it here, unlike the
      // register binding, which stores it as backButton.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGoRegister;
      TextView btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      TextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacyAlready;
      CheckBox ckbReadPrivacyAlready = ViewBindings.findChildViewById(rootView, id);
      if (ckbReadPrivacyAlready == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // guideline1, a ConstraintLayout Guideline, and toolbar, a RelativeLayout, are also required
      // but not kept; removing either from the layout makes bind throw.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another type gives
      // ClassCastException, not the missing-view message.
      return new FragmentLoginBinding((LinearLayout) rootView, appIcon, btnGoRegister, btnLogin,
          btnPrivacy, btnUserAgreement, ckbReadPrivacyAlready, etPassword, etPhoneNumber);
    }
    // The id still holds the lookup that failed; getResourceName turns it into package:id/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
