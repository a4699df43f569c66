/*
 * Binds a single-choice list of seals, checking the row at selectPosition and labelling each seal
 * as authorized or not. selectPosition starts at -1, so no row is checked until setSelectPosition
 * runs; that call also rebinds every row to move the check.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ApplySealBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class ApplySealAdapter extends BaseQuickAdapter<ApplySealBean, BaseViewHolder> {


    int selectPosition = -1;

    public ApplySealAdapter(int layoutResId, @Nullable List<ApplySealBean> data) {
        super(layoutResId, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplySealBean item) {
        // Compared with the layout position, so selectPosition must use the same row indexing.
        if(helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.apply_seal_check_image, R.drawable.icon_list_select);
        } else {
            helper.setImageResource(R.id.apply_seal_check_image, R.drawable.icon_list_halfselect);
        }
        // An unAuthorize value of 0 shows "已授权" in black; any other value shows "未授权" in grey.
        if(item.getUnAuthorize() == 0) {
            helper.setText(R.id.apply_seal_authorize_state_text, "已授权").setTextColor(R.id.apply_seal_authorize_state_text, mContext.getResources().getColor(R.color.black));
        } else {
            helper.setText(R.id.apply_seal_authorize_state_text, "未授权").setTextColor(R.id.apply_seal_authorize_state_text, mContext.getResources().getColor(R.color.main_gary_text_select));
        }
        if(!TextUtils.isEmpty(item.getSealImageBase64())) {
            // The base64 string is passed to displayNetworkImage as the image source, and
            // img_head_personal is the placeholder.
            GlideUtil.displayNetworkImage(mContext, item.getSealImageBase64(), R.mipmap.img_head_personal, (ImageView) helper.getView(R.id.apply_seal_image), false);
        } else {
            // Through Glide, so a load still running for this recycled row is cancelled too.
            GlideUtil.displayLocalImage(mContext, null, R.mipmap.img_head_personal, (ImageView) helper.getView(R.id.apply_seal_image), false);
        }
    }
}
