/*
 * Lists files attached to a form, picks an icon for each entry and sends taps on the delete button
 * to the adapter's child click listener.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;

import java.util.List;

public class AddFileAdapter extends BaseQuickAdapter<AddFileBean, BaseViewHolder> {
    public AddFileAdapter(int layoutResId, @Nullable List<AddFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFileBean item) {

        // Parameter files get their own icon whatever their name. Other files get the PDF icon
        // only when the name ends in "pdf", case-sensitive, so "a.PDF" gets the document icon.
        if (item.isParam()) {
            helper.setImageResource(R.id.add_file_image, R.drawable.ic_parameter_file);
        }else {
            if (item.getFileName().endsWith("pdf"))
                helper.setImageResource(R.id.add_file_image, R.drawable.ic_pdf);
            else
                helper.setImageResource(R.id.add_file_image, R.drawable.ic_docx);
        }
        helper.setText(R.id.file_name_text, item.getFileName())
                .addOnClickListener(R.id.add_file_delete);
    }
}
