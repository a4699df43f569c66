/*
 * Lists sub-items by name, each with a check image that mirrors the bean's check flag.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.UserSubBean;

import java.util.List;

public class UserSubAdapter extends BaseQuickAdapter<UserSubBean, BaseViewHolder> {

    public UserSubAdapter(int layoutResId, @Nullable List<UserSubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSubBean item) {
        // The image is set in both branches, so a recycled row always reflects the current item's
        // flag.
        if(item.isCheck()){
            helper.setImageResource(R.id.user_sub_check_image,R.drawable.ic_selected);
        }else{
            helper.setImageResource(R.id.user_sub_check_image,R.drawable.ic_select_normal);
        }
        helper.setText(R.id.user_sub_name_text,item.getSubName());
    }
}
