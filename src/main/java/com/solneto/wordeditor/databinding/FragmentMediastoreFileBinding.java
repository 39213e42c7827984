/*
 * Binds the media-store file screen: a keyword EditText, clear and search icons, an image
 * RecyclerView and the root LinearLayout. inflate builds the tree and passes it to bind, which
 * finds the four ids in order. A missing id stops bind with a NullPointerException naming it.
 * Otherwise the root is cast and all five views go into final fields that callers read directly.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class FragmentMediastoreFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from etKeyWord; the other fields likewise take ivClearKeyword, ivSearch and
   * rvImagelist.
   */
  @NonNull
  public final EditText keywordEditText;

  @NonNull
  public final AppCompatImageView clearKeywordIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView imageList;

  /**
   * clearKeywordIcon and searchIcon share one type, so swapping them here or in bind compiles and
   * silently exchanges the two icons.
   */
  public FragmentMediastoreFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keywordEditText, @NonNull AppCompatImageView clearKeywordIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.keywordEditText = keywordEditText;
    this.clearKeywordIcon = clearKeywordIcon;
    this.searchIcon = searchIcon;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediastoreFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root is detached until the caller adds
    // it somewhere.
    return bind(inflater.inflate(R.layout.fragment_mediastore_file, null, false));
  }

  @NonNull
  public static FragmentMediastoreFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.etKeyWord;
      EditText keywordEditText = ViewBindings.findChildViewById(rootView, id);
      if (keywordEditText == null) {
        break missingId;
      }

      id = R.id.ivClearKeyword;
      AppCompatImageView clearKeywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearKeywordIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rvImagelist;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout then throws
      // ClassCastException.
      return new FragmentMediastoreFileBinding((LinearLayout) rootView, keywordEditText,
          clearKeywordIcon, searchIcon, imageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
