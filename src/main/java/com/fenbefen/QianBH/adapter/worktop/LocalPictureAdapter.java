/*
 * Shows local pictures loaded from each entry's path into a square image view, with an optional
 * check mark. When checking is enabled, each row shows a selected or unselected icon according to
 * the entry's own check flag; otherwise the mark is hidden.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class LocalPictureAdapter extends BaseQuickAdapter<AddFileInfoBean, BaseViewHolder> {
    /*
     *是否允许勾选
     */
    private boolean canCheck;

    public boolean isCanCheck() {
        return canCheck;
    }

    /**
     * Takes effect only when rows are bound again. The selection itself lives on each
     * AddFileInfoBean, not in the adapter.
     */
    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public LocalPictureAdapter(int layoutResId, @Nullable List<AddFileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFileInfoBean item) {
        if (canCheck) {
            helper.getView(R.id.check_state_image).setVisibility(View.VISIBLE);
            // isCheck() is read only while checking is enabled, so selections stored on entries
            // survive turning canCheck off and back on.
            if (item.isCheck()) {
                helper.setImageResource(R.id.check_state_image, R.drawable.ic_selected);
            } else {
                helper.setImageResource(R.id.check_state_image, R.drawable.ic_select_normal);
            }
        } else {
            helper.getView(R.id.check_state_image).setVisibility(View.GONE);
        }
        GlideUtil.displayLocalImage(mContext, item.getPath(), R.drawable.ic_file_management_img, (ImageView) helper.getView(R.id.square_image), false);
    }
}
