/*
 * Holds the views of the fragment_video_course layout under a LinearLayout root. inflate builds
 * the tree detached and forwards it to bind, which checks four children in order: adview,
 * statusbar, toolbar and video_collection_list. The first one not found ends the search, and its
 * resource name goes into the thrown NullPointerException. When all four are present, only the
 * banner and the list are kept as fields beside the root.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentVideoCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final RecyclerView videoCollectionList;

  public FragmentVideoCourseBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adview,
      @NonNull RecyclerView videoCollectionList) {
    this.rootView = rootView;
    this.adview = adview;
    this.videoCollectionList = videoCollectionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_video_course, null, false));
  }

  @NonNull
  public static FragmentVideoCourseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      // statusbar is fetched as a plain View, so any view type under that id satisfies the check.
      // toolbar must be a ConstraintLayout, or the assignment fails with ClassCastException.
      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_collection_list;
      RecyclerView videoCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectionList == null) {
        break missingId;
      }

      return new FragmentVideoCourseBinding((LinearLayout) rootView, adview, videoCollectionList);
    }
    // Only reached by a break, with id holding the lookup that failed, e.g. R.id.toolbar when
    // statusbar exists but toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
