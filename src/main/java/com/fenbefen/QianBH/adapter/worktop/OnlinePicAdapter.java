/*
 * Shows each string as a network image in a square thumbnail. The other adapters use it as the
 * inner grid of picture rows.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class OnlinePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OnlinePicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The file-management drawable is the placeholder passed to GlideUtil along with the URL.
        GlideUtil.displayNetworkImage(mContext, item, R.drawable.ic_file_management_img, ((ImageView) helper.getView(R.id.square_image)), false);

    }
}
