/*
 * Shows a selectable list of months. Each Integer is rendered with the 月 suffix, and the one row
 * whose layout position equals the stored selection is highlighted.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;

import java.util.List;

public class SelectBillDateAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public SelectBillDateAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Every row is rebound, so the old highlight is cleared and the new one drawn in one step.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer month) {
        // The selected row gets blue text on the blue button background; the others get black text
        // on grey. For month 3 the text reads 3月 either way.
        if(helper.getLayoutPosition() == selectPosition){
            helper.setText(R.id.item_bill_state_tv,month+"月")
                    .setTextColor(R.id.item_bill_state_tv, mContext.getResources().getColor(R.color.main_blue))
                    .setBackgroundRes(R.id.item_bill_state_tv,R.drawable.blue_verity_button_bg);
        }else{
            helper.setText(R.id.item_bill_state_tv,month+"月")
                    .setTextColor(R.id.item_bill_state_tv, mContext.getResources().getColor(R.color.black))
                    .setBackgroundRes(R.id.item_bill_state_tv,R.color.grey);
        }
    }
}
