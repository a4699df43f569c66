/*
 * Binds each TemplateDirBean as a folder row with a folder icon, the bean's pttName and a hidden
 * download icon; it reads getPttName where the picker's folder adapter reads getName.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.TemplateDirBean;

import java.util.List;

public class TemplateDirAdapter extends BaseQuickAdapter<TemplateDirBean, BaseViewHolder> {

    public TemplateDirAdapter(int layoutResId, @Nullable List<TemplateDirBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateDirBean item) {
        helper.setImageResource(R.id.template_image,R.drawable.ic_folder)
                .setText(R.id.template_name_text,item.getPttName());
        // The download icon is hidden on every bind, so no folder row shows it.
        helper.getView(R.id.template_download_image).setVisibility(View.GONE);
    }
}
