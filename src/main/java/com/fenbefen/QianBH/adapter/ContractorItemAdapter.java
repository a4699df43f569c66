/*
 * Binds a two-type, letter-grouped list of person and company partners, each row showing its name,
 * account, first character and a check icon that depends on edit mode. A person-layout row or a
 * company-layout row is chosen by item type, and the first row of each letter group also shows
 * that letter. getSectionForPosition and getPositionForSection both derive a group key from the
 * first letter of CharacterParserUtils.getSelling of the partner name. convert compares the two so
 * the letter header appears only on the first row with that key. Company rows also host a nested
 * staff list: convert stamps the company's name, account and ID onto each staff bean and binds
 * them through a fresh StaffAdapter. Clicks in that nested list are reported to
 * childRecyclerItemClickListener, and its footer opens AddManagerActivity for the company.
 */
package com.fenbefen.QianBH.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.listener.ChildRecyclerItemClickListener;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddManagerActivity;
import com.fenbefen.QianBH.utils.CharacterParserUtils;

import java.util.List;

public class ContractorItemAdapter extends BaseMultiItemQuickAdapter<ContractorBean, BaseViewHolder> {
    /**
     * Read on every bind; setEditMode is the only setter and forces a full redraw so rows and
     * nested staff lists pick up the new mode.
     */
    boolean isEditMode;
    /**
     * Replaced on every company-row bind, so it only refers to the adapter of the most recently
     * bound company row.
     */
    StaffAdapter staffAdapter;
    /**
     * Optional; staff clicks are silently dropped while it is null.
     */
    ChildRecyclerItemClickListener childRecyclerItemClickListener;

    public void setChildRecyclerItemClickListener(ChildRecyclerItemClickListener childRecyclerItemClickListener) {
        this.childRecyclerItemClickListener = childRecyclerItemClickListener;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Item type 0 uses the person layout and type 2 the company layout; each ContractorBean's item
     * type selects which case of convert runs.
     */
    public ContractorItemAdapter(List<ContractorBean> data) {
        super(data);
        addItemType(0, R.layout.item_person_layout);
        addItemType(2, R.layout.item_company_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractorBean item) {
        helper.setIsRecyclable(true);
        // Group key as a char code, e.g. 'B' (66) for a name converted to "b...", or '#' (35) when
        // the first converted character is not A-Z.
        int section = getSectionForPosition(helper.getLayoutPosition());
        switch (helper.getItemViewType()) {
            case 0:
                //个人
                if (isEditMode) {
                    helper.getView(R.id.select_person_img).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.select_person_edit_img).setVisibility(View.VISIBLE);
                    if (item.isEditChecked()) {
                        helper.setImageResource(R.id.select_person_edit_img, R.drawable.icon_list_select);
                    } else {
                        helper.setImageResource(R.id.select_person_edit_img, R.drawable.icon_list_normal);
                    }
                } else {
                    helper.getView(R.id.select_person_edit_img).setVisibility(View.INVISIBLE);
                    if (item.isChecked()) {
                        helper.getView(R.id.select_person_img).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.select_person_img, R.drawable.icon_list_checkbox);
                    } else {
                        helper.getView(R.id.select_person_img).setVisibility(View.INVISIBLE);
                    }
                }

                // The letter is shown only when this row is the first index carrying the same key,
                // so a letter repeats if rows with that key are not adjacent.
                if (helper.getLayoutPosition() == getPositionForSection(section)) {
                    helper.getView(R.id.person_letter_text).setVisibility(View.VISIBLE);
                    helper.setText(R.id.person_letter_text, item.getSortLetters());

                } else {
                    helper.getView(R.id.person_letter_text).setVisibility(View.GONE);

                }
                // Takes the first character of the name as an avatar text; an empty partner name
                // would throw here.
                String sname_person = String.valueOf(item.getPartnerName().toCharArray()[0]);
                helper.setText(R.id.select_person_name_text, item.getPartnerName())
                        .setText(R.id.select_person_phone_text, item.getPartnerAccount())
                        .setText(R.id.select_person_surname_text, sname_person);

                break;
            case 2:
                //企业
                if (isEditMode) {
                    helper.getView(R.id.select_company_img).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.select_company_edit_img).setVisibility(View.VISIBLE);
                    if (item.isEditChecked()) {
                        helper.setImageResource(R.id.select_company_edit_img, R.drawable.icon_list_select);
                    } else {
                        // Unlike the person row, an unselected company in edit mode shows the
                        // half-selected icon rather than the plain one.
                        helper.setImageResource(R.id.select_company_edit_img, R.drawable.icon_list_halfselect);
                    }

                } else {
                    helper.getView(R.id.select_company_edit_img).setVisibility(View.INVISIBLE);
                    if (item.isChecked()) {
                        helper.getView(R.id.select_company_img).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.select_company_img, R.drawable.icon_list_checkbox);
                    } else {
                        helper.getView(R.id.select_company_img).setVisibility(View.INVISIBLE);
                    }
                }

