/*
 * Gives typed access to the fragment_storage_file layout. inflate builds the view tree with no
 * parent and hands it to bind. bind looks up the back button, the file list and the
 * current-directory label, then stores them with the LinearLayout root in final fields. It checks
 * each child in a fixed order and stops at the first one missing, so a tree lacking any of the
 * three views never yields a binding.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.word.wordapp.wdwdsjbabcjif.R;

public final class FragmentStorageFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBackParentDir;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView tvCurrentDirctory;

  public FragmentStorageFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackParentDir, @NonNull RecyclerView fileList,
      @NonNull TextView tvCurrentDirctory) {
    this.rootView = rootView;
    this.btnBackParentDir = btnBackParentDir;
    this.fileList = fileList;
    this.tvCurrentDirctory = tvCurrentDirctory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the new root detached, so the
    // caller must add getRoot() to a container itself. The root's layout_ attributes from the XML
    // are not turned into layout parameters.
    return bind(inflater.inflate(R.layout.fragment_storage_file, null, false));
  }

  @NonNull
  public static FragmentStorageFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnBackParentDir;
      TextView btnBackParentDir = ViewBindings.findChildViewById(rootView, id);
      if (btnBackParentDir == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.tv_current_dirctory;
      TextView tvCurrentDirctory = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDirctory == null) {
        break missingId;
      }

      return new FragmentStorageFileBinding((LinearLayout) rootView, btnBackParentDir, fileList,
          tvCurrentDirctory);
    }
    // Reached only through a break, when id still names the view that was not found; e.g. if
    // file_list is absent, id equals R.id.file_list and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
