/*
 * Lists the devices the account has logged in from, showing each device's name.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.HistoryDeviceBean;

import java.util.List;

public class HistoryLoginDeviceAdapter extends BaseQuickAdapter<HistoryDeviceBean,BaseViewHolder> {

    public HistoryLoginDeviceAdapter(int layoutResId, @Nullable List<HistoryDeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryDeviceBean item) {
        // Only the row at layout position 0 shows the current-device tag. Visibility is set both
        // ways on every bind, so recycled rows never carry the tag over.
        helper.setVisible(R.id.current_device_tag_text,helper.getLayoutPosition() == 0?true:false)
        .setText(R.id.device_name_text,item.getdName());

    }



}
