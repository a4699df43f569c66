/*
 * Binds the user's signatures into rows. Each signature image is loaded from its URL through
 * GlideUtil, with a launcher-icon placeholder, and the name is shown. The image, the
 * more-functions icon and the default-marker icon are registered for child clicks, so the owner
 * receives their taps.
 */
package com.fenbefen.QianBH.adapter.mine;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.SignatureBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class MySignatureAdapter extends BaseQuickAdapter<SignatureBean, BaseViewHolder> {

    public MySignatureAdapter(int layoutResId, @Nullable List<SignatureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignatureBean item) {
        // The first row never shows the more-functions icon and every later row does. Both
        // branches set visibility, so recycled views are reset.
        if(helper.getLayoutPosition() == 0){
            helper.setVisible(R.id.signature_more_function_img,false);
        }else{
            helper.setVisible(R.id.signature_more_function_img,true);
        }
        // Only isDefault equal to 1 marks the signature as default; any other value shows the
        // unselected image.
        if(item.getIsDefault() == 1){
            helper.setImageResource(R.id.set_default_signature_img,R.drawable.ic_selected);
        }else{
            helper.setImageResource(R.id.set_default_signature_img,R.drawable.ic_select_normal);
        }
        GlideUtil.displayNetworkImage(mContext, item.getImageFileUrl(), R.mipmap.ic_launcher_round, (ImageView) helper.getView(R.id.signature_image),false);
        helper.setText(R.id.signature_name_text,item.getSignName())
                .addOnClickListener(R.id.signature_image)
                .addOnClickListener(R.id.signature_more_function_img)
                .addOnClickListener(R.id.set_default_signature_img);
    }

}
