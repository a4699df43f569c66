/*
 * Supplies the strings of a fixed array to an AdapterView, one TextView row per entry. A row is
 * inflated only when no recycled view is passed in, and the text is reset on every call so reused
 * views show the right entry.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.R;

public class FileTypeAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mStringArray;

    public FileTypeAdapter(Context context, String[] strings) {
        mContext = context;
        mStringArray = strings;
    }

    @Override
    public int getCount() {
        return mStringArray.length;
    }

    @Override
    public String getItem(int i) {
        return mStringArray[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, since the array gives its entries no other identity.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_file_type, viewGroup, false);
        }
        ((TextView)view.findViewById(R.id.spinner_item_text)).setText(mStringArray[i]);
        return view;
    }
}
