/*
 * Binds the "mine" screen: a TTBannerView, eight LinearLayout rows and two TextViews whose fields
 * end in Button, four more TextViews, a user ConstraintLayout, a VIP RelativeLayout and the root
 * LinearLayout. inflate builds the tree and passes it to bind. bind checks sixteen ids in a fixed
 * order and throws a NullPointerException naming the first one missing. Only after all are found
 * does it cast the root and pass sixteen views to the constructor, and callers then read the final
 * fields directly.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the lowercase adview id; TTBannerView comes from the com.solneto.xbqad.csj
   * package, so inflating this layout needs that class available.
   */
  @NonNull
  public final TTBannerView adView;

  @NonNull
  public final LinearLayout aboutUsButton;

  @NonNull
  public final TextView buyVipButton;

  @NonNull
  public final LinearLayout clearCacheButton;

  @NonNull
  public final LinearLayout feedbackButton;

  @NonNull
  public final LinearLayout loginOutButton;

  @NonNull
  public final LinearLayout privacyButton;

  @NonNull
  public final TextView renewVipButton;

  @NonNull
  public final LinearLayout settingButton;

  @NonNull
  public final LinearLayout userAgreementButton;

  /**
   * Filled from the jiesuo id.
   */
  @NonNull
  public final TextView unlockText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipExpireTimeText;

  /**
   * Filled from user_container; the user_icon ImageView inside the same layout is checked by bind
   * but has no field.
   */
  @NonNull
  public final ConstraintLayout userContainer;

  @NonNull
  public final RelativeLayout vipPanel;

  /**
   * Seventeen parameters, many of them LinearLayout or TextView in long runs, must follow bind's
   * argument order exactly; a swap between two of the same type compiles and mis-wires the screen.
   */
  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adView,
      @NonNull LinearLayout aboutUsButton, @NonNull TextView buyVipButton,
      @NonNull LinearLayout clearCacheButton, @NonNull LinearLayout feedbackButton,
      @NonNull LinearLayout loginOutButton, @NonNull LinearLayout privacyButton,
      @NonNull TextView renewVipButton, @NonNull LinearLayout settingButton,
      @NonNull LinearLayout userAgreementButton, @NonNull TextView unlockText,
      @NonNull TextView userIdText, @NonNull TextView userNameText,
      @NonNull TextView vipExpireTimeText, @NonNull ConstraintLayout userContainer,
      @NonNull RelativeLayout vipPanel) {
    this.rootView = rootView;
    this.adView = adView;
    this.aboutUsButton = aboutUsButton;
    this.buyVipButton = buyVipButton;
    this.clearCacheButton = clearCacheButton;
    this.feedbackButton = feedbackButton;
    this.loginOutButton = loginOutButton;
    this.privacyButton = privacyButton;
    this.renewVipButton = renewVipButton;
    this.settingButton = settingButton;
    this.userAgreementButton = userAgreementButton;
    this.unlockText = unlockText;
    this.userIdText = userIdText;
    this.userNameText = userNameText;
    this.vipExpireTimeText = vipExpireTimeText;
    this.userContainer = userContainer;
    this.vipPanel = vipPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller must add getRoot() to its
    // container.
    return bind(inflater.inflate(R.layout.fragment_mine, null, false));
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run top to bottom, and only the first missing id is reported; with both btnFeedback
    // and vipPanel absent, the message names btnFeedback.
    missingId: {
      id = R.id.adview;
      // A view found under this id but of another class makes the assignment throw
      // ClassCastException rather than reach the missing-view path.
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnAboutUs;
      LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnBuyVip;
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      LinearLayout btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      LinearLayout btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRenewVip;
      TextView btnRenewVip = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewVip == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      LinearLayout btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.jiesuo;
      TextView jiesuo = ViewBindings.findChildViewById(rootView, id);
      if (jiesuo == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipExpireTime;
      TextView tvVipExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpireTime == null) {
        break missingId;
      }

      id = R.id.user_container;
      ConstraintLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // user_icon must exist for bind to succeed, yet it is not passed on and no field exposes it.
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.vipPanel;
      RelativeLayout vipPanel = ViewBindings.findChildViewById(rootView, id);
      if (vipPanel == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes; a root other than a LinearLayout then throws
      // ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, adview, btnAboutUs, btnBuyVip,
          btnClearCache, btnFeedback, btnLoginOut, btnPrivacy, btnRenewVip, btnSetting,
          btnUserAgreement, jiesuo, tvUserId, tvUserName, tvVipExpireTime, userContainer, vipPanel);
    }
    // getResourceName renders the failing id as package:id/name, so a missing tvUserId yields a
    // message ending in id/tvUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
