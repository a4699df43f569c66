/*
 * Binds contract list rows. Each row gets a title, a status badge, sender and receiver names, a
 * summary of the first signer and a deadline. When hasHead is on, a year-month heading appears
 * only on the first row of each run of rows that share a year and month, so the data list must be
 * grouped by date for each month to get one heading. The badge colours come from getStateTextColor
 * and getStateBg, both keyed on the contract state. The badge text comes from the file class or
 * from the item's state string.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ContractBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    /**
     * Read on every bind. setHasHead does not refresh the list, so callers must notify the adapter
     * after changing it.
     */
    private boolean hasHead;

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public ContractAdapter(int layoutResId, @Nullable List<ContractBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        if (hasHead) {
            helper.getView(R.id.contract_date_layout).setVisibility(View.VISIBLE);
            // The heading compares each row with the row before it in getData(). For months March,
            // March, April, the heading shows on rows 0 and 2 and is hidden on row 1.
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.contract_date_text, item.getYear() + "年" + item.getMonth() + "月");
            } else {
                if ((getData().get(helper.getLayoutPosition()).getYear() == getData().get(helper.getLayoutPosition() - 1).getYear()) &&
                        (getData().get(helper.getLayoutPosition()).getMonth() == getData().get(helper.getLayoutPosition() - 1).getMonth())) {
                    helper.getView(R.id.contract_date_layout).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.contract_date_layout).setVisibility(View.VISIBLE);
                    helper.setText(R.id.contract_date_text, item.getYear() + "年" + item.getMonth() + "月");
                }
            }
        } else {
            helper.getView(R.id.contract_date_layout).setVisibility(View.GONE);
        }

        String lunchName = item.getSignName();

        // Only the first signer is shown, followed by an ellipsis line. An enterprise signer shows
        // the company name above an agent line with name and phone. A null or empty list shows 无.
        List<ContractBean.Signer> signers = item.getSignerList();
        StringBuilder netistNames = new StringBuilder();
        if (signers != null && signers.size() > 0) {
            String netistName = signers.get(0).getPersonalName();
            String enterpriseName = signers.get(0).getEnterpriseName();
            String phone = signers.get(0).getPhone();
            if (!TextUtils.isEmpty(enterpriseName)) {
                netistNames.append(enterpriseName).append("\n").append("经办人:").append(netistName)
                        .append(" ").append(phone).append("\n").append("...");
            } else {
                netistNames.append(netistName).append(" ").append(phone).append("\n").append("...");
            }

        } else {
            netistNames.append("无");
        }

        long startTime = item.getStarTime();
        long endTime = item.getEndTime();
        //显示时间
        String timeLimit = "无";
        // An end time of 0 means no deadline, so the text stays 无.
        if (endTime != 0) {
            timeLimit = DateTimeUtils.dateToStr(endTime, "yyyy.MM.dd");
        }
        //显示状态
        String stateStr;
        int state = item.getContractState();
        stateStr = stateStr = item.getStateString();
        String title;
        int fileClass = item.getFileClass();
        // File classes 2 and 3 wrap the title in # marks and replace the status text with a count,
        // so 3 contracts show as (共3份). Class 1 is always labelled as a draft. Other classes keep
        // the item's state string.
        if (fileClass == 2 || fileClass == 3) {
            title = "#" + item.getSignTitle() + "#";
            stateStr = "(" + "共" + item.getContractCount() + "份" + ")";
        } else if (fileClass == 1) {
            title = item.getSignTitle();
            stateStr = "草稿";
        } else {
            title = item.getSignTitle();
        }
        helper.setText(R.id.contract_name_text, title)
                .setText(R.id.contract_state_text, stateStr)
                .setTextColor(R.id.contract_state_text, mContext.getResources().getColor(getStateTextColor(state)))
                .setBackgroundRes(R.id.contract_state_text, getStateBg(state))
                .setText(R.id.contract_launcher_name_text, item.getSenderName())
                .setText(R.id.contract_signer_names_text, netistNames.toString())
                .setText(R.id.contract_sign_period_text, timeLimit)
                .setText(R.id.contract_linkers_names_text, item.getReceiveName());
    }

    /**
     * Only state 10000 gets the blue outlined background. State 0 and every other value fall back
     * to the light gray one, matching the colour chosen by getStateTextColor.
     */
    private int getStateBg(int state) {
        if (state == 0) {
            return R.drawable.light_gray_corner_rectangle_bg;
        } else if (state == 10000) {
            return R.drawable.blue_stoke_corner_rectangle_bg;
        }
        return R.drawable.light_gray_corner_rectangle_bg;
    }

    /**
     * Returns a colour resource id, not a colour value. convert resolves it through
     * getResources().getColor before applying it.
     */
    private int getStateTextColor(int state) {
        if (state == 0) {
            return R.color.gray;
        } else if (state == 10000) {
            return R.color.main_blue;
        }
        return R.color.gray;
    }
}
