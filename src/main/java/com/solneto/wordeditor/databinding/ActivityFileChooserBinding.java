/*
 * Wraps the activity_file_chooser layout so callers reach its back button, tab strip and pager
 * through fields. bind only constructs the binding from a root view, and the constructor does
 * every lookup.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import com.word.wordapp.wdwdsjbabcjif.R;

/** Binding for activity_file_chooser: back, the source tabs and their pager. */
public final class ActivityFileChooserBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView btnBack;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  private ActivityFileChooserBinding(View rootView) {
    // Casts the root to LinearLayout; any other root type throws ClassCastException.
    this.rootView = (LinearLayout) rootView;
    // findViewById returns null for an absent id and nothing checks it, so a missing view shows up
    // later as a null field.
    btnBack = rootView.findViewById(R.id.btn_back);
    tabLayout = rootView.findViewById(R.id.tab_layout);
    viewPager = rootView.findViewById(R.id.view_pager);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityFileChooserBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_file_chooser, null, false));
  }

  public static ActivityFileChooserBinding bind(View rootView) {
    return new ActivityFileChooserBinding(rootView);
  }
}
