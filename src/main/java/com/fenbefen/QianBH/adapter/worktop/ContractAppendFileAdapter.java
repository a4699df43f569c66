/*
 * Binds attachment rows, picking an icon from the file URL's extension and showing the upload
 * source unless the list is in append mode. Rows with an empty URL are left untouched.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ContractAppendFileBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class ContractAppendFileAdapter extends BaseQuickAdapter<ContractAppendFileBean, BaseViewHolder> {

    /**
     * When true, the source line is hidden. The setter does not refresh existing rows.
     */
    private boolean startAppend;

    public void setStartAppend(boolean startAppend) {
        this.startAppend = startAppend;
    }

    public ContractAppendFileAdapter(int layoutResId, @Nullable List<ContractAppendFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractAppendFileBean item) {
        String fileUrl = item.getFileUrl();
        if (!TextUtils.isEmpty(fileUrl)) {
            // The suffix match is case-sensitive. .doc and .docx get the Word icon and .pdf gets
            // the PDF icon. Anything else, including .PDF, goes to GlideUtil.displayNetworkImage
            // with the picture icon passed alongside.
            if (fileUrl.endsWith(".doc") || fileUrl.endsWith(".docx")) {
                ((ImageView) helper.getView(R.id.append_file_type_image)).setImageResource(img_word[0]);
            } else if (fileUrl.endsWith(".pdf")) {
                ((ImageView) helper.getView(R.id.append_file_type_image)).setImageResource(img_word[1]);
            } else {
                GlideUtil.displayNetworkImage(mContext, fileUrl, img_word[2], ((ImageView) helper.getView(R.id.append_file_type_image)), false);
            }
            if (startAppend) {
                helper.getView(R.id.source_layout).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.source_layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.append_file_source_text, item.getFileSource() + "上传");
            }
            helper.setText(R.id.append_file_name_text, item.getFileName());
        }
    }

    /**
     * Icons indexed by convert: 0 Word, 1 PDF, 2 picture. Reordering them changes which icon each
     * file type gets.
     */
    private int[] img_word = {
            R.drawable.ic_docx,
            R.drawable.ic_pdf,
            R.drawable.ic_pic,
    };
}
