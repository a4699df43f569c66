/*
 * Binds contact rows for a share picker: each row shows name, phone, the name's first character as
 * an avatar letter, a share button styled by the checked flag, and a status badge chosen from a
 * numeric state. A letter header appears only on the first row in the data whose section matches.
 * A section is the uppercase first character of what CharacterParserUtils.getSelling returns for
 * the name, or '#' when that character is not A–Z. convert asks getSectionForPosition for the
 * row's section, then getPositionForSection for where that section first occurs, so each bind
 * scans the list from the top.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;
import com.fenbefen.QianBH.utils.CharacterParserUtils;

import java.util.List;

public class ChooseShareCompanyAgentAdapter extends BaseQuickAdapter<LinkedPersonBean, BaseViewHolder> {
    
    public ChooseShareCompanyAgentAdapter(int layoutResId, @Nullable List<LinkedPersonBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, LinkedPersonBean bean) {
        // The header shows only when this row is the earliest in the data with the same section.
        // For example, if three names have sections Z, Z, L, rows 0 and 2 show headers and row 1
        // hides its header.
        int section = getSectionForPosition(helper.getLayoutPosition());
        if (helper.getLayoutPosition() == getPositionForSection(section)) {
            helper.getView(R.id.person_letter_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.person_letter_text, bean.getSortLetter());
        } else {
            helper.getView(R.id.person_letter_text).setVisibility(View.GONE);
        }
        
        // Uses the first char of the name as the avatar letter, so getPName must be non-empty
        // here.
        String surname = String.valueOf(bean.getPName().toCharArray()[0]);
        helper.setText(R.id.subject_name_text, bean.getPName())
                .setText(R.id.subject_phone_text, bean.getPPhone())
                .setText(R.id.subject_surname_text, surname)
                .addOnClickListener(R.id.share_text);
        // Checked rows get the outlined "已共享" look in main blue text; unchecked rows get the
        // filled "共享" button with white text.
        if (bean.isCheck()) {
            helper.setText(R.id.share_text, "已共享")
                    .setBackgroundRes(R.id.share_text, R.drawable.blue_stoke_corner_rectangle_bg)
                    .setTextColor(R.id.share_text, mContext.getResources().getColor(R.color.main_blue));
        } else {
            helper.setText(R.id.share_text, "共享")
                    .setBackgroundRes(R.id.share_text, R.drawable.blue_button_bg)
                    .setTextColor(R.id.share_text, mContext.getResources().getColor(R.color.white));
        }
        // getPState must be a decimal integer string, or parseInt throws NumberFormatException.
        // State 3 hides the badge, 2 and 4 show red badges, 1 a yellow outlined one, and 0 a light
        // gray one. Any other number leaves the badge view as it was last bound.
        int state = Integer.parseInt(bean.getPState());
        if (state == 3) {
            helper.getView(R.id.subject_state_text).setVisibility(View.GONE);

        } else if (state == 2) {
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text, "信息错误")
                    .setBackgroundRes(R.id.subject_state_text, R.drawable.red_solid_corner_rectangle_bg);

        } else if (state == 4) { //非企业成员
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text, "非企业成员")
                    .setBackgroundRes(R.id.subject_state_text, R.drawable.red_solid_corner_rectangle_bg);

        } else if (state == 1) { //待认证
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text, "未认证")
                    .setTextColor(R.id.subject_state_text, mContext.getResources().getColor(R.color.yellow))
                    .setBackgroundRes(R.id.subject_state_text, R.drawable.yellow_stoke_corner_rectangle_bg);

        } else if (state == 0) { //待注册
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text, "未注册")
                    .setBackgroundRes(R.id.subject_state_text, R.drawable.light_gray_corner_rectangle_bg);

        }
    }
    
    /**
     * Returns a char code as an int. For example, a getSelling result starting with "w" gives 'W'
     * (87), and one starting with a digit gives '#' (35). The getSelling result must be non-empty,
     * or substring throws.
     */
    public int getSectionForPosition(int position) {
        String pinyin = CharacterParserUtils.getInstance().getSelling(getData().get(position).getPName());
        String sortStr = pinyin.substring(0, 1).toUpperCase();
        
        // 正则表达式， 判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr.toUpperCase().charAt(0);
        } else {
            return '#';
        }
    }
    
    /**
     * Scans the list linearly and returns the first index whose section equals the given code,
     * applying the same rule as getSectionForPosition to each row. Returns -1 when no row matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String pinyin = CharacterParserUtils.getInstance().getSelling(getData().get(i).getPName());
            String sortStr = pinyin.substring(0, 1).toUpperCase();
            
            // 正则表达式， 判断首字母是否是英文字母
            if (sortStr.matches("[A-Z]")) {
                sortStr = sortStr.toUpperCase();
            } else {
                sortStr = "#";
            }
            
            if (sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
