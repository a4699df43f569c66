/*
 * Lists signers with how many positions of each type have been placed for them. The seal,
 * signature and date counts come from counting the signer's position list by type. Personal
 * contacts (type 1) hide the seal count.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ContractPositionBean;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;

import java.util.List;

public class DesignatePositionAdapter extends BaseQuickAdapter<SignerManBean, BaseViewHolder> {

    public DesignatePositionAdapter(int layoutResId, @Nullable List<SignerManBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignerManBean item) {
        String name;
        if (item.getContactType() == 1) {
            helper.getView(R.id.seal_number_text).setVisibility(View.GONE);
            name = item.getPersonalName();
        } else {
            helper.getView(R.id.seal_number_text).setVisibility(View.VISIBLE);
            name = item.getEnterpriseName();
        }

        // Types 0, 1 and 2 feed the seal, signature and date labels. Positions of types [0, 1, 1,
        // 2] give 1处盖章, 2处签名 and 1处日期.
        helper.setText(R.id.seal_number_text, getNumber(item.getPositionList(), 0) + "处盖章")
                .setText(R.id.signature_number_text, getNumber(item.getPositionList(), 1) + "处签名")
                .setText(R.id.date_number_text, getNumber(item.getPositionList(), 2) + "处日期")
                .setText(R.id.designate_subject_name_text, name);
    }

    /**
     * Counts the entries whose type equals po. A null or empty list gives 0.
     */
    private int getNumber(List<ContractPositionBean> list, int po) {
        int num = 0;
        if (list != null && list.size() > 0) {
            for (ContractPositionBean positonBean : list) {
                if (positonBean.getPositionType() == po) {
                    num = num + 1;
                }
            }
        }
        return num;
    }
}
