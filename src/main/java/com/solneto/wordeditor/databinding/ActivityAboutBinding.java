/*
 * Holds typed references to the views of the activity_about layout. inflate builds the layout with
 * no parent and hands its root to bind, which looks up each required child by id and stops at the
 * first one that is absent. The root must be a LinearLayout because bind casts it, and the
 * finished binding returns that root through getRoot.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView email;

  @NonNull
  public final TTBannerView footer;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextView version;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName, @NonNull TextView btnBack, @NonNull TextView email, @NonNull TTBannerView footer, @NonNull ImageView iconApp, @NonNull TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnBack = btnBack;
    this.email = email;
    this.footer = footer;
    this.iconApp = iconApp;
    this.version = version;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree. Attaching it is left to the
    // caller, for example through setContentView(getRoot()).
    return bind(inflater.inflate(R.layout.activity_about, null, false));
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was missing. Lookups run in field order: if appName and btnBack are
    // present but email is absent, the error names email and the remaining ids are never searched.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.footer;
      TTBannerView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iconApp;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Runs only when all six lookups returned a view. If the layout root is not a LinearLayout,
      // the cast throws ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, appName, btnBack, email, footer, iconApp, version);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
