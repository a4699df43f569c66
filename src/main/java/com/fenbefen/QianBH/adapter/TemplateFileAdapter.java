/*
 * Lists templates with a file-type icon chosen from the name, the name itself, and the usage count
 * shown as "N次使用" (N uses). In edit mode each row also shows a checkbox that mirrors the item's
 * check flag. setEditMode only stores the flag and does not refresh the list, so the caller must
 * trigger a redraw.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.TemplateBean;

import java.util.List;

public class TemplateFileAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {

    boolean editMode;

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public TemplateFileAdapter(int layoutResId, @Nullable List<TemplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        // The checkbox is set from the item on every bind, so recycled rows never keep another
        // item's state.
        if (editMode) {
            helper.getView(R.id.template_file_statue_check_box).setVisibility(View.VISIBLE);
            if (item.isCheck()) {
                ((CheckBox) helper.getView(R.id.template_file_statue_check_box)).setChecked(true);
            } else {
                ((CheckBox) helper.getView(R.id.template_file_statue_check_box)).setChecked(false);
            }
        } else {
            // GONE frees the checkbox's space outside edit mode.
            helper.getView(R.id.template_file_statue_check_box).setVisibility(View.GONE);
        }

        String templateName = item.getPtName();
        if (!TextUtils.isEmpty(templateName)) {
            // The test is case-sensitive: "a.pdf" gets the PDF icon, while "a.PDF" and any other
            // name get the Word icon.
            if (templateName.endsWith("pdf"))
                helper.setImageResource(R.id.template_type_img, R.drawable.icon_file_pdf);
            else
                helper.setImageResource(R.id.template_type_img, R.drawable.icon_file_word);
        } else {
            // A null or empty name also falls back to the Word icon.
            helper.setImageResource(R.id.template_type_img, R.drawable.icon_file_word);
        }
        helper.setText(R.id.template_name, item.getPtName())
                .setText(R.id.template_frequency, item.getUseCount() + "次使用");
    }
}
