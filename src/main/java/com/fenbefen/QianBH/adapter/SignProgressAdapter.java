/*
 * Binds sign-progress records into list rows, each showing the operation, the creation time as
 * "MM-dd HH:mm" and the description. The divider line is hidden on the row at the last data
 * position.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.SignProgressBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class SignProgressAdapter extends BaseQuickAdapter<SignProgressBean, BaseViewHolder> {

    public SignProgressAdapter(int layoutResId, @Nullable List<SignProgressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignProgressBean item) {
        // The size check keeps an empty list from matching a position of -1. With three items,
        // only the row at position 2 hides its divider.
        if (getData().size() > 0 && helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.sign_progress_divider_line, false);
        } else {
            // Rows are recycled, so a view that once held the last item must have its divider
            // shown again.
            helper.setVisible(R.id.sign_progress_divider_line, true);
        }

        helper.setText(R.id.sign_progress_title_text, item.getContractOperate())
                .setText(R.id.sign_progress_date_text, DateTimeUtils.dateToStr(item.getCreatedTime(), "MM-dd HH:mm"))
                .setText(R.id.sign_progress_content_text, item.getDescription());
    }
}
