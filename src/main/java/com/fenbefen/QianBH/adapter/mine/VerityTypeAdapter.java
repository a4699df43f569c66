/*
 * Lists verification methods. Each row shows an icon picked from the method's display name, and
 * the display name itself as the label.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;

import java.util.List;

public class VerityTypeAdapter extends BaseQuickAdapter<VerityTypeBean, BaseViewHolder> {

    public VerityTypeAdapter(int layoutResId, @Nullable List<VerityTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerityTypeBean item) {
        // The icon is chosen by an exact, case-sensitive match on the display name, and
        // MobilePhone and Captcha share the phone icon. A name that matches none of the six sets
        // no image, and a null display name throws here.
        if(item.getDisplayName().equals("Face")){
            helper.setImageResource(R.id.verity_type_img,R.drawable.icon_mine_realname_method_face);
        }else if(item.getDisplayName().equals("BankCardNo")){
            helper.setImageResource(R.id.verity_type_img,R.drawable.icon_mine_realname_method_card);
        }else if(item.getDisplayName().equals("MobilePhone")){
            helper.setImageResource(R.id.verity_type_img,R.drawable.icon_mine_realname_method_phone);
        }else if(item.getDisplayName().equals("Artificial")){
            helper.setImageResource(R.id.verity_type_img,R.drawable.icon_mine_realname_method_labour);
        }else if(item.getDisplayName().equals("Captcha")){
            helper.setImageResource(R.id.verity_type_img,R.drawable.icon_mine_realname_method_phone);
        }else if(item.getDisplayName().equals("PayByBank")){
            helper.setImageResource(R.id.verity_type_img,R.drawable.ic_icon_mine_realname_method_remit);
        }
        // The label shows the same raw display name that was used as the key to pick the icon.
        helper.setText(R.id.verity_type_tv,item.getDisplayName());
    }
}
