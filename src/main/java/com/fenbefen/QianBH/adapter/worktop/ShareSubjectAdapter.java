/*
 * Lists contractors for sharing, grouped under letter headers. Each row shows the name and phone,
 * the name's first character as an avatar, a share button styled by the checked flag, and a status
 * badge taken from userState. A row shows its letter only when it is the first row in the data
 * with the same section character, which is found by pairing getSectionForPosition with
 * getPositionForSection. For this to work, the data must already be sorted so that equal letters
 * sit together. The host can set hideBigLetter to suppress every header.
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

public class ShareSubjectAdapter extends BaseQuickAdapter<ContractorBean, BaseViewHolder> {

    /**
     * When true, every row hides its letter header; the default is false.
     */
    private boolean hideBigLetter;

    public void setHideBigLetter(boolean hideBigLetter) {
        this.hideBigLetter = hideBigLetter;
    }

    public ShareSubjectAdapter(int layoutResId, @Nullable List<ContractorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractorBean item) {
        // The section is computed on every bind, even when hideBigLetter will hide the header
        // anyway.
        int section = getSectionForPosition(helper.getLayoutPosition());
        if (hideBigLetter){
            helper.getView(R.id.person_letter_text).setVisibility(View.GONE);
        }else {
            // For example, with sections A, A, B at positions 0, 1 and 2,
            // getPositionForSection('B') returns 2, so only position 2 shows "B" and position 1
            // hides its "A".
            if (helper.getLayoutPosition() == getPositionForSection(section)){
                helper.getView(R.id.person_letter_text).setVisibility(View.VISIBLE);
                // The header text comes from the bean's own sortLetter and not from the computed
                // section, so the two must match for the headers to line up with the grouping.
                helper.setText(R.id.person_letter_text,item.getSortLetter());
            }else {
                helper.getView(R.id.person_letter_text).setVisibility(View.GONE);
            }
        }
        // The avatar shows only the first character of the name, so the name must be non-null and
        // non-empty at this point.
        String surnameStr=String.valueOf(item.getName().toCharArray()[0]);
        helper.setText(R.id.subject_name_text,item.getName())
                .setText(R.id.subject_phone_text,item.getPhone())
                .setText(R.id.subject_surname_text,surnameStr)
                .addOnClickListener(R.id.share_text);
        if (item.isChecked()){
            helper.setText(R.id.share_text,"已共享")
                    .setBackgroundRes(R.id.share_text,R.drawable.blue_stoke_corner_rectangle_bg)
                    .setTextColor(R.id.share_text,mContext.getResources().getColor(R.color.main_blue));
        }else {
            helper.setText(R.id.share_text,"共享")
                    .setBackgroundRes(R.id.share_text,R.drawable.blue_button_bg)
                    .setTextColor(R.id.share_text,mContext.getResources().getColor(R.color.white));
        }

        // A userState of 3 hides the badge, while 0, 1, 2 and 4 show it with their own label and
        // background; any other value leaves the badge as the previous bind set it.
        int userState = item.getUserState();
        if (userState==3){//正常
            helper.getView(R.id.subject_state_text).setVisibility(View.GONE);
        }
        if (userState==4){//非企业成员
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text,"非企业成员");
            helper.setBackgroundRes(R.id.subject_state_text,R.drawable.red_solid_corner_rectangle_bg);
        }else if (userState==2){//信息错误
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text,"信息错误");
            helper.setBackgroundRes(R.id.subject_state_text,R.drawable.red_solid_corner_rectangle_bg);
        }else if (userState==1){//未认证
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text,"未认证");
            helper.setTextColor(R.id.subject_state_text,mContext.getResources().getColor(R.color.yellow));
            helper.setBackgroundRes(R.id.subject_state_text,R.drawable.yellow_stoke_corner_rectangle_bg);
        }else if (userState==0){//未注册
            helper.getView(R.id.subject_state_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.subject_state_text,"未注册");
            helper.setBackgroundRes(R.id.subject_state_text,R.drawable.light_gray_corner_rectangle_bg);
        }
    }

    /**
     * 获取指定位置条目首字母的Char ascii值，非英文字母时为'#'
     * @param position
     * @return
     */
    public int getSectionForPosition(int position) {
        // Takes the first character of the string that getSelling returns for the row's name and
        // upper-cases it; that string must be non-empty or substring throws.
        String sortStr =
                CharacterParserUtils.getInstance().getSelling(getData().get(position).getName()).substring(0, 1)
                        .toUpperCase();// 正则表达式，判断首字母是否是英文字母

        // For example, a first character "z" becomes "Z" and the method returns 90, while a digit
        // or a symbol becomes "#" and it returns 35.
        String s = sortStr.matches("[A-Z]") ? sortStr.toUpperCase() : "#";
        return s.charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from index 0 and returns the first row whose section matches, recomputing each
        // row's section in the same way as getSectionForPosition.
        for (int i = 0; i < getData().size(); i++) {
            String sortStr =
                    CharacterParserUtils.getInstance()
                            .getSelling(getData().get(i).getName()).substring(0, 1).toUpperCase();
            String s = sortStr.matches("[A-Z]") ? sortStr.toUpperCase() : "#";
            char firstChar = s.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // Returns -1 when no row has that section; a call from convert always finds a match,
        // because the bound row itself has that section.
        return -1;
    }
}
