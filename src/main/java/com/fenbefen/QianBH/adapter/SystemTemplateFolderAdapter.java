/*
 * Lists template folders, each row showing the folder name and the item count followed by 项
 * (items); a count of 5 shows "5项".
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.TemplateFolderBean;

import java.util.List;

public class SystemTemplateFolderAdapter extends BaseQuickAdapter<TemplateFolderBean, BaseViewHolder> {
    public SystemTemplateFolderAdapter(int layoutResId, @Nullable List<TemplateFolderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateFolderBean item) {
        // Concatenation makes the count text, so setText does not treat it as a resource id.
        helper.setText(R.id.system_template_folder_name_text, item.getPttName())
                .setText(R.id.system_template_count_text, item.getCount() + "项");
    }
}
