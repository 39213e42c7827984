/*
 * Binds the activity_feedback layout into typed fields: three EditText inputs, two TextView
 * controls and a TTBannerView stored as titleBar. inflate produces a detached view tree, and bind
 * fills the fields by id in a fixed order. It throws NullPointerException for the first required
 * child that is missing, so a caller gets either a complete binding or none.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TTBannerView titleBar;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnSubmit, @NonNull EditText etContactPhone, @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull TTBannerView titleBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etContactPhone = etContactPhone;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is not attached to any parent; attaching it is left to the caller, typically
    // through getRoot.
    return bind(inflater.inflate(R.layout.activity_feedback, null, false));
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // holding the id that was not found.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TTBannerView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to LinearLayout to match the
      // rootView field.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnBack, btnSubmit, etContactPhone, etContent, etTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. For example, if etContent is absent,
    // the message ends with that id's resource name and etTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
