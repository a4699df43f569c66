/*
 * Binds company seal rows: the authorizer count, the seal name with a fallback, the seal image,
 * and click hooks on the add and delete icons.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.CompanySealBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class CompanySealAdapter extends BaseQuickAdapter<CompanySealBean, BaseViewHolder> {

    public CompanySealAdapter(int layoutResId, @Nullable List<CompanySealBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySealBean item) {
        // Any count of zero or below is displayed as "0人" (0 people).
        if (item.getAuthorizerTotal() > 0) {
            helper.setText(R.id.company_seal_personal_number_tv, item.getAuthorizerTotal()+"人");
        } else {
            helper.setText(R.id.company_seal_personal_number_tv, "0"+"人");
        }

        String eSealName = item.getESealName();
        if (!TextUtils.isEmpty(eSealName)) {
            helper.setText(R.id.company_seal_name_tv, eSealName);
        } else {
            // An empty or null name falls back to "企业印章" (company seal).
            helper.setText(R.id.company_seal_name_tv, "企业印章");
        }

        String sealUrl = item.getImgBase64();
        // The ImgBase64 value is handed to GlideUtil as the image source, together with a mipmap
        // resource. When the value is empty, the image view is left untouched.
        if (!TextUtils.isEmpty(sealUrl)) {
            GlideUtil.displayNetworkImage(mContext, sealUrl, R.mipmap.img_personal_sign, (ImageView) helper.getView(R.id.company_seal_img), false);
        }
        // Registers both icons with BaseQuickAdapter's child-click handling, so the host reacts to
        // them through its item-child click listener.
        helper.addOnClickListener(R.id.company_seal_add_img)
                .addOnClickListener(R.id.delete_company_seal_img);

    }
}
