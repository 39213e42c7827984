/*
 * Binds the welcome layout to typed fields. inflate builds the view tree from
 * R.layout.activity_welcome with no parent and hands it to bind. bind looks up four child ids,
 * stops if any is absent, then keeps the root and two of the children in a new instance. The
 * layout's top element must be a FrameLayout, because bind casts it to that type and getRoot
 * returns it.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final TextView tvTitle;

  public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adview = adview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, and LayoutInflater then
    // ignores the root element's layout_ attributes; the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_welcome, null, false));
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      // This view must exist for bind to succeed even though no field or constructor parameter
      // keeps it, so removing imageview1 or tvDescription from the layout makes every bind call
      // throw.
      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((FrameLayout) rootView, adview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
