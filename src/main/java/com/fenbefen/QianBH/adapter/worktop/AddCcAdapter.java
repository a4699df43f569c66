/*
 * Lists chosen copy recipients, each row showing a name, a second line and a delete button whose
 * visibility is set for the whole adapter. For contact type 2 the row shows the enterprise name
 * and a second line joining a handler label, the personal name and the phone; any other type shows
 * the personal name above the phone.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;

import java.util.List;

public class AddCcAdapter extends BaseQuickAdapter<SignerManBean, BaseViewHolder> {
    
    /**
     * Defaults to true, so rows show the delete button unless a caller turns it off before the
     * rows are bound.
     */
    private boolean canDelete = true;

    public AddCcAdapter(int layoutResId, @Nullable List<SignerManBean> data) {
        super(layoutResId, data);
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignerManBean item) {
        String   userName = item.getPersonalName();
        String   userDepart  = item.getPhone();
        if (item.getContactType() == 2) {
            userName = item.getEnterpriseName();
            userDepart = "经办人：" + item.getPersonalName()+" "+item.getPhone();
        }
        
        helper.setText(R.id.contract_cc_name_text, userName)
                .setText(R.id.contract_cc_phone_text, userDepart)
                .addOnClickListener(R.id.cc_delete_image);
        if(canDelete){
            helper.getView(R.id.cc_delete_image).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.cc_delete_image).setVisibility(View.GONE);
        }
    }
}
