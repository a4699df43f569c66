/*
 * Binds contact rows for a letter-indexed contact book. Each row shows the name, the phone, the
 * name's first character as an avatar, a selection icon in edit mode and a certification badge.
 * getSectionForPosition and getPositionForSection both reduce a name to the upper-case first
 * letter of its CharacterParserUtils spelling, or # for anything else. A heading appears only on
 * the first row of its section, so the data must be sorted by that letter or later groups of the
 * same letter get no heading.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.utils.CharacterParserUtils;

import java.util.List;

public class ContractBookAdapter extends BaseQuickAdapter<ContractorBean, BaseViewHolder> {

    public ContractBookAdapter(int layoutResId, @Nullable List<ContractorBean> data) {
        super(layoutResId, data);
    }

    boolean isEditMode;
    boolean hideBigLetter;

    public void setHideBigLetter(boolean hideBigLetter) {
        this.hideBigLetter = hideBigLetter;
    }

    /**
     * Unlike setHideBigLetter, this redraws all rows at once, so the selection icons appear or
     * disappear immediately.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractorBean item) {
        helper.setIsRecyclable(true);
        int position = helper.getLayoutPosition();
        // For sections L, L, W at rows 0 to 2, getPositionForSection returns 0 for L and 2 for W,
        // so headings show on rows 0 and 2. Each bind rescans the list from the start.
        int section = getSectionForPosition(position);

        if (isEditMode) {
            helper.getView(R.id.select_person_edit_img).setVisibility(View.VISIBLE);
            if (item.isEditChecked()) {
                helper.setImageResource(R.id.select_person_edit_img, R.drawable.ic_selected);
            } else {
                helper.setImageResource(R.id.select_person_edit_img, R.drawable.ic_select_normal);
            }
        } else {
            helper.getView(R.id.select_person_edit_img).setVisibility(View.GONE);
        }

        if (hideBigLetter) {
            helper.getView(R.id.person_letter_text).setVisibility(View.GONE);
        } else {
            //根据位置获取它的字母所在字母表中位置，如果等于该分类首次出现的位置，则显示item的sortLetter。
            if (position == getPositionForSection(section)) {
                helper.getView(R.id.person_letter_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.person_letter_text, item.getSortLetter());
            } else {
                helper.getView(R.id.person_letter_text).setVisibility(View.GONE);
            }
        }
        String surName = "";
        String name = item.getName();
        // Assumes a non-empty name. An empty string has no first character, and indexing it
        // throws.
        surName = String.valueOf(name.toCharArray()[0]);

        helper.setText(R.id.select_person_name_text, item.getName())
                .setText(R.id.select_person_phone_text, item.getPhone())
                .setText(R.id.select_person_surname_text, surName);

        //认证状态
        int certifyState = item.getUserState();
        helper.getView(R.id.contractor_state_text).setVisibility(View.VISIBLE);
        helper.setText(R.id.contractor_state_text, getStateStr(item));
        // State 3 shows the blue badge. State 2 hides the text and shows the state image instead.
        // State 1 is yellow and anything else is gray. The text itself comes from getStateStr.
        if (certifyState == 3) {
            helper.setTextColor(R.id.contractor_state_text, mContext.getResources().getColor(R.color.main_blue))
                    .setBackgroundRes(R.id.contractor_state_text, R.drawable.blue_stoke_corner_rectangle_bg);
            helper.getView(R.id.contractor_state_img).setVisibility(View.GONE);
        } else if (certifyState == 2) {
            helper.getView(R.id.contractor_state_text).setVisibility(View.GONE);
            helper.setTextColor(R.id.contractor_state_text, mContext.getResources().getColor(R.color.main_red_shape))
                    .setBackgroundRes(R.id.contractor_state_text, R.drawable.blue_stoke_corner_rectangle_bg);
            helper.getView(R.id.contractor_state_img).setVisibility(View.VISIBLE);
        } else if (certifyState == 1) {
            helper.setTextColor(R.id.contractor_state_text, mContext.getResources().getColor(R.color.yellow))
                    .setBackgroundRes(R.id.contractor_state_text, R.drawable.yellow_stoke_corner_rectangle_bg);
            helper.getView(R.id.contractor_state_img).setVisibility(View.GONE);
        } else {
            helper.setTextColor(R.id.contractor_state_text, mContext.getResources().getColor(R.color.gray))
                    .setBackgroundRes(R.id.contractor_state_text, R.drawable.light_gray_corner_rectangle_bg);
            helper.getView(R.id.contractor_state_img).setVisibility(View.GONE);
        }
    }

    /**
     * State 3 always reads 已认证. For other states, mailListType 2 keeps 未认证. Otherwise state 2
     * gives the mismatch message, state 1 stays 未认证, and anything else reads 未注册.
     */
    private String getStateStr(ContractorBean item) {
        //未认证，已认证
        int mailListType = item.getMailListType();
        int certifyState = item.getUserState();
        String state = "未认证";
        if (certifyState == 3) {
            state = "已认证";
        } else {
            if (mailListType != 2) {
                if (certifyState == 2) {
                    state = "成员信息与认证信息不符";
                } else if (certifyState != 1) {
                    state = "未注册";
                }
            }
        }

        return state;
    }

    /**
     * Returns the section as a char code. A spelling starting with l gives 'L' (76), and a first
     * spelled character that is not a letter gives '#' (35). position indexes getData() directly.
     */
    public int getSectionForPosition(int position) {
        String numeric;
        String sortStr = CharacterParserUtils.getInstance().getSelling(getData().get(position).getName()).substring(0, 1).toUpperCase();
        numeric = sortStr;
        if (numeric.matches("[A-Z]")) {
            numeric = numeric.toUpperCase();
        } else {
            numeric = "#";
        }
        return numeric.charAt(0);
    }

    /**
     * Scans for the first row whose section equals the given code. It returns -1 when no row
     * matches, which never equals a valid position, so no heading is shown.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String numeric;
            String sortStr = CharacterParserUtils.getInstance().getSelling(getData().get(i).getName()).substring(0, 1).toUpperCase();
            numeric = sortStr;
            if (numeric.matches("[A-Z]")) {
                numeric = numeric.toUpperCase();
            } else {
                numeric = "#";
            }
            if (numeric.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
