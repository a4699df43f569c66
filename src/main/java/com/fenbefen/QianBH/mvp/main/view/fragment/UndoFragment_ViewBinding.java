/*
 * Looks up the spring view, the recycler, the more icon and the add button by id in the given root
 * view and stores them in the fragment's bound fields. unbind nulls those fields and clears the
 * target, so a second unbind throws an IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class UndoFragment_ViewBinding implements Unbinder {
  private UndoFragment target;

  @UiThread
  public UndoFragment_ViewBinding(UndoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the quoted field description in the error message.
    target.undoSpringView = Utils.findRequiredViewAsType(source, R.id.undo_spring_view, "field 'undoSpringView'", SpringView.class);
    target.undoRecycler = Utils.findRequiredViewAsType(source, R.id.undo_recycler, "field 'undoRecycler'", RecyclerView.class);
    target.undoMoreImage = Utils.findRequiredViewAsType(source, R.id.undo_more_image, "field 'undoMoreImage'", ImageView.class);
    target.addUndoFab = Utils.findRequiredViewAsType(source, R.id.add_undo_fab, "field 'addUndoFab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UndoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, which is what makes a repeated unbind fail.
    this.target = null;

    target.undoSpringView = null;
    target.undoRecycler = null;
    target.undoMoreImage = null;
    target.addUndoFab = null;
  }
}
