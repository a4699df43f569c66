/*
 * Supplies a Spinner with one text row per entry of a string array, reusing recycled row views.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;

/**
 * Spinner 签名文件类型适配器
 */

public class FileTypeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backs count, items and text; positions index straight into it, so it must not be null.
     */
    private String[] mStringArray;

    public FileTypeAdapter(Context context, String[] stringArray) {
        mContext = context;
        mStringArray = stringArray;
    }
    @Override
    public int getCount() {
        return mStringArray.length;
    }

    @Override
    public String getItem(int position) {
        return mStringArray[position];
    }

    @Override
    public long getItemId(int position) {
        // The row ID is simply the position, since the array has no other identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given, then always rewrites the text so reused
        // rows show the right entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_file_type, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_text);
        textView.setText(mStringArray[position]);
        return convertView;
    }

}
