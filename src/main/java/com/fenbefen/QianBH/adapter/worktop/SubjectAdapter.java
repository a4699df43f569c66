/*
 * Lists UserSubBean entries by their sub name and hides the selection image on every row;
 * selectPosition is stored for the host to read back, but convert never uses it.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.UserSubBean;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<UserSubBean, BaseViewHolder> {

    /**
     * Defaults to 0, and the setter accepts any value without checking it against the list size.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public SubjectAdapter(int layoutResId, @Nullable List<UserSubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSubBean item) {
        // In BaseViewHolder, setVisible(false) makes the view INVISIBLE, so the image keeps its
        // space in the row.
        helper.setVisible(R.id.subject_select_state_image,false);
        helper.setText(R.id.subject_name_text,item.getSubName());
    }
}
