/*
 * Binds a grid of share candidate images, each loaded through GlideUtil with a file placeholder,
 * and draws a circular badge with the item's rank among checked items. The rank is recomputed from
 * the list on every bind, so it does not depend on the order rows are bound. sort sets the cap and
 * refreshes every row.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

/**
 * Checked images get numbered badges, counted in list order.
 */
public class ChooseShareImageAdapter extends BaseQuickAdapter<ShareFileBean.FileBean, BaseViewHolder> {
    
    private int startPosition = 1;
    /**
     * Upper bound for badge numbers. It stays 0 until sort is called, and while it is 0 every
     * checked item shows 1.
     */
    private int maxCount;
    
    public ChooseShareImageAdapter(int layoutResId, @Nullable List<ShareFileBean.FileBean> data) {
        super(layoutResId, data);
    }
    
    /**
     * Restarts the count and rebinds every row, so the numbers follow list order.
     */
    public void sort(int maxCount) {
        this.maxCount = maxCount;
        startPosition = 1;
        notifyDataSetChanged();
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ShareFileBean.FileBean bean) {
        // Counts the checked items before this one, found by reference identity in getData, with
        // the count capped at maxCount. With A checked, B unchecked, C checked and maxCount 9, C
        // shows 2. With maxCount 2 and three checked items, the third also shows 2.
        if (bean.isCheck()) {
            startPosition = 1;
            for (ShareFileBean.FileBean item : getData()) {
                if (item == bean) {
                    break;
                }
                if (item.isCheck() && startPosition < maxCount) {
                    startPosition++;
                }
            }
            helper.setText(R.id.position_text, startPosition + "")
                    .setBackgroundRes(R.id.position_text, R.drawable.blue_circle)
                    .setTextColor(R.id.position_text, mContext.getResources().getColor(R.color.white));

            if (startPosition < maxCount) {
                startPosition++;
            }
        } else {
            // Unchecked items get an empty white circle, so a recycled view loses any earlier
            // number.
            helper.setText(R.id.position_text, "")
                    .setBackgroundRes(R.id.position_text, R.drawable.white_circle);
        }
        
        GlideUtil.displayNetworkImage(mContext, bean.getPath(), R.drawable.ic_file_management_img, helper.<ImageView>getView(R.id.square_image), false);
    }
}
