/*
 * Binds each image entry to a row, loads its picture through GlideUtil and labels the row with its
 * place in the list. Paths starting with "http" go to the network loader; every other path,
 * including an empty one, goes to the local loader, with the same placeholder drawable either way.
 */
package com.fenbefen.QianBH.adapter.undo;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.undo.OnlineImageBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class OnlineImageAdapter extends BaseQuickAdapter<OnlineImageBean, BaseViewHolder> {
    public OnlineImageAdapter(int layoutResId, @Nullable List<OnlineImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineImageBean item) {
        String imagePath=item.getImageUrl();
        if (!TextUtils.isEmpty(imagePath)) {
            // This is a prefix check only, so "https" addresses also take the network branch.
            if (imagePath.startsWith("http")) {
                GlideUtil.displayNetworkImage(mContext,imagePath,R.drawable.ic_contact_sort_personal,helper.getView(R.id.online_image),false);
            } else {
                GlideUtil.displayLocalImage(mContext,imagePath,R.drawable.ic_contact_sort_personal,helper.getView(R.id.online_image),false);
            }
        }else {
            GlideUtil.displayLocalImage(mContext,imagePath,R.drawable.ic_contact_sort_personal,helper.getView(R.id.online_image),false);
        }
        // The count is one-based over the data list: the row at layout position 2 in a list of
        // five items reads "3/5".
        helper.setText(R.id.image_index_text,(helper.getLayoutPosition()+1)+"/"+getData().size());
    }
}
