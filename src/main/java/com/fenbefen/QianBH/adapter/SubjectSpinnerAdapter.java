/*
 * Feeds a Spinner with UserSubBean rows and shows each one's sub name in both the closed view and
 * the drop-down. The ArrayAdapter superclass is built without data, so getCount and getItem are
 * overridden to read the caller's list instead. getView recycles rows through a ViewHolder stored
 * in each view's tag.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.UserSubBean;

import java.util.List;

/**
 * 主体(个人/企业)下拉选择，显示 getSubName
 */
public class SubjectSpinnerAdapter extends ArrayAdapter<UserSubBean> {
    private List<UserSubBean> userSubBeans;
    private Context context;

    /**
     * The list is held by reference, so later changes to it appear after notifyDataSetChanged
     * because getCount and getItem read it directly.
     */
    public SubjectSpinnerAdapter(Context context, List<UserSubBean> userSubBeans) {
        super(context, R.layout.adapter_subject_spinner);
        this.context = context;
        this.userSubBeans = userSubBeans;
    }

    @Override
    public int getCount() {
        return userSubBeans.size();
    }

    @Override
    public UserSubBean getItem(int position) {
        return userSubBeans.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its ViewHolder, so findViewById runs only once
        // for each row view created.
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_subject_spinner, null);
            viewHolder.subjectNameText = (TextView) convertView.findViewById(R.id.subject_name_text);
            //将viewHolder存储在View中
            convertView.setTag(viewHolder);
        }
        //重获取该View中的viewHolder
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UserSubBean bean = getItem(position);
        // A null element skips binding, so a recycled row keeps the text of the item it showed
        // before.
        if (bean != null) {
            viewHolder.subjectNameText.setText(bean.getSubName());
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when it moves in the list.
        return position;
    }

    private class ViewHolder {
        TextView subjectNameText;
    }
}
