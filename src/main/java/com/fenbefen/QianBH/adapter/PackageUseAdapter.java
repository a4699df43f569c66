/*
 * Feeds a two-level expandable list in which each group is one month's PackageUseDetailBean and
 * each child is one entry from that bean's items list. The list widget asks for counts, then calls
 * getGroupView and getChildView for each visible row. Both methods inflate a layout only when no
 * recycled view is passed in, and keep a holder in the view's tag. Group rows show the month and a
 * count of signings, and child rows show the file name with its type, a formatted size and the
 * start time.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.PackageUseDetailBean;
import com.fenbefen.QianBH.bean.PackageUseItemBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.Utils;

import java.util.List;

public class PackageUseAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference and read in display order.
     */
    private List<PackageUseDetailBean> detailBeans;

    public PackageUseAdapter(Context context, List<PackageUseDetailBean> detailBeans) {
        this.context = context;
        this.detailBeans = detailBeans;
    }

    @Override
    public int getGroupCount() {
        return detailBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's items list must be non-null; its size is the number of child rows shown
        // under that month.
        return detailBeans.get(groupPosition).getItems().size();
    }

    @Override
    public PackageUseDetailBean getGroup(int groupPosition) {
        return detailBeans.get(groupPosition);
    }

    @Override
    public PackageUseItemBean getChild(int groupPosition, int childPosition) {
        // Each element is cast as it is read, so every entry in a group's items must be a
        // PackageUseItemBean.
        return (PackageUseItemBean) detailBeans.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not use ids to
        // track rows across data changes.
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
        ParentViewHolder holder;
        if (convertView == null) {
            holder = new ParentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_package_use_detail_parent, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }

        // The views are looked up again on every bind, whether the row is new or recycled, so the
        // holder always points at this row's views.
        holder.packageParentMonthTv = convertView.findViewById(R.id.package_parent_month_tv);
        holder.packageParentValuesTv = convertView.findViewById(R.id.package_parent_values_tv);

        PackageUseDetailBean detailBean = getGroup(groupPosition);
        if (detailBean != null) {
            // A month of 3 shows as "3月", and a month count of 12 shows as "共签12份".
            holder.packageParentMonthTv.setText(detailBean.getMonth() + "月");
            holder.packageParentValuesTv.setText("共签" + detailBean.getMonthCount() + "份");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_package_use_detail_child, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.itemPackageUseFileName = convertView.findViewById(R.id.item_package_use_file_name);
        holder.itemPackageUseFileSize = convertView.findViewById(R.id.item_package_use_file_size);
        holder.itemPackageUseFileTime = convertView.findViewById(R.id.item_package_use_file_time);

        PackageUseItemBean useItemBean = getChild(groupPosition, childPosition);
        if (useItemBean != null) {
            // A title "Lease" with file type "pdf" shows as "Lease.pdf".
            holder.itemPackageUseFileName.setText(useItemBean.getSignTitle() + "." + useItemBean.getFileType());
            // The size arrives as a string and must hold a whole decimal number; Long.parseLong
            // throws NumberFormatException on anything else, null included.
            long fileSize = Long.parseLong(useItemBean.getFileSize());
            holder.itemPackageUseFileSize.setText(Utils.ShowLongFileSize(fileSize));
            // The start time is shown to the minute with the pattern yyyy-MM-dd HH:mm.
            holder.itemPackageUseFileTime.setText(DateTimeUtils.dateToStr(useItemBean.getStartTime(), "yyyy-MM-dd HH:mm"));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so the list reports no child clicks for them.
        return false;
    }

    /**
     * Holds the two text views of a group row and is stored in the row's tag so that a recycled
     * view can be reused.
     */
    private class ParentViewHolder {
        private TextView packageParentMonthTv;
        private TextView packageParentValuesTv;
    }

    private class ChildViewHolder {
        private TextView itemPackageUseFileName;
        private TextView itemPackageUseFileSize;
        private TextView itemPackageUseFileTime;
    }
}
