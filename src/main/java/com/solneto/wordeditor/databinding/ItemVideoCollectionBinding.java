/*
 * Binds one item_video_collection row. inflate creates the layout detached and passes it to bind.
 * bind looks up the cover image, then the description text, then the title text, and only after
 * all three are found builds the binding around the root. The root is cast to LinearLayout, so a
 * layout with any other root type fails at that cast rather than at a lookup.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

/**
 * Row binding for item_video_collection with cover, title and description.
 */
public final class ItemVideoCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public ItemVideoCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and not attached; the list or container that shows it
    // must attach it.
    return bind(inflater.inflate(R.layout.item_video_collection, null, false));
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup. On break, id names the first view that is
    // missing, and any later views are never searched.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemVideoCollectionBinding((LinearLayout) rootView, coverImage, descText, titleText);
    }
    // The numeric ID is resolved to its resource name, so a layout without title_text reports that
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
