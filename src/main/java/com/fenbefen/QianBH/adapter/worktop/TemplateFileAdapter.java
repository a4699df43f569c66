/*
 * Binds template files in one of two modes chosen by checkState. Selection mode shows a check mark
 * that reflects each item's checked flag and hides the download icon. Normal mode shows the
 * download icon and registers it as a child-click target. In both modes the file icon follows the
 * suffix of the file name.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.TemplateFileBean;

import java.util.List;

public class TemplateFileAdapter extends BaseQuickAdapter<TemplateFileBean, BaseViewHolder> {

    /**
     * Package-private with a default of false, and a change reaches a row only once that row is
     * bound again.
     */
    boolean checkState;

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public TemplateFileAdapter(int layoutResId, @Nullable List<TemplateFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateFileBean item) {
        if (checkState){
            helper.getView(R.id.template_check_state).setVisibility(View.VISIBLE);
            helper.getView(R.id.template_download_image).setVisibility(View.GONE);
            if (item.isChecked()){
                helper.setImageResource(R.id.template_check_state,R.drawable.ic_selected);
            }else {
                helper.setImageResource(R.id.template_check_state,R.drawable.ic_select_normal);
            }
        }else {
            helper.getView(R.id.template_check_state).setVisibility(View.GONE);
            helper.getView(R.id.template_download_image).setVisibility(View.VISIBLE);
            // Registers the download icon so that taps on it reach the host's child-click
            // listener.
            helper.addOnClickListener(R.id.template_download_image);
        }
        String fileName = item.getFileName();
        // fileName must be non-null here; any name ending in "pdf" gets the PDF icon and all other
        // names get the docx icon.
        if (fileName.endsWith("pdf")){
            helper.setImageResource(R.id.template_image,R.drawable.ic_pdf);
        }else {
            helper.setImageResource(R.id.template_image,R.drawable.ic_docx);
        }
        helper.setText(R.id.template_name_text,fileName);

    }
}
