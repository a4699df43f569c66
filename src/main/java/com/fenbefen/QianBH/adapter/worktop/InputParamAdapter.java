/*
 * Renders template form parameters as rows with a title, the current value or a hint, and a
 * required marker that is shown only when isRequired equals 1.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;

import java.util.List;

public class InputParamAdapter extends BaseQuickAdapter<TemplateParamBean, BaseViewHolder> {
    public InputParamAdapter(int layoutResId, @Nullable List<TemplateParamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateParamBean item) {
        // The empty-value branch below sets only the hint and leaves any text already in the view,
        // so a reused holder could still show another item's value. Turning off recycling keeps
        // each holder to one item.
        helper.setIsRecyclable(false);
        if (item.getIsRequired() == 1) {
            helper.getView(R.id.require_tag_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.require_tag_text).setVisibility(View.GONE);
        }
        helper.setText(R.id.param_title_text, item.getFormTitle());
        // Example: a parameter titled "Amount" with an empty value shows "Amount" as the hint of
        // an empty field.
        if (!TextUtils.isEmpty(item.getFormValue())) {
            ((TextView)helper.getView(R.id.param_content_text)).setText(item.getFormValue());
        } else {
            ((TextView)helper.getView(R.id.param_content_text)).setHint(item.getFormTitle());
        }
    }
}
