/*
 * Lists the user's signatures with an image, a name and a check icon taken from each item's own
 * checked flag, so several rows can appear selected at once.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.SignatureBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

/**
 * 选择用户签名
 */
public class SelectSignatureAdapter extends BaseQuickAdapter<SignatureBean, BaseViewHolder> {

    public SelectSignatureAdapter(int layoutResId, @Nullable List<SignatureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignatureBean item) {

        // The adapter keeps no selection state; the checked flag on each bean decides which icon
        // is shown.
        if (item.isChecked()) {
            helper.setImageResource(R.id.check_signature_img, R.drawable.ic_selected);
        } else {
            helper.setImageResource(R.id.check_signature_img, R.drawable.ic_select_normal);
        }

        GlideUtil.displayNetworkImage(mContext, item.getImageFileUrl(), R.mipmap.ic_launcher_round, (ImageView) helper.getView(R.id.signature_image), false);
        helper.setText(R.id.signature_name_text, item.getSignName());
    }
}
