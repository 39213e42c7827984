/*
 * Exposes the fragment_wxqq_files layout: a LinearLayout root with a keyword EditText, a file
 * RecyclerView and two image views for clearing the keyword and searching. inflate creates the
 * tree with no parent and calls bind, which resolves the four children one after another and
 * stores all of them. If any lookup fails, bind skips the constructor and throws with that child's
 * resource name, so every field of a returned binding is non-null.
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

public final class FragmentWxqqFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final AppCompatImageView ivSearch;

  public FragmentWxqqFilesBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyWord,
      @NonNull RecyclerView fileList, @NonNull AppCompatImageView ivClearKeyword,
      @NonNull AppCompatImageView ivSearch) {
    this.rootView = rootView;
    this.etKeyWord = etKeyWord;
    this.fileList = fileList;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxqqFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_wxqq_files, null, false));
  }

  @NonNull
  public static FragmentWxqqFilesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.ivClearKeyword;
      // ivClearKeyword and ivSearch are typed AppCompatImageView, so the layout must declare those
      // ids on that class or a subclass, or the assignment fails with ClassCastException.
      AppCompatImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new FragmentWxqqFilesBinding((LinearLayout) rootView, etKeyWord, fileList,
          ivClearKeyword, ivSearch);
    }
    // Example: if etKeyWord and file_list exist but ivClearKeyword does not, the third check
    // breaks out with id set to R.id.ivClearKeyword, and ivSearch is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
