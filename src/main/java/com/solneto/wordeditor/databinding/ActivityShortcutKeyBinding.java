package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqad.csj.TTBannerView;
import com.word.wordapp.wdwdsjbabcjif.R;

/**
 * Binding for activity_shortcut_key: back, the shortcut page and the banner.
 */
public final class ActivityShortcutKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TTBannerView featureView;

  @NonNull
  public final WebView webView;

  public ActivityShortcutKeyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull TTBannerView featureView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.featureView = featureView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_shortcut_key, null, false));
  }

  @NonNull
  public static ActivityShortcutKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.feature_view;
      TTBannerView featureView = ViewBindings.findChildViewById(rootView, id);
      if (featureView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShortcutKeyBinding((LinearLayout) rootView, btnBack, featureView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
