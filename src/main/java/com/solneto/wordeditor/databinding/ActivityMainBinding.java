/*
 * inflate builds the activity_main layout with no parent and passes its root to bind, which
 * requires a BottomBar and a ViewPager2 among the root's children. A successful bind returns a
 * holder with final fields whose getRoot gives the LinearLayout root. A failed bind throws before
 * any binding exists.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.wordeditor.widget.BottomBar;

/**
 * Typed handles to the views in activity_main: the tab pages and the bar that switches them.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller must place it, for example as the activity's
    // content view.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // bottomBar is checked first, so if both children are missing the message names bottomBar. id
    // is updated before each lookup for this reason.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, viewPager);
    }
    // Only the break path gets here. The id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
