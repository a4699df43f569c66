/*
 * Binds the draggable list of signers for a new contract, showing a person or company label, the
 * signer name and an account or operator line. The layout depends on partner type, and each row
 * exposes a delete button through the library's child-click mechanism.
 */
package com.fenbefen.QianBH.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.LaunchContractPersonBean;
import com.fenbefen.QianBH.contact.Contact;

import java.util.List;

/**
 * 发起合同 签约人适配器
 */

public class FillSignPersonAdapter extends BaseItemDraggableAdapter<LaunchContractPersonBean, BaseViewHolder> {
    public FillSignPersonAdapter(List<LaunchContractPersonBean> data) {
        // The row layout is fixed here, so callers only pass the data list.
        super(R.layout.item_sign_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaunchContractPersonBean item) {

        int partnerType = item.getPartnerType();
        // Registers the delete button so taps reach the adapter's item-child click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.sign_person_delete);

        // Only the three listed partner types are bound; any other type leaves a recycled row
        // showing its previous content.
        if (partnerType == Contact.CLIENT_TYPE.PERSON_USER) {
            //个人
            helper.setText(R.id.sign_person_name_text, item.getPartnerURealName())
                    .setText(R.id.sign_person_type_text, "个人")
                    .setText(R.id.sign_operator_name_text, item.getPartnerUAccount())
                    .setVisible(R.id.sign_operator_tag_text, false);

            // Person rows use the blue "me" badge, while both company cases use the
            // company-coloured badge.
            helper.setBackgroundRes(R.id.sign_person_type_text, R.drawable.recent_file_list_me_sign_bg)
                    .setTextColor(R.id.sign_person_type_text, mContext.getResources().getColor(R.color.main_blue));

        } else if (partnerType == Contact.CLIENT_TYPE.COMPANY_OPERATOR) {
            //企业经办人
            helper.setText(R.id.sign_person_name_text, item.getPartnerERealName())
                    .setText(R.id.sign_person_type_text, "企业")
                    .setText(R.id.sign_operator_name_text, "经办人:" + item.getPartnerURealName() + item.getPartnerUAccount())
                    .setVisible(R.id.sign_operator_tag_text, true);
            helper.setBackgroundRes(R.id.sign_person_type_text, R.drawable.recent_file_list_him_sign_bg)
                    .setTextColor(R.id.sign_person_type_text, mContext.getResources().getColor(R.color.company_color));

        } else if (partnerType == Contact.CLIENT_TYPE.COMPANY_OWNER) {
            //企业自己
            helper.setText(R.id.sign_person_name_text, item.getPartnerERealName())
                    .setText(R.id.sign_person_type_text, "企业")
                    .setText(R.id.sign_operator_name_text, item.getPartnerEAccount())
                    .setVisible(R.id.sign_operator_tag_text, false);
            helper.setBackgroundRes(R.id.sign_person_type_text, R.drawable.recent_file_list_him_sign_bg)
                    .setTextColor(R.id.sign_person_type_text, mContext.getResources().getColor(R.color.company_color));

        }
    }
}
