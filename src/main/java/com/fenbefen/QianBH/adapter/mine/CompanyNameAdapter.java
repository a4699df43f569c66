package com.fenbefen.QianBH.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.CompanyRealNameBean;

import java.util.List;

/**
 * Backs a spinner with a caller-owned list that is read directly, not copied into ArrayAdapter's
 * own storage.
 */
public class CompanyNameAdapter extends ArrayAdapter<CompanyRealNameBean> {
    private List<CompanyRealNameBean> companyRealNameBeans;
    private Context context;
    public CompanyNameAdapter(Context context,List<CompanyRealNameBean> companyRealNameBeans) {
        // No objects are passed here, so the superclass list stays empty; getCount and getItem are
        // overridden to read companyRealNameBeans instead.
        super(context, R.layout.adapter_subject_spinner);
        this.context = context;
        this.companyRealNameBeans = companyRealNameBeans;
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        // A null list passed to the constructor throws here. Changes to the list show only after
        // notifyDataSetChanged.
        return companyRealNameBeans.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public CompanyRealNameBean getItem(int position) {
        // Reads the held list, because the superclass list is empty.
        return companyRealNameBeans.get(position);
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the row is not attached here; the spinner attaches it.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_subject_spinner,null);
            viewHolder.subjectNameText = (TextView) convertView.findViewById(R.id.subject_name_text);

            //将viewHolder存储在View中
            convertView.setTag(viewHolder);
        }
        //重获取该View中的viewHolder
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CompanyRealNameBean bean = getItem(position);
        // A null entry keeps whatever text the recycled row last showed.
        if (bean != null){
            viewHolder.subjectNameText.setText(bean.getEName());
        }

        return convertView;
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids are not stable when the list changes.
        return position;
    }

    private class ViewHolder {
        TextView  subjectNameText;

    }

}
