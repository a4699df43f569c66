/*
 * Lists documents to pick from, each with a selection mark, a PDF or document icon, its name, a
 * formatted size and a creation date.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;

import java.util.List;

public class ChooseDocAdapter extends BaseQuickAdapter<AddFileInfoBean, BaseViewHolder> {

    public ChooseDocAdapter(int layoutResId, @Nullable List<AddFileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFileInfoBean item) {
        // Visibility is forced on at every bind; the drawable then follows the item's check flag.
        helper.getView(R.id.doc_select_image).setVisibility(View.VISIBLE);
        if (item.isCheck()) {
            helper.setImageResource(R.id.doc_select_image, R.drawable.ic_selected);
        } else {
            helper.setImageResource(R.id.doc_select_image, R.drawable.ic_select_normal);
        }
        // The suffix check is case-sensitive: "report.pdf" gets the PDF icon, while "report.PDF"
        // and "report.docx" get the document icon.
        if (item.getName().endsWith("pdf"))
            helper.setImageResource(R.id.doc_type_image, R.drawable.ic_pdf);
        else
            helper.setImageResource(R.id.doc_type_image, R.drawable.ic_docx);

        // The time string must parse as a long; a null or non-numeric value makes Long.parseLong
        // throw while the row is being bound.
        helper.setText(R.id.doc_name_text, item.getName())
                .setText(R.id.doc_size_text, FileUtils.ShowLongFileSize(item.getSize()))
                .setText(R.id.doc_create_date_text, DateTimeUtils.dateToStr(Long.parseLong(item.getTime()), "yyyy.MM.dd"));
    }
}
