/*
 * Binds linked members to rows that show a one-character avatar, the name, the phone and an
 * authentication label, and registers clicks on a warning icon. getState turns the string state
 * code into the label. State 4 also reveals the warning icon.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;

import java.util.List;

public class LinkedPersonAdapter extends BaseQuickAdapter<LinkedPersonBean, BaseViewHolder> {
    public LinkedPersonAdapter(int layoutResId, @Nullable List<LinkedPersonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkedPersonBean item) {
        String name = item.getPName();
        // A member with no name shows the placeholder "未" as the avatar and an empty name;
        // otherwise the avatar is the name's first char, so "Wang" gives "W".
        String surname = "未";
        if (TextUtils.isEmpty(name)) {
            name = "";
        } else {
            surname = item.getPName().substring(0, 1);
        }
        // The state is stored as a string. A non-empty value that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException, both here and in getState.
        if (!TextUtils.isEmpty(item.getPState()) && Integer.parseInt(item.getPState()) == 4) {
            helper.getView(R.id.warning_image).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.warning_image).setVisibility(View.GONE);
        }
        helper.setText(R.id.linked__person_surname_text, surname)
                .setText(R.id.linked_person_name_text, name)
                .setText(R.id.linked_person_phone_text, item.getPPhone())
                .setText(R.id.linked_person_state_text, getState(item.getPState()))
                .addOnClickListener(R.id.warning_image);
    }

    /**
     * 获取成员认证状态文字
     */
    private String getState(String state) {
        // An empty or null state, and any numeric code outside 0 to 4, keeps this default; for
        // example "7" matches no case and returns "未认证".
        String str = "未认证";
        if (!TextUtils.isEmpty(state)) {
            switch (Integer.parseInt(state)) {
                case 0:
                    str = "未注册";
                    break;
                case 1:
                    str = "未认证";
                    break;
                case 2:
                    str = "信息不符，信息不符";
                    break;
                case 3:
                    str = "已认证";
                    break;
                case 4:
                    str = "不在企业成员中";
                    break;
            }
        }

        return str;
    }
}
