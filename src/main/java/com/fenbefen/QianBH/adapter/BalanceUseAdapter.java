/*
 * Feeds a two-level expandable list of balance activity. Each group is one BalanceUseDetailBean
 * showing a month and its total, and each child is one BalanceRecItemBean from that bean's record
 * list, showing a signed amount, a remark and a time. The caller's list is held by reference, so
 * group and child counts are read from it on every call. Both view methods reuse a recycled row
 * through a holder kept in the view tag, then fill it from getGroup or getChild.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.BalanceRecItemBean;
import com.fenbefen.QianBH.bean.BalanceUseDetailBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class BalanceUseAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Group source. Each element must return a non-null record list, because the child count and
     * child lookup call size and get on it directly.
     */
    private List<BalanceUseDetailBean> detailBeans;

    public BalanceUseAdapter(Context context, List<BalanceUseDetailBean> data) {
        this.context = context;
        this.detailBeans = data;
    }

    @Override
    public int getGroupCount() {
        return detailBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return detailBeans.get(groupPosition).getBalanceRecList().size();
    }

    @Override
    public BalanceUseDetailBean getGroup(int groupPosition) {
        return detailBeans.get(groupPosition);
    }

    @Override
    public BalanceRecItemBean getChild(int groupPosition, int childPosition) {
        return detailBeans.get(groupPosition).getBalanceRecList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so ids carry no identity across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder parentViewHolder;
        if (convertView == null) {
            parentViewHolder = new ParentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_balance_use_detail_parent, parent, false);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }

        // Views are looked up on every bind, whether the row is newly inflated or recycled, and
        // stored into the holder before use.
        parentViewHolder.balanceParentMonthTv = convertView.findViewById(R.id.balance_parent_month_tv);
        parentViewHolder.balanceParentValuesTv = convertView.findViewById(R.id.balance_parent_values_tv);

        BalanceUseDetailBean detailBean = getGroup(groupPosition);
        if (detailBean != null) {
            // Month and total are concatenated as given. For example, month 3 and total 120.5 give
            // "3月" and "合计120.5元" (total 120.5 yuan).
            parentViewHolder.balanceParentMonthTv.setText(detailBean.getMonth()+"月");
            parentViewHolder.balanceParentValuesTv.setText("合计"+detailBean.getMonthTotal()+"元");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_balance_use_detail_child, parent, false);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.itemBalanceUseMoney = convertView.findViewById(R.id.item_balance_use_money);
        childViewHolder.itemBalanceUseTime = convertView.findViewById(R.id.item_balance_use_time);
        childViewHolder.itemBalanceUseName = convertView.findViewById(R.id.item_balance_use_name);

        BalanceRecItemBean recItemBean = getChild(groupPosition, childPosition);
        if (recItemBean != null) {
            // Flow type 0 is shown as income with a plus sign, and any other value with a minus
            // sign. flowMoney is printed unchanged: with 15, type 0 gives "+15元" and type 1 gives
            // "-15元".
            if (recItemBean.getMoneyFlowType() == 0) {
                childViewHolder.itemBalanceUseMoney.setText("+"+recItemBean.getFlowMoney()+"元");
            } else {
                childViewHolder.itemBalanceUseMoney.setText("-"+recItemBean.getFlowMoney()+"元");
            }
            childViewHolder.itemBalanceUseName.setText(recItemBean.getRemark());
            // The creation time is passed to DateTimeUtils with a year-to-minute pattern.
            childViewHolder.itemBalanceUseTime.setText(DateTimeUtils.dateToStr(recItemBean.getCreatedTime(), "yyyy-MM-dd HH:mm"));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so the expandable list does not fire its child click
        // callback for them.
        return false;
    }

    /*
     *  第一级列表，属于父级对象ViewHolder
     */
    private class ParentViewHolder {
        private TextView balanceParentMonthTv; //月份
        private TextView balanceParentValuesTv; //该月的支出情况
    }

    /*
     * 第二级列表，属于子级对象ViewHolder
     */
    private class ChildViewHolder {
        private TextView itemBalanceUseMoney; //金额
        private TextView itemBalanceUseTime; //时间
        private TextView itemBalanceUseName; //名称
    }

}
