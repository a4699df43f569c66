/*
 * Binds file entries to list rows, choosing a type icon from the name's extension and filling in
 * the name, formatted size and creation date. Entries that are null or have an empty name are
 * skipped, so their row views keep whatever they showed before.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;

import java.util.List;

public class DocumentAdapter extends BaseQuickAdapter<AddFileInfoBean, BaseViewHolder> {
    /**
     * Index 0 is the icon for .doc and .docx files and for any unrecognised extension; index 1 is
     * the PDF icon.
     */
    private int[] img_word = {R.drawable.ic_docx, R.drawable.ic_pdf};

    public DocumentAdapter(int layoutResId, @Nullable List<AddFileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFileInfoBean item) {
        if (item != null) {
            String name = item.getName();
            if (!TextUtils.isEmpty(name)) {
                // The extension checks are case-sensitive String.endsWith calls, so "Report.PDF"
                // gets the index-0 icon, and so does "notes.txt".
                if (name.endsWith(".doc") || name.endsWith(".docx")) {
                    ((ImageView) helper.getView(R.id.doc_type_image)).setImageResource(img_word[0]);
                } else {
                    if (name.endsWith(".pdf")) {
                        ((ImageView) helper.getView(R.id.doc_type_image)).setImageResource(img_word[1]);
                    } else {
                        ((ImageView) helper.getView(R.id.doc_type_image)).setImageResource(img_word[0]);
                    }
                }
                // getTime() must hold a decimal long string; otherwise Long.parseLong throws
                // NumberFormatException, and it also throws on null.
                helper.setText(R.id.doc_name_text, name)
                        .setText(R.id.doc_size_text, FileUtils.ShowLongFileSize(item.getSize()))
                        .setText(R.id.doc_create_date_text, DateTimeUtils.dateToStr(Long.parseLong(item.getTime()), "yyyy-MM-dd"));
            }
        }
    }
}
