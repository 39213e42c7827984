/*
 * Gives typed access to the views of the activity_buyvip layout: a RecyclerView plus four TextView
 * children. inflate creates the tree detached and passes the root to bind. bind resolves the five
 * children in order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class ActivityBuyvipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final TextView btnVipAgreement;

  @NonNull
  public final TextView featuresText;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityBuyvipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnBuyVip, @NonNull TextView btnVipAgreement, @NonNull TextView featuresText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuyVip = btnBuyVip;
    this.btnVipAgreement = btnVipAgreement;
    this.featuresText = featuresText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyvipBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so attaching the returned root is up to the caller.
    return bind(inflater.inflate(R.layout.activity_buyvip, null, false));
  }

  @NonNull
  public static ActivityBuyvipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // The first absent view wins, and later ones are not searched.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyVip;
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btnVipAgreement;
      TextView btnVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnVipAgreement == null) {
        break missingId;
      }

      id = R.id.featuresText;
      TextView featuresText = ViewBindings.findChildViewById(rootView, id);
      if (featuresText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException here instead of a missing-id error.
      return new ActivityBuyvipBinding((LinearLayout) rootView, btnBack, btnBuyVip, btnVipAgreement, featuresText, recyclerView);
    }
    // Converts the failing id to its resource name, so the exception message shows a layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
