/*
 * inflate builds activity_template_detail detached. The private constructor casts its root to
 * LinearLayout and looks up the back button, the export Button and the thumbnail ImageView.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.word.wordapp.wdwdsjbabcjif.R;

/** Binding for activity_template_detail: back, the template preview and the export button. */
public final class ActivityTemplateDetailBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView btnBack;
  public final Button btnExport;
  public final ImageView ivThumbnail;

  private ActivityTemplateDetailBinding(View rootView) {
    this.rootView = (LinearLayout) rootView;
    // No null checks follow these lookups; an id missing from the layout shows up as a null field
    // when that field is first used.
    btnBack = rootView.findViewById(R.id.btn_back);
    btnExport = rootView.findViewById(R.id.btn_export);
    ivThumbnail = rootView.findViewById(R.id.iv_thumbnail);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityTemplateDetailBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_template_detail, null, false));
  }

  /**
   * A root whose layout lacks these ids still binds. Only a non-LinearLayout root fails, through
   * the cast.
   */
  public static ActivityTemplateDetailBinding bind(View rootView) {
    return new ActivityTemplateDetailBinding(rootView);
  }
}
