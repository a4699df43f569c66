/*
 * Binds a two-type contact list: person rows (type 0) and company rows (type 2). A letter header
 * shows on the first row of each initial-letter group, and each company row holds a nested staff
 * list. A row shows its header only when getPositionForSection, given that row's section from
 * getSectionForPosition, returns the row's own position. setEditMode changes the shared isEditMode
 * flag and rebinds every row, so check images appear or vanish and each new staff adapter gets the
 * same mode. In edit mode, staff clicks go to the ChildRecyclerItemClickListener as (company row,
 * staff position). Each staff list's footer opens AddManagerActivity for that company.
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

public class AllFriendItemAdapter extends BaseMultiItemQuickAdapter<ContractorBean, BaseViewHolder> {

    ChildRecyclerItemClickListener childRecyclerItemClickListener;

    boolean isEditMode;

    /**
     * Replaced on every company bind, so it only ever refers to the staff adapter created last.
     */
    PartnerStaffAdapter staffAdapter;

    public void setChildRecyclerItemClickListener(ChildRecyclerItemClickListener childRecyclerItemClickListener) {
        this.childRecyclerItemClickListener = childRecyclerItemClickListener;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Rebinding all rows also rebuilds each nested staff adapter with the new mode.
        notifyDataSetChanged();
    }

    public AllFriendItemAdapter(List<ContractorBean> data) {
        super(data);
        // 0: 个人, 2: 企业
        addItemType(0, R.layout.item_person_layout);
        addItemType(2, R.layout.item_company_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContractorBean item) {
        helper.setIsRecyclable(true);
        // Computed from the row's current layout position; the header test below compares against
        // the same position.
        final int sectionForPosition = getSectionForPosition(helper.getLayoutPosition());
        switch (helper.getItemViewType()) {
            case 0:
                if (isEditMode) {
                    // In edit mode the normal select image is hidden and the edit check image
                    // shown; outside edit mode only the edit image is hidden.
                    helper.getView(R.id.select_person_img).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.select_person_edit_img).setVisibility(View.VISIBLE);
                    if (item.isEditChecked()) {
                        helper.setImageResource(R.id.select_person_edit_img, R.drawable.icon_list_select);
                    } else {
                        // Unchecked persons use icon_list_normal, while unchecked companies below
                        // use icon_list_halfselect.
                        helper.setImageResource(R.id.select_person_edit_img, R.drawable.icon_list_normal);
                    }
                } else {
                    helper.getView(R.id.select_person_edit_img).setVisibility(View.INVISIBLE);
                }
                if (helper.getLayoutPosition() == getPositionForSection(sectionForPosition)) {
                    helper.getView(R.id.person_letter_text).setVisibility(View.VISIBLE);
                    helper.setText(R.id.person_letter_text, item.getSortLetters());
                } else {
                    helper.getView(R.id.person_letter_text).setVisibility(View.GONE);

                }
                // The first character of the name becomes the avatar text, so the partner name
                // must be non-empty or indexing [0] throws.
                String personSurname = String.valueOf(item.getPartnerName().toCharArray()[0]);
                helper.setText(R.id.select_person_name_text, item.getPartnerName())
                        .setText(R.id.select_person_phone_text, item.getPartnerAccount())
                        .setText(R.id.select_person_surname_text, personSurname);
                break;
            case 2:
                if (isEditMode) {
                    helper.getView(R.id.select_company_img).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.select_company_edit_img).setVisibility(View.VISIBLE);
                    if (item.isEditChecked()) {
                        helper.setImageResource(R.id.select_company_edit_img, R.drawable.icon_list_select);
                    } else {
                        helper.setImageResource(R.id.select_company_edit_img, R.drawable.icon_list_halfselect);
                    }
                } else {
                    helper.getView(R.id.select_company_edit_img).setVisibility(View.INVISIBLE);
                }
                String companySurname = String.valueOf(item.getPartnerName().toCharArray()[0]);
                if (helper.getLayoutPosition() == getPositionForSection(sectionForPosition)) {
                    helper.getView(R.id.company_letter_text).setVisibility(View.VISIBLE);
                    helper.setText(R.id.company_letter_text, item.getSortLetters());
                } else {
                    helper.getView(R.id.company_letter_text).setVisibility(View.GONE);
                }
                helper.setText(R.id.select_company_name_text, item.getPartnerName())
                        .setText(R.id.select_company_email_text, item.getPartnerAccount())
                        .setText(R.id.select_company_surname_text, companySurname);
                // Stamps each staff bean with its company's name and id; a null or empty list is
                // skipped.
                final List<ContractorBean> staffList = item.getStaffs();
                if (staffList != null && staffList.size() > 0) {
                    for (ContractorBean bean : staffList) {
                        bean.setParentName(item.getPartnerName());
                        bean.setParentId(item.getPartnerID());
                    }
                }

                RecyclerView partnerStaffRecycler = helper.getView(R.id.staff_recycler);
                // A fresh adapter is created on each bind, so no staff state carries over when a
                // row view is recycled for another company.
                staffAdapter = new PartnerStaffAdapter(R.layout.item_staff_layout, staffList);
                staffAdapter.setEditMode(isEditMode);
                staffAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                partnerStaffRecycler.setAdapter(staffAdapter);
                staffAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (childRecyclerItemClickListener != null && isEditMode) {
                            // The company position is read at click time, so it reflects where the
                            // row is now, not where it was first bound.
                            childRecyclerItemClickListener.onChildRecyclerItemClick(helper.getLayoutPosition(), position);
                        }
                    }
                });
                partnerStaffRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                // Adding the footer to the freshly created adapter gives each bind exactly one
                // footer.
                staffAdapter.addFooterView(getFooterView(partnerStaffRecycler, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddManagerActivity.startForResult(mContext, item.getPartnerName(), item.getPartnerID());
                    }
                }));
                break;
        }
    }

    //根据列表的位置找到对应首字母的位置，用来确定是否需要显示标题
    //同时也用来根据位置，更改标题
    public int getSectionForPosition(int position) {
        // Takes the first letter of the name's getSelling result. A spelling starting with 'z'
        // gives "Z" and returns 90; a digit or symbol gives '#' and returns 35. An empty spelling
        // would make substring throw.
        String firstChar = CharacterParserUtils.getInstance().getSelling(this.getData().get(position).getPartnerName()).substring(0, 1).toUpperCase();
        int section;
        if (firstChar.matches("[A-Z]")) {
            section = firstChar.toUpperCase().charAt(0);
        } else {
            section = "#".charAt(0);
        }
        return section;
    }

    /*
    根据首字母，找到position
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top that returns the first row in the section, or -1 if none
        // matches. Since convert calls this for every row, binding cost grows with list size. A
        // header appears once per letter only when rows with the same initial are contiguous.
        for (int i = 0; i < this.getData().size(); i++) {
            String firstChar = CharacterParserUtils.getInstance().getSelling(this.getData().get(i).getPartnerName()).substring(0, 1).toUpperCase();
            String strSection;
            if (firstChar.matches("[A-Z]")) {
                strSection = firstChar.toUpperCase();
            } else {
                strSection = "#";
            }
            char[] sections = strSection.toUpperCase().toCharArray();
            // Converts the int section back to a char so it compares with the row's letter.
            char assigned = (char) section;
            if (sections[0] == assigned) {
                return i;
            }
        }
        return -1;
    }

    private View getFooterView(RecyclerView partnerStaffRecycler, View.OnClickListener listener) {
        // Inflated against the recycler's parent for its layout params but not attached, since the
        // adapter adds it as a footer.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_add_staff_layout, (ViewGroup) partnerStaffRecycler.getParent(), false);
        footerView.setOnClickListener(listener);
        return footerView;
    }
}
