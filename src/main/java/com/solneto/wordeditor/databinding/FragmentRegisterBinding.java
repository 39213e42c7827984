/*
 * Binds the registration layout: the back button, four TextViews whose fields end in Button, the
 * read-privacy checkbox, three EditTexts and the root LinearLayout. inflate builds the tree and
 * hands it to bind. bind checks eleven ids in order and throws a NullPointerException naming the
 * first one missing. Once all are found it casts the root and stores ten views in final fields
 * that callers read directly.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from btnBack; here it is kept, whereas the login binding checks the same id but drops
   * it.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView goLoginButton;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView registerButton;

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
  public final EditText passwordConfirmEditText;

  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * The parameter order must match bind: the three EditTexts are adjacent and share one type, so
   * swapping the password and confirmation arguments compiles and silently exchanges the two
   * inputs.
   */
  public FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView goLoginButton, @NonNull TextView privacyButton,
      @NonNull TextView registerButton, @NonNull TextView userAgreementButton,
      @NonNull CheckBox readPrivacyCheckBox, @NonNull EditText passwordEditText,
      @NonNull EditText passwordConfirmEditText, @NonNull EditText phoneNumberEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.goLoginButton = goLoginButton;
    this.privacyButton = privacyButton;
    this.registerButton = registerButton;
    this.userAgreementButton = userAgreementButton;
    this.readPrivacyCheckBox = readPrivacyCheckBox;
    this.passwordEditText = passwordEditText;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller adds getRoot() to a container
    // itself.
    return bind(inflater.inflate(R.layout.fragment_register, null, false));
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGoLogin;
      TextView btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.etPasswordConfirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // guideline2 and toolbar are required for bind to succeed, yet neither reaches the
      // constructor or a field.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root of another type then throws
      // ClassCastException instead of the missing-view error.
      return new FragmentRegisterBinding((LinearLayout) rootView, btnBack, btnGoLogin, btnPrivacy,
          btnRegister, btnUserAgreement, ckbReadPrivacyAlready, etPassword, etPasswordConfirm,
          etPhoneNumber);
    }
    // The id still names the failed lookup; getResourceName turns it into package:id/name, for
    // example ending in id/etPasswordConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
