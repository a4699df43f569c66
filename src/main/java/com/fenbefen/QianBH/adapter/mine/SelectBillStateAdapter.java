/*
 * Shows a selectable list of bill states by their descriptions. The row whose layout position
 * equals the stored selection is highlighted in blue and the rest are black on grey.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.SelectBillStateBean;

import java.util.List;

public class SelectBillStateAdapter extends BaseQuickAdapter<SelectBillStateBean,BaseViewHolder> {
    /**
     * -1 matches no layout position, so nothing is highlighted at first.
     */
    private int selectPosition = -1;

    public SelectBillStateAdapter(int layoutResId, @Nullable List<SelectBillStateBean> data) {
        super(layoutResId, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * This setter only stores the index and does not refresh the list. The caller must call
     * notifyDataSetChanged, or a per-item notify, for the highlight to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBillStateBean item) {
        // Both branches set text, colour and background, so a recycled row never keeps a stale
        // highlight.
        if(helper.getLayoutPosition() == selectPosition){
            helper.setText(R.id.item_bill_state_tv,item.getDescription())
                    .setTextColor(R.id.item_bill_state_tv, mContext.getResources().getColor(R.color.main_blue))
                    .setBackgroundRes(R.id.item_bill_state_tv,R.drawable.blue_verity_button_bg);
        }else{
            helper.setText(R.id.item_bill_state_tv,item.getDescription())
                    .setTextColor(R.id.item_bill_state_tv, mContext.getResources().getColor(R.color.black))
                    .setBackgroundRes(R.id.item_bill_state_tv,R.color.grey);
        }
    }
}
