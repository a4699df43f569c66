/*
 * Shows photos picked from the album as square thumbnails, loading each item's compressed path
 * with a placeholder.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

/**
 * 选择相册照片的adapter
 */
public class SelectLocalImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {


    public SelectLocalImageAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Only the compressed path is loaded, through the network loader.
        GlideUtil.displayNetworkImage(mContext, item.getCompressPath(), R.drawable.ic_file_management_img, (ImageView) helper.getView(R.id.square_image), false);
    }


}
