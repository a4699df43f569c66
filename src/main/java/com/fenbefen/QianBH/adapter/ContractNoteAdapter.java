/*
 * Binds contract notes: the note text, the signer name and a sender or receiver badge.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractNoteBean;

import java.util.List;

public class ContractNoteAdapter extends BaseQuickAdapter<ContractNoteBean, BaseViewHolder> {

    public ContractNoteAdapter(int layoutResId, @Nullable List<ContractNoteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractNoteBean item) {
        helper.setText(R.id.contract_note_content_text, item.getContent())
                .setText(R.id.contract_note_name_text, item.getSignerName());

        // Only isSender 1 gets the "发" (send) badge and its background. Every other value,
        // including 0, gets "收" (receive). Both branches set background and text, so a recycled
        // row does not keep the other badge.
        if (item.getIsSender() == 1) {
            helper.setBackgroundRes(R.id.contract_note_identity_text, R.drawable.recent_file_list_hair_bg)
                    .setText(R.id.contract_note_identity_text, "发");
        } else {
            helper.setBackgroundRes(R.id.contract_note_identity_text, R.drawable.recent_file_list_receive_bg)
                    .setText(R.id.contract_note_identity_text, "收");
        }
    }
}
