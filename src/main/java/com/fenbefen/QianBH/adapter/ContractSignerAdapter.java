/*
 * Binds contract signer rows: a sender or receiver badge, the name, phone and sign date, and a
 * status label mapped from a numeric state.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractSignerBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class ContractSignerAdapter extends BaseQuickAdapter<ContractSignerBean, BaseViewHolder> {

    public ContractSignerAdapter(int layoutResId, @Nullable List<ContractSignerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractSignerBean item) {
        int signerState = item.getSignerState();
        // States 30, 40, 50 and 60 map to pending, signed, declined and revoked. Any other value
        // keeps this "状态错误" (status error) default.
        String statusText = "状态错误";
        if (signerState == 30) {
            statusText = "待签署";
        } else if (signerState == 40) {
            statusText = "已签署";
        } else if (signerState == 50) {
            statusText = "已拒签";
        } else if (signerState == 60) {
            statusText = "已撤销";
        }

        // isSender 1 marks the sending party with "发" on the send background. Any other value gets
        // "收" on the receive background.
        if (item.getIsSender() == 1) {
            //发文件人
            helper.setBackgroundRes(R.id.contract_signer_identity_text, R.drawable.recent_file_list_hair_bg)
                    .setText(R.id.contract_signer_identity_text, "发");
        } else {
            helper.setBackgroundRes(R.id.contract_signer_identity_text, R.drawable.recent_file_list_receive_bg)
                    .setText(R.id.contract_signer_identity_text, "收");
        }
        helper.setText(R.id.contract_signer_name_text, item.getSignerName())
                .setText(R.id.contract_signer_contact_text, item.getSignerPhone())
                .setText(R.id.contract_signer_date_text, DateTimeUtils.getNetFileDate(item.getSignTime()))
                .setText(R.id.contract_signer_statue_text, statusText);

    }
}
