/*
 * Looks up eight views of a SelectSignPersonActivity by resource id in a source view and assigns
 * them to its fields: a RecyclerView, several TextViews, a SideBar and two LinearLayouts. unbind
 * sets the same eight fields to null and can run only once, since it clears its target first and
 * throws if called again.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fenbefen.QianBH.views.SideBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectSignPersonActivity_ViewBinding implements Unbinder {
  private SelectSignPersonActivity target;

  @UiThread
  public SelectSignPersonActivity_ViewBinding(SelectSignPersonActivity target) {
    // Binding against the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSignPersonActivity_ViewBinding(SelectSignPersonActivity target, View source) {
    this.target = target;

    target.contractorsRecycler = Utils.findRequiredViewAsType(source, R.id.contractors_recycler, "field 'contractorsRecycler'", RecyclerView.class);
    target.contractorTopText = Utils.findRequiredViewAsType(source, R.id.contractor_top_char_text, "field 'contractorTopText'", TextView.class);
    target.selectSignPersonBigText = Utils.findRequiredViewAsType(source, R.id.select_sign_person_big_text, "field 'selectSignPersonBigText'", TextView.class);
    // The resource id is spelled selct_sign_person_sidebar, and the layout must use that exact id
    // or this lookup fails.
    target.selectSignPersonSidebar = Utils.findRequiredViewAsType(source, R.id.selct_sign_person_sidebar, "field 'selectSignPersonSidebar'", SideBar.class);
    target.selectSignPersonAllText = Utils.findRequiredViewAsType(source, R.id.select_sign_person_all_text, "field 'selectSignPersonAllText'", TextView.class);
    target.bottomSelectLayout = Utils.findRequiredViewAsType(source, R.id.bottom_select_layout, "field 'bottomSelectLayout'", LinearLayout.class);
    // contractorEditText is typed as TextView, so any TextView subclass in the layout satisfies
    // the lookup, including an EditText.
    target.contractorEditText = Utils.findRequiredViewAsType(source, R.id.contractor_edit_text, "field 'contractorEditText'", TextView.class);
    target.bottomDetermineLayout = Utils.findRequiredViewAsType(source, R.id.bottom_determine_layout, "field 'bottomDetermineLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSignPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractorsRecycler = null;
    target.contractorTopText = null;
    target.selectSignPersonBigText = null;
    target.selectSignPersonSidebar = null;
    target.selectSignPersonAllText = null;
    target.bottomSelectLayout = null;
    target.contractorEditText = null;
    target.bottomDetermineLayout = null;
  }
}
