/*
 * Binds each PdfImageBean to a thumbnail ImageView by passing its getImgBase64 value to
 * GlideUtil.displayNetworkImage, with ic_file_management_img as the placeholder. No other row
 * content is set.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class HorizentalThumbnailImageAdapter extends BaseQuickAdapter<PdfImageBean, BaseViewHolder> {

    public HorizentalThumbnailImageAdapter(int layoutResId, @Nullable List<PdfImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfImageBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getImgBase64(),
                R.drawable.ic_file_management_img, (ImageView) helper.getView(R.id.thumbnail_image), false);
    }
}
