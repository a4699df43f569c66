/*
 * Binds message categories to rows with a category icon, a title, a count and a description. The
 * numeric data type picks the icon through a switch. Several codes share one icon, and any
 * unlisted code falls back to the system-message icon.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageDetailBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId, @Nullable List<MessageDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailBean item) {
        int type = item.getDataType();
        // Every switch path, default included, assigns typeImg, so this initial value is never
        // displayed.
        int typeImg = R.drawable.ic_will_overdue_message;
        // Example: types 28, 29 and 30 all show the invalid icon, 14 and 33 show the will-overdue
        // icon, and a code such as 99 gets the system icon through default.
        switch (type) {
            //系统消息
            case 1:
                typeImg = R.drawable.ic_system_message;
                break;
            case 57:
                typeImg = R.drawable.ic_contract_check_message;
                break;
            //签署消息
            case 32:
                typeImg = R.drawable.ic_signed_message;
                break;
            //失效消息
            case 30:
            case 29:
            case 28:
                typeImg = R.drawable.ic_invalid_message;
                break;
            //待签消息
            case 31:
                typeImg = R.drawable.ic_need_sign_now_message;
                break;
            //即将失效消息
            case 33:
            case 14:
                typeImg = R.drawable.ic_will_overdue_message;
                break;
            case 301:
                //草稿消息
                typeImg = R.drawable.ic_draft_msg;
                break;
            case 302:
                typeImg = R.drawable.ic_message_notice;
                break;
            default:
                typeImg = R.drawable.ic_system_message;
                break;
        }
        ((ImageView) helper.getView(R.id.message_type_image)).setImageResource(typeImg);
        // The count is joined with the "条" suffix, so a count of 5 shows "5条".
        helper.setText(R.id.message_type_text, item.getTitle())
                .setText(R.id.message_number_text, item.getCount() + "条")
                .setText(R.id.message_content_text, item.getDescription());
    }
}
