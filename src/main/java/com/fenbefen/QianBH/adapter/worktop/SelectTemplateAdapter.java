/*
 * Binds each SelectTemplateBean to one row of a template picker: the template name, an icon chosen
 * from the item's parameter flag or its PDF URL suffix, a tag shown only for parameter items, and
 * a type label. BaseQuickAdapter holds the list and the row layout given to the constructor, and
 * it calls convert once for each row it binds.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.SelectTemplateBean;

import java.util.List;

public class SelectTemplateAdapter extends BaseQuickAdapter<SelectTemplateBean, BaseViewHolder> {

    public SelectTemplateAdapter( int layoutResId, @Nullable List<SelectTemplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTemplateBean item) {
        helper.setText(R.id.template_name_text,item.getPtName());
        // An isParam of exactly 1 takes precedence, so such items get the parameter icon and a
        // visible tag whatever their PDF URL holds.
        if (1==item.getIsParam()) {
            helper.getView(R.id.template_tag_text).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.template_image,R.drawable.ic_parameter_file);
        }else {
            helper.getView(R.id.template_tag_text).setVisibility(View.GONE);
            String pdfFileUrl = item.getPdfFileUrl();
            if (!TextUtils.isEmpty(pdfFileUrl)) {
                // This is a plain suffix test, so "a.pdf" and any other URL ending in "pdf" get
                // the PDF icon, and every other non-empty URL gets the docx icon.
                if (pdfFileUrl.endsWith("pdf")){
                    helper.setImageResource(R.id.template_image,R.drawable.ic_pdf);
                }else {
                    helper.setImageResource(R.id.template_image,R.drawable.ic_docx);
                }
            }else {
                helper.setImageResource(R.id.template_image,R.drawable.ic_docx);
            }
        }
        // Only a ptType of 2 is labelled "我的模板"; every other value, including 0 or an unknown
        // code, shows "平台模板".
        if (item.getPtType()==2){
            helper.setText(R.id.template_type_text,"我的模板");
        }else {
            helper.setText(R.id.template_type_text,"平台模板");
        }
    }
}
