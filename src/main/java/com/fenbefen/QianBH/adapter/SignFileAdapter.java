/*
 * Shows contract entries with a title, date, sender, joined receiver names and a status badge.
 * convert maps the contract state code to a label and a style. The two waiting states get a blue
 * framed badge, while finished or closed states get gray text with no background. getReceiverNames
 * joins the receiver list into the single string shown in the receiver field.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class SignFileAdapter extends BaseQuickAdapter<SignFileBean, BaseViewHolder> {

    public SignFileAdapter(int layoutResId, @Nullable List<SignFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignFileBean item) {
        int promulgatorStatue = item.getContractState();//  合同状态  10010 待他签  10020：待我签  20000：已完成 30000：已拒签 40000：已撤销 50000：已解除 60000：已过期
        String statueText;
        // isVisibility drives the sender-side status badge and receiverVisibility the
        // receiver-side one; by default only the sender badge shows.
        boolean isVisibility = true;
        boolean receiverVisibility = false;
        // flat 0 picks the blue framed badge style, and flat 1 picks the gray plain style.
        int flat = 0;
        if (promulgatorStatue == 10020) {
            statueText = "待我签";
            flat = 0;
        } else if (promulgatorStatue == 10010) {
            // For 10010 the sender badge hides and the receiver badge shows instead.
            statueText = "待他签";
            isVisibility = false;
            receiverVisibility = true;
            flat = 0;
        } else if (promulgatorStatue == 20000) {
            statueText = "已完成";
            flat = 1;
        } else if (promulgatorStatue == 30000) {
            statueText = "已拒签";
            flat = 1;
        } else if (promulgatorStatue == 40000) {
            statueText = "已撤销";
            flat = 1;
        } else if (promulgatorStatue == 50000) {
            statueText = "已解除";
            flat = 1;
        } else if (promulgatorStatue == 60000) {
            statueText = "已过期";
            flat = 1;
        } else {
            // Any unknown state code hides the sender badge and leaves the receiver badge hidden,
            // so this label is set but not shown.
            statueText = "数据错误";
            isVisibility = false;
            flat = 1;
        }
        helper.setVisible(R.id.sign_file_promoter_statue_text, isVisibility);
        helper.setVisible(R.id.sign_file_receiver_statue_text, receiverVisibility);
        // For example, state 10020 gives "待我签" in blue on the framed background, and state 30000
        // gives "已拒签" in gray with no background.
        if (flat == 0) {
            helper.setText(R.id.sign_file_promoter_statue_text, statueText).setTextColor(R.id.sign_file_promoter_statue_text, mContext.getResources().getColor(R.color.main_blue)).setBackgroundRes(R.id.sign_file_promoter_statue_text, R.drawable.recent_file_list_me_sign_bg);
        } else {
            // The background is reset explicitly, so a recycled row that showed a blue framed
            // badge does not keep it.
            helper.setText(R.id.sign_file_promoter_statue_text, statueText).setTextColor(R.id.sign_file_promoter_statue_text, mContext.getResources().getColor(R.color.main_gary_text_select)).setBackgroundColor(R.id.sign_file_promoter_statue_text, mContext.getResources().getColor(R.color.no_color));
        }
        helper.setText(R.id.sign_file_title_text, item.getSignTitle())
                .setText(R.id.sign_date, DateTimeUtils.getSimpleDate(item.getTransTime()))
                .setText(R.id.sign_file_promoter_name_text, item.getSenderName())
                .setText(R.id.sign_file_receiver_name_text, getReceiverNames(item.getReceiveName()));
    }

    /**
     * Appends "、" after each name, then cuts off the last character, so ["A", "B"] becomes "A、B";
     * null or empty input gives "".
     */
    private String getReceiverNames(List<String> receiverNames) {
        StringBuilder names = new StringBuilder();
        if (receiverNames != null && receiverNames.size() > 0) {
            for (String name:receiverNames){
                names.append(name);
                names.append("、");
            }
            return names.substring(0,names.length()-1);
        }
            return "";

    }
}
