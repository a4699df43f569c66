/*
 * Lists the parties of a contract with a type badge and an operator line, in rows that can be
 * dragged to reorder. A partnerType of 0 is shown as a person, with the account under the name.
 * Types 1 and 2 are both shown as a company, with the parent name on top and the handler's name
 * and account below. Delete taps are reported as child clicks.
 */
package com.fenbefen.QianBH.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

public class SignPersonAdapter extends BaseItemDraggableAdapter<ContractorBean, BaseViewHolder> {

    public SignPersonAdapter(List<ContractorBean> list) {
        // The row layout is fixed here rather than passed in by the caller.
        super(R.layout.item_sign_person, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContractorBean item) {
        int type = item.getPartnerType();
        // Registered before the type check, so every row's delete control reports clicks whatever
        // its type.
        helper.addOnClickListener(R.id.sign_person_delete);
        if (type==0){
            // The operator tag is hidden for persons and shown for companies.
            helper.setText(R.id.sign_person_name_text, item.getPartnerName())
                    .setText(R.id.sign_person_type_text, "个人")
                    .setText(R.id.sign_operator_name_text, item.getPartnerAccount())
                    .setVisible(R.id.sign_operator_tag_text,false);
            helper.setBackgroundRes(R.id.sign_person_type_text,R.drawable.recent_file_list_me_sign_bg)
                    .setTextColor(R.id.sign_person_type_text,mContext.getResources().getColor(R.color.main_blue));

        }else  if (type==1){
            // A partnerName "A" with account "123" shows as "经办人:A123", with name and account
            // joined and no separator.
            helper.setText(R.id.sign_person_name_text, item.getParentName())
                    .setText(R.id.sign_person_type_text, "企业")
                    .setText(R.id.sign_operator_name_text, "经办人:" + item.getPartnerName() + item.getPartnerAccount())
                    .setVisible(R.id.sign_operator_tag_text,true);
            helper.setBackgroundRes(R.id.sign_person_type_text,R.drawable.recent_file_list_him_sign_bg)
                    .setTextColor(R.id.sign_person_type_text,mContext.getResources().getColor(R.color.company_color));


        }else  if (type==2){
            // Type 2 gets exactly the same display as type 1; any other type sets none of these
            // views.
            helper.setText(R.id.sign_person_name_text, item.getParentName())
                    .setText(R.id.sign_person_type_text, "企业")
                    .setText(R.id.sign_operator_name_text, "经办人:" + item.getPartnerName() + item.getPartnerAccount())
                    .setVisible(R.id.sign_operator_tag_text,true);
            helper.setBackgroundRes(R.id.sign_person_type_text,R.drawable.recent_file_list_him_sign_bg)
                    .setTextColor(R.id.sign_person_type_text,mContext.getResources().getColor(R.color.company_color));
        }
    }
}
