/*
 * Binds document rows, showing a select icon in edit mode that reflects each item's checked flag.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.DocBean;

import java.util.List;

public class DocAdapter extends BaseQuickAdapter<DocBean, BaseViewHolder> {

    public DocAdapter(int layoutResId, @Nullable List<DocBean> data) {
        super(layoutResId, data);
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Only stores the flag. Rows change on the next bind, so callers must refresh the adapter
     * themselves.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Public as well as behind accessors, so it can be changed directly without going through
     * setEditMode.
     */
    public boolean editMode;

    @Override
    protected void convert(BaseViewHolder helper, DocBean item) {

        // Visibility is set in both branches because recycled rows may carry the icon state of
        // another document.
        if (editMode) {
            helper.getView(R.id.doc_select_image).setVisibility(View.VISIBLE);
            if (item.isChecked()) {
                helper.setImageResource(R.id.doc_select_image, R.drawable.ic_selected);
            } else {
                helper.setImageResource(R.id.doc_select_image, R.drawable.ic_select_normal);
            }

        } else {
            helper.getView(R.id.doc_select_image).setVisibility(View.GONE);
        }

        helper.setText(R.id.doc_name_text, "关于本次疫情期间线上办公的合skgsjghsdjghdjghdjghdjghd")
                .setText(R.id.doc_size_text, "2M")
                .setText(R.id.doc_create_date_text, "2020.3.25");
    }
}
