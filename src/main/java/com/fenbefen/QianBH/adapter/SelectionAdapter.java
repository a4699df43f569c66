/*
 * Binds SelectionBean items into rows of the layout passed in, putting each item's name into
 * selection_name_text; taps are handled by whatever listeners the caller sets on this adapter.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.SelectionBean;

import java.util.List;

/**
 * 单选弹框的选项列表
 */
public class SelectionAdapter extends BaseQuickAdapter<SelectionBean, BaseViewHolder> {

    public SelectionAdapter(int layoutResId, @Nullable List<SelectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectionBean item) {
        helper.setText(R.id.selection_name_text, item.getName());
    }
}
