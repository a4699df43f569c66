/*
 * A spinner adapter that lists contract files by their PDF file name. A 已指定 marker shows on files
 * whose isOk flag is set. Rows are recycled through a view holder kept in the view tag.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ContractFileBean;

import java.util.List;

public class ContractFileSpinnerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference and must be non-null, since getCount and getItem read it directly.
     */
    private List<ContractFileBean> contractFileBeans;

    public ContractFileSpinnerAdapter(Context context, List<ContractFileBean> contractFileBeans) {
        this.context = context;
        this.contractFileBeans = contractFileBeans;
    }

    @Override
    public int getCount() {
        return contractFileBeans.size();
    }

    @Override
    public ContractFileBean getItem(int position) {
        return contractFileBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // Both text views are looked up once when the row is inflated and reused when the row is
        // recycled.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_contract_spinner_file, null);
            holder.fileNameText = view.findViewById(R.id.file_name_text);
            holder.positionOkText = view.findViewById(R.id.position_ok_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        ContractFileBean item = getItem(position);
        if (item != null) {
            // Requires getPdfFile() to be non-null for every item in the list.
            holder.fileNameText.setText(item.getPdfFile().getFileName());
            holder.positionOkText.setText("已指定");
            // Visibility is set in both branches because a recycled view may still show the marker
            // from another file.
            if (item.isOk()) {
                holder.positionOkText.setVisibility(View.VISIBLE);
            } else {
                holder.positionOkText.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private class ViewHolder {
        TextView fileNameText;
        TextView positionOkText;
    }
}
