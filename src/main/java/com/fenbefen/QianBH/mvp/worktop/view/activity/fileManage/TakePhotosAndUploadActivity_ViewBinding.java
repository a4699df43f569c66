/*
 * Looks up the recycler and the folder-name field by id under a root view and stores them in the
 * activity. unbind later clears both fields.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class TakePhotosAndUploadActivity_ViewBinding implements Unbinder {
  private TakePhotosAndUploadActivity target;

  @UiThread
  public TakePhotosAndUploadActivity_ViewBinding(TakePhotosAndUploadActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotosAndUploadActivity_ViewBinding(TakePhotosAndUploadActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted field name appears in that error.
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRecycler'", RecyclerView.class);
    target.folderNameEditText = Utils.findRequiredViewAsType(source, R.id.folder_name_edit_text, "field 'folderNameEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotosAndUploadActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoRecycler = null;
    target.folderNameEditText = null;
  }
}
