/*
 * Binds the views of a PersonalFragment's layout to the fragment's fields, and later clears them.
 * The constructor looks up each view by id under the given root view and stores it, cast to its
 * type, on the fragment. unbind() sets the same nine fields back to null and drops the stored
 * fragment, so each binding can be cleared only once. Any lookup or unbind call must come from the
 * UI thread.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.view.MyScrollView;

/**
 * Holds the fragment between binding and unbinding; a null value marks the binding as already
 * cleared.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * Each lookup is required: ButterKnife fails at once if the id is missing or the view is not of
   * the given class, and the quoted field description appears in that error.
   */
  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    target.waitMeSignBtn = Utils.findRequiredViewAsType(source, R.id.wait_me_sign_btn, "field 'waitMeSignBtn'", TextView.class);
    target.waitHimSignBtn = Utils.findRequiredViewAsType(source, R.id.wait_him_sign_btn, "field 'waitHimSignBtn'", TextView.class);
    target.draftBoxBtn = Utils.findRequiredViewAsType(source, R.id.draft_box_btn, "field 'draftBoxBtn'", TextView.class);
    target.allContractBtn = Utils.findRequiredViewAsType(source, R.id.all_contract_btn, "field 'allContractBtn'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.personalFabBtn = Utils.findRequiredViewAsType(source, R.id.personal_fab_btn, "field 'personalFabBtn'", FloatingActionButton.class);
    target.recentFileRecycler = Utils.findRequiredViewAsType(source, R.id.personal_recent_file_recycler, "field 'recentFileRecycler'", RecyclerView.class);
    target.personSignSpringView = Utils.findRequiredViewAsType(source, R.id.person_sign_spring_view, "field 'personSignSpringView'", SpringView.class);
    target.personSignScrollView = Utils.findRequiredViewAsType(source, R.id.person_sign_scroll_view, "field 'personSignScrollView'", MyScrollView.class);
  }

  /**
   * Copies the target to a local first, so the fields can still be nulled after this.target is
   * cleared; subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind() lands here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitMeSignBtn = null;
    target.waitHimSignBtn = null;
    target.draftBoxBtn = null;
    target.allContractBtn = null;
    target.searchEt = null;
    target.personalFabBtn = null;
    target.recentFileRecycler = null;
    target.personSignSpringView = null;
    target.personSignScrollView = null;
  }
}
