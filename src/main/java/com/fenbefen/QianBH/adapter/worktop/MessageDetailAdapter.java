/*
 * Binds each message entry to one list row: the numeric data type picks an icon, an optional
 * selection mark shows the item's checked flag, and the title, a month.day date and the HTML
 * description fill the text views. The canCheck flag is shared by all rows and is read only in
 * convert, so after calling setCanCheck the rows must be rebound before they show or hide the
 * mark.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailBean, BaseViewHolder> {

    /**
     * When true, every row shows a selected or unselected mark. When false, every row hides it.
     */
    private boolean canCheck;

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public MessageDetailAdapter(int layoutResId, @Nullable List<MessageDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageDetailBean item) {
        // This is only a starting value, because every branch below assigns its own icon. A type
        // not listed, such as 999, reaches the final else and gets the system icon. For example,
        // type 29 matches the 30/29/28 branch and gets the invalid icon, while 57 and 58 get the
        // same icon as this default.
        int typeImage = R.drawable.ic_contract_check_blue;

        if (item.getDataType() == 1) {
            typeImage = R.drawable.ic_system_message_blue;
        } else if (item.getDataType() == 57) {
            typeImage = R.drawable.ic_contract_check_blue;
        } else if (item.getDataType() == 32) {
            typeImage = R.drawable.ic_contract_signed_message_blue;
        } else if (item.getDataType() == 30 || item.getDataType() == 29 || item.getDataType() == 28) {
            typeImage = R.drawable.ic_contract_invalid_blue;
        } else if (item.getDataType() == 31) {
            typeImage = R.drawable.ic_need_sign_now_blue;
        } else if (item.getDataType() == 33) {
            typeImage = R.drawable.ic_contract_will_overdue_blue;
        } else if (item.getDataType() == 14) {
            typeImage = R.drawable.ic_wait_sign_message_blue;
        } else if (item.getDataType() == 51) {
            typeImage = R.drawable.ic_copy_send;
        } else if (item.getDataType() == 58) {
            typeImage = R.drawable.ic_contract_check_blue;
        } else if (item.getDataType() == 302) {
            typeImage = R.drawable.ic_notice;
        } else {
            typeImage = R.drawable.ic_system_message_blue;
        }

        // Both branches set visibility because rows are recycled. Without the GONE branch, a row
        // first bound while checking would keep its mark after canCheck turns false.
        if (canCheck) {
            holder.getView(R.id.message_check_state_image).setVisibility(View.VISIBLE);
            if (item.isChecked()) {
                holder.setImageResource(R.id.message_check_state_image, R.drawable.ic_selected);
            } else {
                holder.setImageResource(R.id.message_check_state_image, R.drawable.ic_select_normal);
            }
        } else {
            holder.getView(R.id.message_check_state_image).setVisibility(View.GONE);
        }

        ((ImageView) holder.getView(R.id.message_detail_type_image)).setImageResource(typeImage);
        // The description goes through Html.fromHtml, so its markup is shown as styled text
        // instead of literal tags.
        holder.setText(R.id.message_detail_type_text, item.getTitle())
                .setText(R.id.message_detail_date_text, DateTimeUtils.dateToStr(item.getTime(), "MM.dd"))
                .setText(R.id.message_detail_content_text, Html.fromHtml(item.getDescription()));

    }
}
