/*
 * Shows added contacts as text rows with a delete button on each row. When the adapter-wide
 * agent-selection flag is set, the button is hidden on every row. The flag is read at bind time,
 * so it must be set before the list is refreshed.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.AddContactBean;

import java.util.List;

public class AddContactAdapter extends BaseQuickAdapter<AddContactBean, BaseViewHolder> {
    /**
     * Package-visible and false by default, so delete buttons appear until setSelectAgent(true) is
     * called.
     */
    boolean selectAgent;

    public boolean isSelectAgent() {
        return selectAgent;
    }

    public void setSelectAgent(boolean selectAgent) {
        this.selectAgent = selectAgent;
    }

    public AddContactAdapter(int layoutResId, @Nullable List<AddContactBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddContactBean item) {
        if (selectAgent) {
            helper.getView(R.id.delete_contact_image).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.delete_contact_image).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.add_contact_content_text, item.getContent())
                .addOnClickListener(R.id.delete_contact_image);
    }
}
