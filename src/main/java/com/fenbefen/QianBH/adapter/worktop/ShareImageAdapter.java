/*
 * Draws each shared FileBean as one square image by passing its path, the ic_file_management_img
 * drawable and a false flag to GlideUtil.displayNetworkImage.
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

public class ShareImageAdapter extends BaseQuickAdapter<ShareFileBean.FileBean, BaseViewHolder>{

    public ShareImageAdapter( int layoutResId, @Nullable List<ShareFileBean.FileBean> data) {
        super( layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareFileBean.FileBean item) {
        // mContext is the context that BaseQuickAdapter keeps for its rows, so it is available
        // here only once the adapter is attached.
        GlideUtil.displayNetworkImage(mContext, item.getPath(), R.drawable.ic_file_management_img,
                (ImageView) helper.getView(R.id.square_image),false);
    }
}
