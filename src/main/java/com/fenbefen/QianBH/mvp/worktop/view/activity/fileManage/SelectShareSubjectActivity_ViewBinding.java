/*
 * Connects the activity's five view fields to views found by id in the activity's window, and
 * clears them again on unbind. Binding looks up each id in the given root view and casts it to the
 * field's type, and unbind sets every field back to null. unbind may run only once for each
 * binding.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectShareSubjectActivity_ViewBinding implements Unbinder {
  private SelectShareSubjectActivity target;

  @UiThread
  public SelectShareSubjectActivity_ViewBinding(SelectShareSubjectActivity target) {
    // Uses the window's decor view as the root, so all five ids must exist in the layout set by
    // setMainLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShareSubjectActivity_ViewBinding(SelectShareSubjectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is absent or has the wrong view type, with the
    // field name in its message.
    target.contactRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'contactRecycler'", RecyclerView.class);
    target.contactSpringView = Utils.findRequiredViewAsType(source, R.id.contact_spring_view, "field 'contactSpringView'", SpringView.class);
    target.contactSearchView = Utils.findRequiredViewAsType(source, R.id.contact_search_view, "field 'contactSearchView'", SearchView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    target.contactSortText = Utils.findRequiredViewAsType(source, R.id.contact_sort_text, "field 'contactSortText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShareSubjectActivity target = this.target;
    // A second unbind throws, because target is cleared below after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactRecycler = null;
    target.contactSpringView = null;
    target.contactSearchView = null;
    target.confirmButton = null;
    target.contactSortText = null;
  }
}
