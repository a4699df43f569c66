/*
 * A spinner-style adapter that shows one folder name per row from a list of ContractFolderBean. It
 * reuses recycled row views through a view holder stored in the view tag.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractFolderBean;

import java.util.List;

public class ContractCatalogueAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference. It must be non-null because getCount reads its size, and changes need
     * notifyDataSetChanged before they show.
     */
    private List<ContractFolderBean> contractFolderBeans;

    public ContractCatalogueAdapter(Context context, List<ContractFolderBean> contractFolderBeans) {
        this.context = context;
        this.contractFolderBeans = contractFolderBeans;
    }

    @Override
    public int getCount() {
        return contractFolderBeans.size();
    }

    @Override
    public ContractFolderBean getItem(int position) {
        return contractFolderBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A fresh row is inflated and its text view cached in the tag. A recycled row reuses the
        // cached holder, so findViewById runs once per view.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_subject_spinner, null);
            holder.subjectNameText = view.findViewById(R.id.subject_name_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        ContractFolderBean item = getItem(position);
        // A null item leaves the recycled row's previous text in place.
        if (item != null) {
            holder.subjectNameText.setText(item.getFolderName());
        }
        return view;
    }

    private class ViewHolder {
        TextView subjectNameText;
    }
}
