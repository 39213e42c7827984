/*
 * Holds the VIP layout's root, its back button, its two pay buttons and its list. bind looks up
 * btnAliPay, btnBack, btnWxPay and recyclerView in that order, and id always holds the one being
 * checked. The first null breaks out of the labelled block, and the exception names that view.
 * With btnBack absent, for example, the message names btnBack's resource and btnWxPay is never
 * looked up.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAliPay;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnWxPay;

  @NonNull
  public final RecyclerView recyclerView;

  public XbqActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAliPay, @NonNull TextView btnBack, @NonNull TextView btnWxPay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnBack = btnBack;
    this.btnWxPay = btnWxPay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, and XbqVipActivity hands binding.root to setContentView.
    return bind(inflater.inflate(R.layout.xbq_activity_vip, null, false));
  }

  @NonNull
  public static XbqActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAliPay;
      TextView btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnWxPay;
      TextView btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another view type fails here with
      // ClassCastException.
      return new XbqActivityVipBinding((LinearLayout) rootView, btnAliPay, btnBack, btnWxPay, recyclerView);
    }
    // getResourceName gives the id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
