/*
 * Binds saved-file rows that sit inside a SwipeLayout whose hidden action lies underneath the
 * content, filling in name, type, size, date and source text. The swipeEnabled flag is applied on
 * every bind. It decides both whether the row can be swiped and whether the cancel action reports
 * clicks.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class CollectFileAdapter extends BaseQuickAdapter<CollectFileBean, BaseViewHolder> {
    
    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }
    
    /**
     * The flag is read only in convert, so rows already on screen keep their old swipe state until
     * they are rebound, for example after notifyDataSetChanged.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
    
    private boolean swipeEnabled;
    
    public CollectFileAdapter(int layoutResId, @Nullable List<CollectFileBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, CollectFileBean bean) {
        ((SwipeLayout) helper.getView(R.id.collection_swipe_layout)).setShowMode(SwipeLayout.ShowMode.LayDown);
        ((SwipeLayout) helper.getView(R.id.collection_swipe_layout)).setSwipeEnabled(swipeEnabled);
        // The cancel action becomes a click target only while swiping is allowed to reveal it.
        if (swipeEnabled) {
            helper.addOnClickListener(R.id.cancel_collect_text);
        }
        // The date is formatted with the pattern yyyy-MM-dd, and the whole content card is
        // registered as a click target.
        helper.setText(R.id.collect_file_name_text, bean.getFileName())
                .setText(R.id.collect_file_type_text, bean.getFileTypeName())
                .setText(R.id.collect_file_size_text, bean.getFileSizeMB())
                .setText(R.id.collect_file_create_date_text, DateTimeUtils.dateToStr(bean.getTime(), "yyyy-MM-dd"))
                .setText(R.id.collect_file_source_tag_text, "收藏来源:")
                .setText(R.id.collect_file_source_text, bean.getFileSourceName())
                .addOnClickListener(R.id.collection_content_card);
    }
}
