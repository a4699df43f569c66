/*
 * Lists locally attached files, each with its name taken from the path, a type icon or image
 * preview, and a delete icon whose clicks go to the child-click listener. Type 101 entries get a
 * fixed document icon; all other types are loaded as local images.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.LocalAppendFileBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class LocalAppendFileAdapter extends BaseQuickAdapter<LocalAppendFileBean, BaseViewHolder> {

    public LocalAppendFileAdapter(int layoutResId, @Nullable List<LocalAppendFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalAppendFileBean item) {
        int type = item.getFileType();
        String path = item.getFilePath();
        // Keeps the text after the last '/', so "/storage/x/report.pdf" gives "report.pdf". A path
        // with no '/' gives lastIndexOf -1, so the whole path is kept. A null path throws here.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        helper.setText(R.id.append_file_name_text, fileName)
                .addOnClickListener(R.id.delete_append_file_image);
        if (type == 101) {
            // The suffix test has no dot and is case-sensitive, so only names ending in lower-case
            // "pdf" get the PDF icon; every other type-101 file gets the Word icon.
            if (fileName.endsWith("pdf")) {
                helper.setImageResource(R.id.append_file_type_image, R.drawable.ic_pdf);
            } else {
                helper.setImageResource(R.id.append_file_type_image, R.drawable.ic_docx);
            }
        } else {
            GlideUtil.displayLocalImage(mContext, path, R.drawable.ic_placeholder, (ImageView) helper.getView(R.id.append_file_type_image), false);
        }
    }
}
