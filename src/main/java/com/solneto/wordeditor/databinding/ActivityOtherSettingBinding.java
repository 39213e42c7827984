/*
 * Provides the activity_other_setting layout as typed fields: a TTBannerView stored as adView and
 * five TextView children. inflate creates a detached view tree, and bind walks the six required
 * ids in declaration order. The first id not found aborts the bind with a NullPointerException
 * carrying its resource name, so every field of a returned binding is non-null.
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

public final class ActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TTBannerView adView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSetBackgroundPermisson;

  @NonNull
  public final TextView btnSetBatteryWhiteList;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView whiteListDescText;

  public ActivityOtherSettingBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adView, @NonNull TextView btnBack, @NonNull TextView btnSetBackgroundPermisson, @NonNull TextView btnSetBatteryWhiteList, @NonNull TextView promptText, @NonNull TextView whiteListDescText) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnSetBackgroundPermisson = btnSetBackgroundPermisson;
    this.btnSetBatteryWhiteList = btnSetBatteryWhiteList;
    this.promptText = promptText;
    this.whiteListDescText = whiteListDescText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller decides where the root goes, commonly
    // through setContentView(binding.getRoot()).
    return bind(inflater.inflate(R.layout.activity_other_setting, null, false));
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so breaking out leaves it pointing at the failing view.
    // For example, with adView and btnBack present but btnSetBackgroundPermisson absent, the error
    // names btnSetBackgroundPermisson and the last three ids are never searched.
    missingId: {
      id = R.id.adView;
      TTBannerView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSetBackgroundPermisson;
      TextView btnSetBackgroundPermisson = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBackgroundPermisson == null) {
        break missingId;
      }

      id = R.id.btnSetBatteryWhiteList;
      TextView btnSetBatteryWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBatteryWhiteList == null) {
        break missingId;
      }

      id = R.id.promptText;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.whiteListDescText;
      TextView whiteListDescText = ViewBindings.findChildViewById(rootView, id);
      if (whiteListDescText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. Casting the root assumes the layout's
      // top element is a LinearLayout.
      return new ActivityOtherSettingBinding((LinearLayout) rootView, adView, btnBack, btnSetBackgroundPermisson, btnSetBatteryWhiteList, promptText, whiteListDescText);
    }
    // Resolving the name costs an extra resource lookup, but only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
