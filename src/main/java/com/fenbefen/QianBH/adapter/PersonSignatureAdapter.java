package com.fenbefen.QianBH.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.PersonSignatureBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class PersonSignatureAdapter extends BaseMultiItemQuickAdapter<PersonSignatureBean, BaseViewHolder> {

    /**
     * These are the item type values getItemType must return to pick each layout.
     */
    private final int PERSON_WRITE_SIGNAYURE = 0;//  手写个人签名
    private final int PERSON_AUTO_CREATE_SIGNAYURE = 1;//  自动生成个人签名

    String name;

    public PersonSignatureAdapter(List<PersonSignatureBean> list, String name) {
        super(list);
        this.name = name;

        addItemType(PERSON_WRITE_SIGNAYURE, R.layout.item_person_write_signature);
        addItemType(PERSON_AUTO_CREATE_SIGNAYURE, R.layout.item_auto_create_signature);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonSignatureBean item) {
        String personFile = item.getFileBase64();
        switch (item.getItemType()) {
            case PERSON_WRITE_SIGNAYURE:
                // An isDefault of exactly 1 marks the default signature; any other value shows the
                // empty marker.
                if (item.getIsDefault() == 1) {
                    helper.setImageResource(R.id.set_default_img, R.drawable.icon_list_select);
                } else {
                    helper.setImageResource(R.id.set_default_img, R.drawable.icon_list_normal);
                }
                // The bean's stored file value is handed to GlideUtil, with the personal sign
                // image as the placeholder.
                GlideUtil.displayNetworkImage(mContext, personFile, R.mipmap.img_personal_sign, (ImageView) helper.getView(R.id.person_signature_img), false);
                // Only hand-drawn rows offer delete; both kinds of row offer set-default.
                helper.addOnClickListener(R.id.delete_person_signature_img)
                        .addOnClickListener(R.id.set_default_layout);
                break;
            case PERSON_AUTO_CREATE_SIGNAYURE:
                if (item.getIsDefault() == 1) {
                    helper.setImageResource(R.id.auto_set_default_img, R.drawable.icon_list_select);
                } else {
                    helper.setImageResource(R.id.auto_set_default_img, R.drawable.icon_list_normal);
                }
                GlideUtil.displayNetworkImage(mContext, personFile, R.mipmap.img_personal_sign, (ImageView) helper.getView(R.id.person_auto_signature_img), false);
                helper.addOnClickListener(R.id.auto_set_default_layout);
                break;
            // Other item types bind nothing.
            default:
                break;
        }
    }
}
