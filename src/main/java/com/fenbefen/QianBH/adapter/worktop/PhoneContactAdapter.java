/*
 * Shows phone contacts in an alphabetical list, with a letter header above the first contact of
 * each group. A contact's group is the uppercase first character of
 * CharacterParserUtils.getSelling applied to its name, or to its phone when the name is empty,
 * with '#' for anything outside A–Z. A row shows the header only when its position is the first
 * position in the data with the same group, so the data must already be sorted by group.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.PhoneContactBean;
import com.fenbefen.QianBH.utils.CharacterParserUtils;

import java.util.List;

/**
 * 通讯录适配器
 */
public class PhoneContactAdapter extends BaseQuickAdapter<PhoneContactBean, BaseViewHolder> {

    public PhoneContactAdapter(int layoutResId, @Nullable List<PhoneContactBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactBean item) {
        // The section is the group character as an int; 'Z' gives 90 and '#' gives 35.
        int section = getSectionForPosition(helper.getLayoutPosition());
        if (helper.getLayoutPosition() == getPositionForSection(section)) {
            helper.getView(R.id.person_letter_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.person_letter_text, item.getSortLetter());
        } else {
            helper.getView(R.id.person_letter_text).setVisibility(View.GONE);
        }

        // The avatar text is the first character of the name, or empty when there is no name.
        String surname = !TextUtils.isEmpty(item.getName()) ? String.valueOf(item.getName().toCharArray()[0]) : "";
        String displayName = item.getName();
        String phone = item.getPhone();
        // A contact with a name shows "name phone"; one without a name shows the phone alone.
        String displayNameAndPhone = !TextUtils.isEmpty(displayName) ? (displayName + " " + phone) : phone;
        helper.setText(R.id.person_name_text, displayNameAndPhone)
                .setText(R.id.person_surname_text, surname);
    }

    public int getSectionForPosition(int position) {
        String sortStr = CharacterParserUtils.getInstance().getSelling(sortName(getData().get(position))).substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        String sortField = "#";
        if (sortStr.matches("[A-Z]")) {
            sortField = sortStr.toUpperCase();
        }
        char firstChar = sortField.charAt(0);
        return firstChar;
    }

    /**
     * Scans the whole list from the start on each call and returns the first index whose group
     * matches, or -1 when none does.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = CharacterParserUtils.getInstance().getSelling(sortName(getData().get(i))).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            String sortField = "#";
            if (sortStr.matches("[A-Z]")) {
                sortField = sortStr.toUpperCase();
            }
            // The group character is compared with the int section by its char code.
            if (sortField.toUpperCase().charAt(0) == (section)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A contact with an empty name is grouped by its phone number, as the screen's sortData does.
     */
    private String sortName(PhoneContactBean bean) {
        return !TextUtils.isEmpty(bean.getName()) ? bean.getName() : bean.getPhone();
    }
}
