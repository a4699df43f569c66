/*
 * Shows local images to pick from in a grid. Each checked image is numbered by its order among the
 * checked items in list order, and unchecked images are left blank. The number is recomputed from
 * the whole data list each time a row is bound. The sort method sets an optional cap and rebinds
 * every row.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class ChoosePicAdapter extends BaseQuickAdapter<AddFileInfoBean, BaseViewHolder> {
    /**
     * A value of zero or less means no cap on the displayed number.
     */
    private int maxCount;
    /**
     * The number of the checked item last bound, counted from the checked items up to its list
     * index.
     */
    private int startPosition=1;
    public ChoosePicAdapter(int layoutResId, @Nullable List<AddFileInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Resets the counter and refreshes every row, so numbers are recomputed after checks change.
     */
    public void sort(int maxCount) {
        this.maxCount=maxCount;
        startPosition=1;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFileInfoBean item) {
        if (item.isCheck()) {
            startPosition=0;
            // Counts the checked items from the start of the data up to this row's data index,
            // headers excluded. With checks at indexes 1, 3 and 4, the row at index 3 shows 2.
            int index=helper.getLayoutPosition()-getHeaderLayoutCount();
            for (int i=0;i<=index && i<mData.size();i++) {
                if (mData.get(i).isCheck()) {
                    startPosition+=1;
                }
            }
            helper.setText(R.id.position_text,""+startPosition)
                    .setBackgroundRes(R.id.position_text,R.drawable.blue_circle)
                    .setTextColor(R.id.position_text, mContext.getResources().getColor(R.color.white));
            // With a cap of 3, a fourth checked image displays 3 instead of 4.
            if(maxCount>0 && startPosition>maxCount){
                startPosition=maxCount;
                helper.setText(R.id.position_text,""+startPosition);
            }
        }else {
            helper.setText(R.id.position_text, "").setBackgroundRes(R.id.position_text, R.drawable.white_circle);
        }
        GlideUtil.displayLocalImage(mContext,item.getPath(),R.drawable.ic_file_management_img,helper.getView(R.id.square_image),false);
    }
}
