/*
 * Binds SignFileBean items to rows of the layout passed to its constructor; its convert sets no
 * views, so rows show the layout as inflated.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.bean.SignFileBean;

import java.util.List;

public class RecentFileListAdapter extends BaseQuickAdapter<SignFileBean, BaseViewHolder> {

    public RecentFileListAdapter(int layoutResId, @Nullable List<SignFileBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignFileBean item) {


    }
}
