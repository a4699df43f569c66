/*
 * Binds linked-person rows with name and phone. A delete icon is shown and made a click target
 * only while canDelete is true.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;

import java.util.List;

public class CompanyLinkedPersonAdapter extends BaseQuickAdapter<LinkedPersonBean, BaseViewHolder> {
    boolean canDelete;
    /**
     * The flag is read only during binding, so visible rows change only after they are rebound,
     * for example by notifyDataSetChanged.
     */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }
    
    public CompanyLinkedPersonAdapter(int layoutResId, @Nullable List<LinkedPersonBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, LinkedPersonBean bean) {
        
        if (canDelete) {
            helper.getView(R.id.company_linked_person_delete_image).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.company_linked_person_delete_image);
        } else {
            // A view set to GONE receives no taps, so a listener added in an earlier bind has no
            // effect here.
            helper.getView(R.id.company_linked_person_delete_image).setVisibility(View.GONE);
        }
        
        helper.setText(R.id.company_linked_person_name_text, bean.getPName())
                .setText(R.id.company_linked_person_phone_text, bean.getPPhone());
    }
}