                String sname_company = String.valueOf(item.getPartnerName().toCharArray()[0]);
                if (helper.getLayoutPosition() == getPositionForSection(section)) {
                    helper.getView(R.id.company_letter_text).setVisibility(View.VISIBLE);
                    helper.setText(R.id.company_letter_text, item.getSortLetters());

                } else {
                    helper.getView(R.id.company_letter_text).setVisibility(View.GONE);

                }
                helper.setText(R.id.select_company_name_text, item.getPartnerName())
                        .setText(R.id.select_company_email_text, item.getPartnerAccount())
                        .setText(R.id.select_company_surname_text, sname_company);


                // Staff beans are updated in place on every bind, so the shared list always
                // carries the parent company's details and partner type 1.
                List<ContractorBean> staffs = item.getStaffs();
                if (staffs != null && staffs.size() > 0) {

                    for (ContractorBean bean : staffs) {
                        bean.setParentName(item.getPartnerName());
                        bean.setParentAccount(item.getPartnerAccount());//企业帐号
                        bean.setParentId(item.getPartnerID());
                        //1表示下级员工
                        bean.setPartnerType(1);
                    }
                }
                final RecyclerView staff_recycler = helper.getView(R.id.staff_recycler);
                // A new adapter per bind means the footer below is added exactly once to each
                // nested list, instead of piling up on rebinds.
                staffAdapter = new StaffAdapter(R.layout.item_staff_layout, staffs);
                staffAdapter.setEditMode(isEditMode);
                staffAdapter.openLoadAnimation(1);
                staff_recycler.setAdapter(staffAdapter);
                // Passes the outer row's current layout position together with the staff index, so
                // the listener can find both the company and the staff member.
                staffAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (childRecyclerItemClickListener != null) {
                            childRecyclerItemClickListener.onChildRecyclerItemClick(helper.getLayoutPosition(), position);
                        }

                    }
                });
                staff_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                staffAdapter.addFooterView(getFooterView(staff_recycler, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captures this row's item, so the footer opens the add-manager screen for
                        // the company it is drawn under.
                        AddManagerActivity.start(mContext, item.getPartnerName(), item.getPartnerID());
                    }
                }));

                break;
        }
    }

    /**
     * Expects the converted name to be non-empty, since substring(0, 1) fails on an empty string;
     * non-letter starts collapse into the single '#' group.
     */
    public int getSectionForPosition(int position) {
        String py = CharacterParserUtils.getInstance().getSelling(getData().get(position).getPartnerName()).substring(0, 1).toUpperCase();
        String select = "";
        if (py.matches("[A-Z]")) {
            select = py.toUpperCase();
        } else {
            select = "#";
        }

        return select.charAt(0);
    }

    /**
     * Linear scan with the same key rule as getSectionForPosition, returning the first matching
     * index or -1 when none matches; cost grows with list size on every bind.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String py = CharacterParserUtils.getInstance().getSelling(getData().get(i).getPartnerName()).substring(0, 1).toUpperCase();
            String aftrOne = "";
            if (py.matches("[A-Z]")) {
                aftrOne = py.toUpperCase();
            } else {
                aftrOne = "#";

            }

            char firstChar = aftrOne.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    private View getFooterView(RecyclerView view, View.OnClickListener listener) {
        // Inflates against the recycler's parent only for layout params and does not attach,
        // because addFooterView inserts the view itself.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_add_staff_layout, (ViewGroup) view.getParent(), false);
        footerView.setOnClickListener(listener);
        return footerView;
    }

}
