/*
 * Lists linked companies by name, each row with a delete icon whose taps go to the adapter's
 * item-child click listener.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.LinkedCompanyBean;

import java.util.List;

public class PersonLinkedCompanyAdapter extends BaseQuickAdapter<LinkedCompanyBean, BaseViewHolder> {

    public PersonLinkedCompanyAdapter(int layoutResId, @Nullable List<LinkedCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkedCompanyBean item) {

        // Registering the delete image sends taps on it to the item-child listener along with the
        // row position.
        helper.setText(R.id.add_contact_content_text, item.getEName())
                .addOnClickListener(R.id.delete_contact_image);
    }
}
