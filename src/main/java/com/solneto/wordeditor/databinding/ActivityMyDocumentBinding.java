/*
 * Collects the views of activity_my_document. The constructor casts the root and finds the banner,
 * back button, list and refresh layout by id; bind and inflate are thin routes into it.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.xbqad.csj.TTBannerView;
import androidx.viewbinding.ViewBinding;
import com.word.wordapp.wdwdsjbabcjif.R;

/** Binding for activity_my_document: back button, the paged document list in its refresh layout, and the banner. */
public final class ActivityMyDocumentBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TTBannerView bannerView;
  public final ImageView btnBack;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyDocumentBinding(View rootView) {
    // Throws ClassCastException here if the layout root is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    // findViewById searches the root's subtree and returns null when nothing matches. No field is
    // checked, so a missing view surfaces only when it is used.
    bannerView = rootView.findViewById(R.id.banner_view);
    btnBack = rootView.findViewById(R.id.btn_back);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMyDocumentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_my_document, null, false));
  }

  /**
   * The constructor is private, so bind and inflate are the only ways to get an instance.
   */
  public static ActivityMyDocumentBinding bind(View rootView) {
    return new ActivityMyDocumentBinding(rootView);
  }
}
