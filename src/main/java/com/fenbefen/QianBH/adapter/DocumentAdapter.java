/*
 * Binds uploaded-file rows, choosing a Word or PDF icon from the file name's extension and showing
 * the name, a formatted size and an upload date.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.Utils;

import java.util.List;

/**
 * 文件适配器
 */

public class DocumentAdapter extends BaseQuickAdapter<AddFileInfoBean, BaseViewHolder> {
    /**
     * Index 0 is the Word icon, also used as the fallback, and index 1 is the PDF icon.
     */
    private int[] img_word = {R.drawable.icon_file_word,R.drawable.icon_file_pdf};

    public DocumentAdapter(int layoutResId, @Nullable List<AddFileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFileInfoBean item) {
        if (item != null) {
            String names = item.getName();

            // Rows whose item is null or has an empty name are left unbound, so they keep whatever
            // a recycled view last showed.
            if (!TextUtils.isEmpty(names)) {
                // Extension checks are case-sensitive, so ".PDF" falls through to the Word icon.
                if (names.endsWith(".doc") || names.endsWith(".docx")){
                    ((ImageView)helper.getView(R.id.item_file_img)).setImageResource(img_word[0]);
                }else if (names.endsWith(".pdf")){
                    ((ImageView)helper.getView(R.id.item_file_img)).setImageResource(img_word[1]);
                }else {
                    ((ImageView)helper.getView(R.id.item_file_img)).setImageResource(img_word[0]);
                }
                // The time string is treated as seconds and multiplied to milliseconds, e.g. "100"
                // becomes 100000 ms; a non-numeric or null time throws NumberFormatException.
                helper.setText(R.id.item_file_name, names)
                        .setText(R.id.item_file_size, Utils.ShowLongFileSize(item.getSize()))
                        .setText(R.id.item_file_time, DateTimeUtils.dateToStr(Long.parseLong(item.getTime()) * 1000, "yyyy-MM-dd"));
            }
        }
    }
}
