/*
 * Gives typed access to the home layout: nine views whose fields end in Button, two RecyclerViews,
 * the app-name text and the root LinearLayout. inflate creates the tree without a parent and
 * passes it to bind. bind looks up each id in turn and stops at the first one missing, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind cast the root and
 * call the constructor, whose final fields callers then read directly.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout jichuButton;

  /**
   * Filled from btn_my_document; it is the only ImageButton here, while viewMoreTemplatesButton is
   * a TextView and the other Button fields are LinearLayouts.
   */
  @NonNull
  public final ImageButton myDocumentButton;

  @NonNull
  public final LinearLayout newDocumentButton;

  @NonNull
  public final LinearLayout openDocumentButton;

  @NonNull
  public final LinearLayout paibanButton;

  @NonNull
  public final LinearLayout shortcutKeyButton;

  @NonNull
  public final TextView viewMoreTemplatesButton;

  @NonNull
  public final LinearLayout wenmiButton;

  @NonNull
  public final LinearLayout xingzhengButton;

  @NonNull
  public final RecyclerView templateList;

  /**
   * Filled from the tvAppName id, not from a view named appNameText.
   */
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Argument order must match the bind call exactly: most parameters share the type LinearLayout,
   * so swapping two of them still compiles and silently binds the wrong view to a field.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout jichuButton,
      @NonNull ImageButton myDocumentButton, @NonNull LinearLayout newDocumentButton,
      @NonNull LinearLayout openDocumentButton, @NonNull LinearLayout paibanButton,
      @NonNull LinearLayout shortcutKeyButton, @NonNull TextView viewMoreTemplatesButton,
      @NonNull LinearLayout wenmiButton, @NonNull LinearLayout xingzhengButton,
      @NonNull RecyclerView templateList, @NonNull TextView appNameText,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.jichuButton = jichuButton;
    this.myDocumentButton = myDocumentButton;
    this.newDocumentButton = newDocumentButton;
    this.openDocumentButton = openDocumentButton;
    this.paibanButton = paibanButton;
    this.shortcutKeyButton = shortcutKeyButton;
    this.viewMoreTemplatesButton = viewMoreTemplatesButton;
    this.wenmiButton = wenmiButton;
    this.xingzhengButton = xingzhengButton;
    this.templateList = templateList;
    this.appNameText = appNameText;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in this fixed order, so when several ids are missing the message names only the
    // first; with both btnJichu and toolbar absent, the error names btnJichu.
    missingId: {
      id = R.id.btnJichu;
      // If a view has this id but is not a LinearLayout, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout btnJichu = ViewBindings.findChildViewById(rootView, id);
      if (btnJichu == null) {
        break missingId;
      }

      id = R.id.btn_my_document;
      ImageButton btnMyDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnMyDocument == null) {
        break missingId;
      }

      id = R.id.btnNewDocument;
      LinearLayout btnNewDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDocument == null) {
        break missingId;
      }

      id = R.id.btnOpenDocument;
      LinearLayout btnOpenDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDocument == null) {
        break missingId;
      }

      id = R.id.btnPaiban;
      LinearLayout btnPaiban = ViewBindings.findChildViewById(rootView, id);
      if (btnPaiban == null) {
        break missingId;
      }

      id = R.id.btnShortcutKey;
      LinearLayout btnShortcutKey = ViewBindings.findChildViewById(rootView, id);
      if (btnShortcutKey == null) {
        break missingId;
      }

      id = R.id.btnViewMoreTemplates;
      TextView btnViewMoreTemplates = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreTemplates == null) {
        break missingId;
      }

      id = R.id.btnWenmi;
      LinearLayout btnWenmi = ViewBindings.findChildViewById(rootView, id);
      if (btnWenmi == null) {
        break missingId;
      }

      id = R.id.btnXingzheng;
      LinearLayout btnXingzheng = ViewBindings.findChildViewById(rootView, id);
      if (btnXingzheng == null) {
        break missingId;
      }

      id = R.id.template_list;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      // toolbar must exist and be a LinearLayout for bind to succeed, yet it is not passed to the
      // constructor and no field exposes it.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, btnJichu, btnMyDocument,
          btnNewDocument, btnOpenDocument, btnPaiban, btnShortcutKey, btnViewMoreTemplates,
          btnWenmi, btnXingzheng, templateList, tvAppName, videoList);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing video_list
    // produces a message ending in id/video_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
