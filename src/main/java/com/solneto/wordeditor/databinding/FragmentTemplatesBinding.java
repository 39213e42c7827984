/*
 * Binds the fragment_templates layout, whose root is a RelativeLayout holding a banner view and a
 * template list. inflate creates the tree without a parent and passes it to bind. bind finds each
 * required child in order, then either returns a binding over them or throws, naming the first id
 * it could not find.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentTemplatesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final RecyclerView templateList;

  public FragmentTemplatesBinding(@NonNull RelativeLayout rootView, @NonNull TTBannerView adview,
      @NonNull RecyclerView templateList) {
    this.rootView = rootView;
    this.adview = adview;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_templates, null, false));
  }

  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.template_list;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      // bind also requires a RelativeLayout with id toolbar for success, but the binding has no
      // field for it, so code needing it must look it up under getRoot().
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type raises
      // ClassCastException here.
      return new FragmentTemplatesBinding((RelativeLayout) rootView, adview, templateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
