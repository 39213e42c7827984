/*
 * The private constructor casts the activity_shortcut_key root to LinearLayout and finds the back
 * button, banner and WebView by id. inflate and bind only route into it.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.solneto.xbqad.csj.TTBannerView;
import androidx.viewbinding.ViewBinding;
import com.word.wordapp.wdwdsjbabcjif.R;

/** Binding for activity_shortcut_key: back, the shortcut page and the banner. */
public final class ActivityShortcutKeyBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView btnBack;
  public final TTBannerView featureView;
  public final WebView webView;

  private ActivityShortcutKeyBinding(View rootView) {
    this.rootView = (LinearLayout) rootView;
    // findViewById results are stored unchecked, so a missing id leaves that field null.
    btnBack = rootView.findViewById(R.id.btn_back);
    featureView = rootView.findViewById(R.id.feature_view);
    webView = rootView.findViewById(R.id.web_view);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityShortcutKeyBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_shortcut_key, null, false));
  }

  /**
   * Each call makes a new binding over the given root.
   */
  public static ActivityShortcutKeyBinding bind(View rootView) {
    return new ActivityShortcutKeyBinding(rootView);
  }
}
