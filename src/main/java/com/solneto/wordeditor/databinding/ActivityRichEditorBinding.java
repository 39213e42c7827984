package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

/**
 * Binding for activity_rich_editor: the title bar, the web editor, its action bar and the menu container.
 */
public final class ActivityRichEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivActionInsertImage;

  @NonNull
  public final ImageView ivActionInsertLink;

  @NonNull
  public final ImageView ivActionLineHeight;

  @NonNull
  public final ImageView ivActionRedo;

  @NonNull
  public final ImageView ivActionTable;

  @NonNull
  public final ImageView ivActionTxtBgColor;

  @NonNull
  public final ImageView ivActionTxtColor;

  @NonNull
  public final ImageView ivActionUndo;

  @NonNull
  public final LinearLayout llActionBarContainer;

  @NonNull
  public final LinearLayout llActionMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public ActivityRichEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull TextView btnSave,
      @NonNull ImageView ivAction,
      @NonNull ImageView ivActionInsertImage,
      @NonNull ImageView ivActionInsertLink,
      @NonNull ImageView ivActionLineHeight,
      @NonNull ImageView ivActionRedo,
      @NonNull ImageView ivActionTable,
      @NonNull ImageView ivActionTxtBgColor,
      @NonNull ImageView ivActionTxtColor,
      @NonNull ImageView ivActionUndo,
      @NonNull LinearLayout llActionBarContainer,
      @NonNull LinearLayout llActionMenu,
      @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ivAction = ivAction;
    this.ivActionInsertImage = ivActionInsertImage;
    this.ivActionInsertLink = ivActionInsertLink;
    this.ivActionLineHeight = ivActionLineHeight;
    this.ivActionRedo = ivActionRedo;
    this.ivActionTable = ivActionTable;
    this.ivActionTxtBgColor = ivActionTxtBgColor;
    this.ivActionTxtColor = ivActionTxtColor;
    this.ivActionUndo = ivActionUndo;
    this.llActionBarContainer = llActionBarContainer;
    this.llActionMenu = llActionMenu;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_rich_editor, null, false));
  }

  @NonNull
  public static ActivityRichEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_image;
      ImageView ivActionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertImage == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_link;
      ImageView ivActionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertLink == null) {
        break missingId;
      }

      id = R.id.iv_action_line_height;
      ImageView ivActionLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionLineHeight == null) {
        break missingId;
      }

      id = R.id.iv_action_redo;
      ImageView ivActionRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRedo == null) {
        break missingId;
      }

      id = R.id.iv_action_table;
      ImageView ivActionTable = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTable == null) {
        break missingId;
      }

      id = R.id.iv_action_txt_bg_color;
      ImageView ivActionTxtBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTxtBgColor == null) {
        break missingId;
      }

      id = R.id.iv_action_txt_color;
      ImageView ivActionTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTxtColor == null) {
        break missingId;
      }

      id = R.id.iv_action_undo;
      ImageView ivActionUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivActionUndo == null) {
        break missingId;
      }

      id = R.id.ll_action_bar_container;
      LinearLayout llActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionBarContainer == null) {
        break missingId;
      }

      id = R.id.ll_action_menu;
      LinearLayout llActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (llActionMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRichEditorBinding((LinearLayout) rootView, btnBack, btnSave, ivAction, ivActionInsertImage, ivActionInsertLink, ivActionLineHeight, ivActionRedo, ivActionTable, ivActionTxtBgColor, ivActionTxtColor, ivActionUndo, llActionBarContainer, llActionMenu, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
