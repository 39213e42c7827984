/*
 * Binds the editor menu layout R.layout.fragment_editor_menu, whose root must be a ScrollView, to
 * 35 typed child fields: two ColorPaletteView, 21 ImageView, nine LinearLayout and three TextView.
 * inflate builds a detached tree and passes it to bind. bind looks up 37 ids in a fixed order and
 * aborts at the first missing one; only after all are found does it call the constructor, which
 * copies each argument into its field. Any new view therefore needs a matching field, constructor
 * parameter, lookup and argument, each in the same position.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.wordeditor.ui.editor.widget.ColorPaletteView;

public final class FragmentEditorMenuBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Both palette fields use ColorPaletteView from the editor widget package; if the layout places
   * a different view class under these ids, bind fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ColorPaletteView cpvFontTextColor;

  @NonNull
  public final ColorPaletteView cpvHighlightColor;

  /**
   * The 21 ImageView fields from here to ivActionUnderline follow the alphabetical order of their
   * ids, which is also the order bind checks them and the constructor receives them.
   */
  @NonNull
  public final ImageView ivActionBlockquote;

  @NonNull
  public final ImageView ivActionBold;

  @NonNull
  public final ImageView ivActionCodeBlock;

  @NonNull
  public final ImageView ivActionCodeView;

  @NonNull
  public final ImageView ivActionIndent;

  @NonNull
  public final ImageView ivActionInsertBullets;

  @NonNull
  public final ImageView ivActionInsertImage;

  @NonNull
  public final ImageView ivActionInsertLink;

  @NonNull
  public final ImageView ivActionInsertNumbers;

  @NonNull
  public final ImageView ivActionItalic;

  @NonNull
  public final ImageView ivActionJustifyCenter;

  @NonNull
  public final ImageView ivActionJustifyFull;

  @NonNull
  public final ImageView ivActionJustifyLeft;

  @NonNull
  public final ImageView ivActionJustifyRight;

  @NonNull
  public final ImageView ivActionLine;

  @NonNull
  public final ImageView ivActionOutdent;

  @NonNull
  public final ImageView ivActionStrikethrough;

  @NonNull
  public final ImageView ivActionSubscript;

  @NonNull
  public final ImageView ivActionSuperscript;

  @NonNull
  public final ImageView ivActionTable;

  @NonNull
  public final ImageView ivActionUnderline;

  /**
   * The nine LinearLayout fields keep the same alphabetical order by id, so llFontSize and
   * llLineHeight sit around the llH1 to llH6 run and llNormal comes last.
   */
  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final LinearLayout llH1;

  @NonNull
  public final LinearLayout llH2;

  @NonNull
  public final LinearLayout llH3;

  @NonNull
  public final LinearLayout llH4;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final LinearLayout llH6;

  @NonNull
  public final LinearLayout llLineHeight;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * The three TextView fields come last in the field list, in the constructor and in bind's
   * lookups.
   */
  @NonNull
  public final TextView tvFontName;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvFontSpacing;

  /**
   * Takes 36 views by position in the same order as the fields; long runs of parameters share a
   * type (21 ImageViews in a row), so a misordered call still compiles and silently binds the
   * wrong view to a field.
   */
  public FragmentEditorMenuBinding(@NonNull ScrollView rootView,
      @NonNull ColorPaletteView cpvFontTextColor, @NonNull ColorPaletteView cpvHighlightColor,
      @NonNull ImageView ivActionBlockquote, @NonNull ImageView ivActionBold,
      @NonNull ImageView ivActionCodeBlock, @NonNull ImageView ivActionCodeView,
      @NonNull ImageView ivActionIndent, @NonNull ImageView ivActionInsertBullets,
      @NonNull ImageView ivActionInsertImage, @NonNull ImageView ivActionInsertLink,
      @NonNull ImageView ivActionInsertNumbers, @NonNull ImageView ivActionItalic,
      @NonNull ImageView ivActionJustifyCenter, @NonNull ImageView ivActionJustifyFull,
      @NonNull ImageView ivActionJustifyLeft, @NonNull ImageView ivActionJustifyRight,
      @NonNull ImageView ivActionLine, @NonNull ImageView ivActionOutdent,
      @NonNull ImageView ivActionStrikethrough, @NonNull ImageView ivActionSubscript,
      @NonNull ImageView ivActionSuperscript, @NonNull ImageView ivActionTable,
      @NonNull ImageView ivActionUnderline, @NonNull LinearLayout llFontSize,
      @NonNull LinearLayout llH1, @NonNull LinearLayout llH2, @NonNull LinearLayout llH3,
      @NonNull LinearLayout llH4, @NonNull LinearLayout llH5, @NonNull LinearLayout llH6,
      @NonNull LinearLayout llLineHeight, @NonNull LinearLayout llNormal,
      @NonNull TextView tvFontName, @NonNull TextView tvFontSize, @NonNull TextView tvFontSpacing) {
    this.rootView = rootView;
    this.cpvFontTextColor = cpvFontTextColor;
    this.cpvHighlightColor = cpvHighlightColor;
    this.ivActionBlockquote = ivActionBlockquote;
    this.ivActionBold = ivActionBold;
    this.ivActionCodeBlock = ivActionCodeBlock;
    this.ivActionCodeView = ivActionCodeView;
    this.ivActionIndent = ivActionIndent;
    this.ivActionInsertBullets = ivActionInsertBullets;
    this.ivActionInsertImage = ivActionInsertImage;
    this.ivActionInsertLink = ivActionInsertLink;
    this.ivActionInsertNumbers = ivActionInsertNumbers;
    this.ivActionItalic = ivActionItalic;
    this.ivActionJustifyCenter = ivActionJustifyCenter;
    this.ivActionJustifyFull = ivActionJustifyFull;
    this.ivActionJustifyLeft = ivActionJustifyLeft;
    this.ivActionJustifyRight = ivActionJustifyRight;
    this.ivActionLine = ivActionLine;
    this.ivActionOutdent = ivActionOutdent;
    this.ivActionStrikethrough = ivActionStrikethrough;
    this.ivActionSubscript = ivActionSubscript;
    this.ivActionSuperscript = ivActionSuperscript;
    this.ivActionTable = ivActionTable;
    this.ivActionUnderline = ivActionUnderline;
    this.llFontSize = llFontSize;
    this.llH1 = llH1;
    this.llH2 = llH2;
    this.llH3 = llH3;
    this.llH4 = llH4;
    this.llH5 = llH5;
    this.llH6 = llH6;
    this.llLineHeight = llLineHeight;
    this.llNormal = llNormal;
    this.tvFontName = tvFontName;
    this.tvFontSize = tvFontSize;
    this.tvFontSpacing = tvFontSpacing;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView typed as View to satisfy ViewBinding; code that needs the ScrollView
    // type reads the rootView field instead of casting this result.
    return rootView;
  }

  @NonNull
  public static FragmentEditorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means LayoutInflater ignores the ScrollView's own
    // layout_ attributes until the caller adds getRoot() to a parent.
    return bind(inflater.inflate(R.layout.fragment_editor_menu, null, false));
  }

  @NonNull
  public static FragmentEditorMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several ids are absent the earliest is
      // reported: with both cpv_highlight_color and ll_h3 missing, the message names
      // cpv_highlight_color.
      id = R.id.cpv_font_text_color;
      ColorPaletteView cpvFontTextColor = ViewBindings.findChildViewById(rootView, id);
      if (cpvFontTextColor == null) {
        break missingId;
      }

      id = R.id.cpv_highlight_color;
      ColorPaletteView cpvHighlightColor = ViewBindings.findChildViewById(rootView, id);
      if (cpvHighlightColor == null) {
        break missingId;
      }

      // The HorizontalScrollView must exist for bind to succeed, but the constructor has no
      // parameter for it and the binding keeps no reference, so removing hsv_action_bar from the
      // layout makes bind throw.
      id = R.id.hsv_action_bar;
      HorizontalScrollView hsvActionBar = ViewBindings.findChildViewById(rootView, id);
      if (hsvActionBar == null) {
        break missingId;
      }

      // From here through iv_action_underline, each of the 21 results is assigned to an ImageView
      // variable; an id that points at another view class fails with ClassCastException at the
      // assignment, before its null check runs.
      id = R.id.iv_action_blockquote;
      ImageView ivActionBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBlockquote == null) {
        break missingId;
      }

      id = R.id.iv_action_bold;
      ImageView ivActionBold = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBold == null) {
        break missingId;
      }

      id = R.id.iv_action_code_block;
      ImageView ivActionCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCodeBlock == null) {
        break missingId;
      }

      id = R.id.iv_action_code_view;
      ImageView ivActionCodeView = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCodeView == null) {
        break missingId;
      }

      id = R.id.iv_action_indent;
      ImageView ivActionIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIndent == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_bullets;
      ImageView ivActionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertBullets == null) {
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

      id = R.id.iv_action_insert_numbers;
      ImageView ivActionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.iv_action_italic;
      ImageView ivActionItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivActionItalic == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_center;
      ImageView ivActionJustifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyCenter == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_full;
      ImageView ivActionJustifyFull = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyFull == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_left;
      ImageView ivActionJustifyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyLeft == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_right;
      ImageView ivActionJustifyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyRight == null) {
        break missingId;
      }

      id = R.id.iv_action_line;
      ImageView ivActionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivActionLine == null) {
        break missingId;
      }

      id = R.id.iv_action_outdent;
      ImageView ivActionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOutdent == null) {
        break missingId;
      }

      id = R.id.iv_action_strikethrough;
      ImageView ivActionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (ivActionStrikethrough == null) {
        break missingId;
      }

      id = R.id.iv_action_subscript;
      ImageView ivActionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (ivActionSubscript == null) {
        break missingId;
      }

      id = R.id.iv_action_superscript;
      ImageView ivActionSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (ivActionSuperscript == null) {
        break missingId;
      }

      id = R.id.iv_action_table;
      ImageView ivActionTable = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTable == null) {
        break missingId;
      }

      id = R.id.iv_action_underline;
      ImageView ivActionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivActionUnderline == null) {
        break missingId;
      }

      // The LinearLayout lookups start here and run through ll_normal, nine in all, with the same
      // typed-assignment rule as the ImageViews above.
      id = R.id.ll_font_size;
      LinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      // ll_h1 to ll_h6 are six separate lookups, each with its own field; adding another heading
      // entry to the layout needs a new field, parameter, lookup and constructor argument.
      id = R.id.ll_h1;
      LinearLayout llH1 = ViewBindings.findChildViewById(rootView, id);
      if (llH1 == null) {
        break missingId;
      }

      id = R.id.ll_h2;
      LinearLayout llH2 = ViewBindings.findChildViewById(rootView, id);
      if (llH2 == null) {
        break missingId;
      }

      id = R.id.ll_h3;
      LinearLayout llH3 = ViewBindings.findChildViewById(rootView, id);
      if (llH3 == null) {
        break missingId;
      }

      id = R.id.ll_h4;
      LinearLayout llH4 = ViewBindings.findChildViewById(rootView, id);
      if (llH4 == null) {
        break missingId;
      }

      id = R.id.ll_h5;
      LinearLayout llH5 = ViewBindings.findChildViewById(rootView, id);
      if (llH5 == null) {
        break missingId;
      }

      id = R.id.ll_h6;
      LinearLayout llH6 = ViewBindings.findChildViewById(rootView, id);
      if (llH6 == null) {
        break missingId;
      }

      id = R.id.ll_line_height;
      LinearLayout llLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (llLineHeight == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      // Like hsv_action_bar, textView is required for bind to succeed but is not passed to the
      // constructor, so the binding exposes no field for it.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_font_spacing;
      TextView tvFontSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSpacing == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose root is not a
      // ScrollView fails here with a ClassCastException, not with the missing-view message.
      return new FragmentEditorMenuBinding((ScrollView) rootView, cpvFontTextColor, cpvHighlightColor,
          ivActionBlockquote, ivActionBold, ivActionCodeBlock, ivActionCodeView, ivActionIndent,
          ivActionInsertBullets, ivActionInsertImage, ivActionInsertLink, ivActionInsertNumbers,
          ivActionItalic, ivActionJustifyCenter, ivActionJustifyFull, ivActionJustifyLeft,
          ivActionJustifyRight, ivActionLine, ivActionOutdent, ivActionStrikethrough,
          ivActionSubscript, ivActionSuperscript, ivActionTable, ivActionUnderline, llFontSize, llH1,
          llH2, llH3, llH4, llH5, llH6, llLineHeight, llNormal, tvFontName, tvFontSize, tvFontSpacing);
    }
    // id still holds the constant assigned just before the failed lookup, so the name returned
    // here is exactly the view that came back null, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every field of a returned instance is
    // non-null, which is what the @NonNull annotations on the fields and constructor promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
