/*
 * Binds the activity_play_video layout: a JzvdStd player, two RecyclerView lists, a title
 * TextView, a back TextView and a TTBannerView. inflate inflates the layout detached, and bind
 * resolves the six children in a fixed order before building the binding. If any child is missing,
 * bind throws instead, naming the first id that was absent.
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

import cn.jzvd.JzvdStd;

import com.solneto.xbqad.csj.TTBannerView;
import com.word.wordapp.wdwdsjbabcjif.R;

/**
 * Binding for activity_play_video: back button, player, title, playlist, related list and banner.
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TTBannerView adBanner;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView recyclerCurrentCollection;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final JzvdStd videoPlayer;

  public ActivityPlayVideoBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adBanner,
      @NonNull TextView btnBack, @NonNull RecyclerView recyclerCurrentCollection,
      @NonNull RecyclerView recyclerRecommend, @NonNull TextView tvVideoTitle,
      @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.btnBack = btnBack;
    this.recyclerCurrentCollection = recyclerCurrentCollection;
    this.recyclerRecommend = recyclerRecommend;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * getRoot narrows its return type to LinearLayout, which the ViewBinding interface permits, so
   * callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation uses no parent, so the root stays detached until the caller attaches it.
    return bind(inflater.inflate(R.layout.activity_play_video, null, false));
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, every failed lookup breaks out with id already set to the id
    // searched. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.adBanner;
      TTBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Both RecyclerViews are looked up separately and both are required; having only one of the
      // lists in the layout makes bind throw.
      id = R.id.recyclerCurrentCollection;
      RecyclerView recyclerCurrentCollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCurrentCollection == null) {
        break missingId;
      }

      id = R.id.recyclerRecommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All six views were found; the root is cast to LinearLayout to fill rootView.
      return new ActivityPlayVideoBinding((LinearLayout) rootView, adBanner, btnBack,
          recyclerCurrentCollection, recyclerRecommend, tvVideoTitle, videoPlayer);
    }
    // For example, if only videoPlayer is missing, every earlier lookup succeeds and the message
    // ends with videoPlayer's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
