/*
 * Shows picked images in a list whose rows can be dragged to reorder, and reports delete and image
 * taps as child clicks. Each row loads its image from the compressed file path of its LocalMedia.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.SignImageBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class SignImageAdapter extends BaseItemDraggableAdapter<SignImageBean, BaseViewHolder> {

    public SignImageAdapter(int layoutResId, @Nullable List<SignImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignImageBean item) {
        LocalMedia localMedia = item.getLocalMedia();
        // Rows with no LocalMedia, or with media not marked compressed, skip loading, but their
        // click listeners are still registered.
        if (localMedia != null) {
            if (localMedia.isCompressed()) {
                // The personal head image is passed as the placeholder.
                GlideUtil.displayLocalImage(mContext, item.getLocalMedia().getCompressPath(), R.mipmap.img_head_personal, (ImageView) helper.getView(R.id.sign_image), false);
            }
        }
        helper.addOnClickListener(R.id.sign_image_delete)
                .addOnClickListener(R.id.sign_image);

    }
}
