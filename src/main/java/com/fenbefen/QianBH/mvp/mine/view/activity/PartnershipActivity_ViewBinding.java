/*
 * Connects each @BindView field of PartnershipActivity to its view. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches the given root. Each of the
 * eleven lookups throws if its id is missing or the view has the wrong type, so every field is
 * non-null once construction finishes. unbind clears the stored target and every field, and a
 * second unbind throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.SideBar;

public class PartnershipActivity_ViewBinding implements Unbinder {
  private PartnershipActivity target;

  @UiThread
  public PartnershipActivity_ViewBinding(PartnershipActivity target) {
    // The decor view covers the whole window, so this must run after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnershipActivity_ViewBinding(PartnershipActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when a lookup fails.
    target.partnershipTopText = Utils.findRequiredViewAsType(source, R.id.partnership_top_char_text, "field 'partnershipTopText'", TextView.class);
    target.partnershipRecycler = Utils.findRequiredViewAsType(source, R.id.partnership_recycler, "field 'partnershipRecycler'", RecyclerView.class);
    target.partnershipSidebar = Utils.findRequiredViewAsType(source, R.id.partnership_sidebar, "field 'partnershipSidebar'", SideBar.class);
    target.partnershipBigText = Utils.findRequiredViewAsType(source, R.id.partnership_big_text, "field 'partnershipBigText'", TextView.class);
    target.partnershipEditBottomLayout = Utils.findRequiredViewAsType(source, R.id.partnership_edit_bottom_layout, "field 'partnershipEditBottomLayout'", LinearLayout.class);
    target.partnershipAddBottomLayout = Utils.findRequiredViewAsType(source, R.id.partnership_add_bottom_layout, "field 'partnershipAddBottomLayout'", LinearLayout.class);
    target.partnershipAddPersonalLayout = Utils.findRequiredViewAsType(source, R.id.partnership_add_personal_layout, "field 'partnershipAddPersonalLayout'", RelativeLayout.class);
    target.partnershipAddCompanyLayout = Utils.findRequiredViewAsType(source, R.id.partnership_add_company_layout, "field 'partnershipAddCompanyLayout'", RelativeLayout.class);
    target.partnershipSelectAllTv = Utils.findRequiredViewAsType(source, R.id.partnership_select_all_tv, "field 'partnershipSelectAllTv'", TextView.class);
    target.partnershipDeleteTv = Utils.findRequiredViewAsType(source, R.id.partnership_delete_tv, "field 'partnershipDeleteTv'", TextView.class);
    target.partnershipChangeTv = Utils.findRequiredViewAsType(source, R.id.partnership_change_tv, "field 'partnershipChangeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnershipActivity target = this.target;
    // Clearing target before the fields makes any later unbind fail at once instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references leaves the activity holding no views after unbinding; any later use
    // of these fields sees null.
    target.partnershipTopText = null;
    target.partnershipRecycler = null;
    target.partnershipSidebar = null;
    target.partnershipBigText = null;
    target.partnershipEditBottomLayout = null;
    target.partnershipAddBottomLayout = null;
    target.partnershipAddPersonalLayout = null;
    target.partnershipAddCompanyLayout = null;
    target.partnershipSelectAllTv = null;
    target.partnershipDeleteTv = null;
    target.partnershipChangeTv = null;
  }
}
