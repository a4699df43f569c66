/*
 * Binds member rows for choosing enterprise administrators and labels the single action button
 * from the member's current role. The button is registered as a child click, so the host receives
 * it through the item-child click listener.
 */
package com.fenbefen.QianBH.adapter.mine;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.AgentBean;

import java.util.List;

/**
 * 设置企业管理员列表，isEManager==1 为管理员
 */
public class CompanyManagerAdapter extends BaseQuickAdapter<AgentBean, BaseViewHolder> {

    public CompanyManagerAdapter(int layoutResId, @Nullable List<AgentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean item) {
        String name = item.getReallyName();
        String surname = TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
        helper.setText(R.id.subject_surname_text, surname)
                .setText(R.id.subject_name_text, name)
                .setText(R.id.subject_phone_text, item.getMobilePhone())
                .addOnClickListener(R.id.set_manager_text);
        // Only the value 1 counts as manager; 0 or any other value shows the set-as-manager label.
        if (item.getIsEManager() == 1) {
            helper.setText(R.id.set_manager_text, "取消管理员");
        } else {
            helper.setText(R.id.set_manager_text, "设为管理员");
        }
    }
}
