/*
 * Renders contacts for selection, each with a checked marker, name, phone, a one-character badge
 * and a certification state label. The label text comes from getStateStr, which weighs both the
 * user state and the contact list type. The colours and the warning icon depend on the user state
 * alone.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

public class AppContactAdapter extends BaseQuickAdapter<ContractorBean, BaseViewHolder> {
    public AppContactAdapter(int layoutResId, @Nullable List<ContractorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractorBean item) {
        helper.setVisible(R.id.select_person_edit_img, item.isChecked());
        // Expects a non-empty name, because the badge is its first character: "Abc" gives "A".
        String name = String.valueOf(item.getName().toCharArray()[0]);

        helper.setText(R.id.select_person_name_text, item.getName())
                .setText(R.id.select_person_phone_text, item.getPhone())
                .setText(R.id.select_person_surname_text, name);
        int certState = item.getUserState();
        String stateStr = getStateStr(item);
        // The label is made visible first so that rows reused from state 2, where it was hidden,
        // show it again.
        helper.getView(R.id.contractor_state_text).setVisibility(View.VISIBLE);
        helper.setText(R.id.contractor_state_text, stateStr);
        // State 3 is blue with no icon. State 2 hides the label and shows the warning image
        // instead. State 1 is yellow, and any other value is grey.
        if (certState == 3) {
            helper.setTextColor(R.id.contractor_state_text, mContext.getResources().getColor(R.color.main_blue))
                    .setBackgroundRes(R.id.contractor_state_text, R.drawable.blue_stoke_corner_rectangle_bg);
            helper.getView(R.id.contractor_state_img).setVisibility(View.GONE);
        } else if (certState == 2) {
            helper.getView(R.id.contractor_state_text).setVisibility(View.GONE);
            helper.setTextColor(R.id.contractor_state_text, mContext.getResources().getColor(R.color.main_red_shape))
                    .setBackgroundRes(R.id.contractor_state_text, R.drawable.blue_stoke_corner_rectangle_bg);
            helper.getView(R.id.contractor_state_img).setVisibility(View.VISIBLE);
        } else if (certState == 1) {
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
     * State 3 always yields the certified text. Otherwise a list type of 2 yields the uncertified
     * text. For other types, state 2 gives the mismatch message, state 1 the uncertified text, and
     * any other value, such as 0, the unregistered text. So state 2 with type 2 reads uncertified,
     * not mismatch.
     */
    private String getStateStr(ContractorBean item) {
        int roleId = item.getMailListType();
        int certState = item.getUserState();
        String stateStr = "未认证";
        if (certState == 3) {
            stateStr = "已认证";
        } else {
            if (roleId == 2) {
                stateStr = "未认证";
            } else {
                if (certState == 2) {
                    stateStr = "成员信息与认证信息不符";
                } else if (certState == 1) {
                    stateStr = "未认证";
                } else {
                    stateStr = "未注册";
                }
            }
        }
        return stateStr;
    }
}
