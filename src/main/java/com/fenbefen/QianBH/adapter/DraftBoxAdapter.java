/*
 * Adapter for the draft box list of DraftSignFileBean items; its binding step sets nothing, so
 * each row shows its layout as inflated.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.bean.DraftSignFileBean;

import java.util.List;

/**
 * 草稿箱
 */

public class DraftBoxAdapter extends BaseQuickAdapter<DraftSignFileBean, BaseViewHolder> {

    public DraftBoxAdapter(int layoutResId, @Nullable List<DraftSignFileBean> data){
        super(layoutResId,data);
    }

    /**
     * No fields are bound, so recycled rows keep whatever was in the inflated layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, DraftSignFileBean item) {

    }
}
