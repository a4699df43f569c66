/*
 * Binds the user's company rows. It takes an avatar character from the company name, a status
 * label from auditStatus, and picks which action buttons the row shows. The row and all three
 * buttons are child clicks, so the host tells them apart by view id.
 */
package com.fenbefen.QianBH.adapter.mine;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.CompanyBean;

import java.util.List;

/**
 * 我的企业列表。auditStatus: 0 审核中，2 已认证，3/4 审核不通过，其他 未认证
 */
public class CompanyAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

    public CompanyAdapter(int layoutResId, @Nullable List<CompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        String name = item.getEName();
        // A null or empty name gives an empty avatar instead of a substring failure.
        String surname = TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
        int auditStatus = item.getAuditStatus();
        String state;
        // Any status other than 0, 2, 3 or 4, e.g. 1 or -1, falls through to the last branch.
        if (auditStatus == 2) {
            state = "已认证";
        } else if (auditStatus == 0) {
            state = "审核中";
        } else if (auditStatus == 3 || auditStatus == 4) {
            state = "审核不通过";
        } else {
            state = "未认证";
        }
        // setGone(id, true) shows a view and false removes it, so each row shows either the delete
        // button or the transfer and unbind pair, never both.
        helper.setText(R.id.subject_surname_text, surname)
                .setText(R.id.subject_name_text, name)
                .setText(R.id.subject_state_text, state)
                //已认证的企业可转派、解绑，其他可删除
                .setGone(R.id.company_transfer_text, auditStatus == 2)
                .setGone(R.id.company_unbind_text, auditStatus == 2)
                .setGone(R.id.company_delete_text, auditStatus != 2)
                .addOnClickListener(R.id.company_item_layout)
                .addOnClickListener(R.id.company_transfer_text)
                .addOnClickListener(R.id.company_unbind_text)
                .addOnClickListener(R.id.company_delete_text);
    }
}
