/*
 * Binds each note row by putting the bean's content into the row's single text view, with no other
 * state or logic involved.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ContractDescBean;

import java.util.List;

public class ContractNoteAdapter extends BaseQuickAdapter<ContractDescBean, BaseViewHolder> {

    public ContractNoteAdapter(int layoutResId, @Nullable List<ContractDescBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractDescBean item) {
        helper.setText(R.id.contract_note_content_text, item.getContent());
    }
}
