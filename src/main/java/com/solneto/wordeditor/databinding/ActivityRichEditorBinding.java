/*
 * Gathers the views of activity_rich_editor into fields. The private constructor casts the root to
 * LinearLayout and fills each field with findViewById; inflate and bind only route into it. The
 * fields cover the back and save controls, the title, a WebView, two LinearLayout containers and
 * nine ImageView fields prefixed ivAction.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.word.wordapp.wdwdsjbabcjif.R;

/** Binding for activity_rich_editor: the title bar, the web editor, its action bar and the menu container. */
public final class ActivityRichEditorBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView btnBack;
  public final TextView btnSave;
  public final ImageView ivAction;
  public final ImageView ivActionInsertImage;
  public final ImageView ivActionInsertLink;
  public final ImageView ivActionLineHeight;
  public final ImageView ivActionRedo;
  public final ImageView ivActionTable;
  public final ImageView ivActionTxtBgColor;
  public final ImageView ivActionTxtColor;
  public final ImageView ivActionUndo;
  public final LinearLayout llActionBarContainer;
  public final LinearLayout llActionMenu;
  public final TextView tvTitle;
  public final WebView webView;

  private ActivityRichEditorBinding(View rootView) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    // None of these lookups is checked. Any id absent from the layout leaves its field null, and
    // the first use of that field then throws NullPointerException.
    btnBack = rootView.findViewById(R.id.btn_back);
    btnSave = rootView.findViewById(R.id.btn_save);
    ivAction = rootView.findViewById(R.id.iv_action);
    ivActionInsertImage = rootView.findViewById(R.id.iv_action_insert_image);
    ivActionInsertLink = rootView.findViewById(R.id.iv_action_insert_link);
    ivActionLineHeight = rootView.findViewById(R.id.iv_action_line_height);
    ivActionRedo = rootView.findViewById(R.id.iv_action_redo);
    ivActionTable = rootView.findViewById(R.id.iv_action_table);
    ivActionTxtBgColor = rootView.findViewById(R.id.iv_action_txt_bg_color);
    ivActionTxtColor = rootView.findViewById(R.id.iv_action_txt_color);
    ivActionUndo = rootView.findViewById(R.id.iv_action_undo);
    // Lookups search the whole root subtree, so views nested inside these containers are still
    // found directly by their own ids.
    llActionBarContainer = rootView.findViewById(R.id.ll_action_bar_container);
    llActionMenu = rootView.findViewById(R.id.ll_action_menu);
    tvTitle = rootView.findViewById(R.id.tv_title);
    // The WebView is only looked up here; this binding configures nothing on it.
    webView = rootView.findViewById(R.id.web_view);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityRichEditorBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_rich_editor, null, false));
  }

  /**
   * Each call wraps the given root in a new binding and repeats every lookup.
   */
  public static ActivityRichEditorBinding bind(View rootView) {
    return new ActivityRichEditorBinding(rootView);
  }
}
