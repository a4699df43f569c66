/*
 * Shows each TemplateDirBean as a folder row in the template picker, with a fixed folder icon, the
 * bean's name and the download icon hidden on every row.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.TemplateDirBean;

import java.util.List;

public class SelectTemplateDirAdapter extends BaseQuickAdapter<TemplateDirBean, BaseViewHolder> {

    public SelectTemplateDirAdapter( int layoutResId, @Nullable List<TemplateDirBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateDirBean item) {
        helper.setImageResource(R.id.template_image,R.drawable.ic_folder)
                .setText(R.id.template_name_text,item.getName());
        // The icon is hidden on every bind, so a reused row never keeps a visible download icon.
        helper.getView(R.id.template_download_image).setVisibility(View.GONE);
    }
}
