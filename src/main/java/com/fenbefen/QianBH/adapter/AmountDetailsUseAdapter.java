/*
 * Feeds an expandable list of monthly groups, each holding that month's balance records as
 * children. The rechargeType given to the constructor selects the text layout for both levels.
 * When it equals AmountDetailFragment.isPackage, groups show the recharge total and signing count,
 * and children show time, count and paid amount. Otherwise groups show the pay total, and children
 * show time and amount with the third column hidden. Ids are plain positions and are declared
 * unstable.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AmountDetailBean;
import com.fenbefen.QianBH.bean.AmountDetailItemBean;
import com.fenbefen.QianBH.mvp.mine.view.fragment.AmountDetailFragment;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class AmountDetailsUseAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<AmountDetailBean> detailBeans;

    int rechargeType;

    public AmountDetailsUseAdapter(Context context, List<AmountDetailBean> detailBeans, int rechargeType) {
        this.context = context;
        this.detailBeans = detailBeans;
        this.rechargeType = rechargeType;
    }

    @Override
    public int getGroupCount() {
        return detailBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group's getBalanceRecList must be non-null, or counting children throws.
        return detailBeans.get(groupPosition).getBalanceRecList().size();
    }

    @Override
    public AmountDetailBean getGroup(int groupPosition) {
        return detailBeans.get(groupPosition);
    }

    @Override
    public AmountDetailItemBean getChild(int groupPosition, int childPosition) {
        return detailBeans.get(groupPosition).getBalanceRecList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, and hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        if (convertView == null) {
            holder = new ParentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_amount_use_detail_parent, parent, false);
            // The holder rides on the view's tag, so a recycled convertView gives back the same
            // holder.
            convertView.setTag(holder);// 讲Holder存储到convertView中
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        holder.amountParentMonthTv = (TextView) convertView.findViewById(R.id.amount_parent_month_tv);//月
        holder.amountParentValuesTv = (TextView) convertView.findViewById(R.id.amount_parent_values_tv);//充值金额 使用次数(或 使用金额)
        AmountDetailBean detailBean = getGroup(groupPosition);
        if (detailBean != null) {
            // rechargeType is fixed at construction, so all groups and children in one adapter use
            // the same branch.
            if (rechargeType == AmountDetailFragment.isPackage) {
                holder.amountParentMonthTv.setText(detailBean.getMonth() + "月");
                // For example, a recharge total of 100 and a count of 5 show "共100元\t5次".
                holder.amountParentValuesTv.setText("共" + detailBean.getRechargeMoneyTotal() + "元" + "\t" + detailBean.getSingCountTotal() + "次");
            } else {
                holder.amountParentMonthTv.setText(detailBean.getMonth() + "月");
                holder.amountParentValuesTv.setText("共" + detailBean.getPayMoneyTotal() + "元");
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_amount_use_detail_child, parent, false);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        childHolder.itemAmountUseTime = (TextView) convertView.findViewById(R.id.item_amount_use_time);//时间
        childHolder.itemAmountUseFrequency = (TextView) convertView.findViewById(R.id.item_amount_use_frequency);
        childHolder.itemAmountUseTotal = (TextView) convertView.findViewById(R.id.item_amount_use_total);
        AmountDetailItemBean detailItemBean = getChild(groupPosition, childPosition);
        if (detailItemBean != null) {
            if (rechargeType == AmountDetailFragment.isPackage) {
                // Success time is formatted as "yyyy-MM-dd HH:mm".
                childHolder.itemAmountUseTime.setText(DateTimeUtils.dateToStr(detailItemBean.getSuccessTime(), "yyyy-MM-dd HH:mm"));
                childHolder.itemAmountUseFrequency.setText(detailItemBean.getRechargeSingCount() + "次");
                childHolder.itemAmountUseTotal.setText("¥" + detailItemBean.getPayMoney());
            } else {
                childHolder.itemAmountUseTime.setText(DateTimeUtils.dateToStr(detailItemBean.getSuccessTime(), "yyyy-MM-dd HH:mm"));
                childHolder.itemAmountUseFrequency.setText(detailItemBean.getPayMoney() + "元");
                // rechargeType never changes for an adapter, so a reused child view never needs
                // this column set visible again.
                childHolder.itemAmountUseTotal.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so the list does not treat them as clickable items.
        return false;
    }

    private class ParentViewHolder {
        private TextView amountParentMonthTv, amountParentValuesTv;
    }

    private class ChildViewHolder {
        private TextView itemAmountUseTime, itemAmountUseFrequency, itemAmountUseTotal;
    }
}
