/*
 * Shows bound companies in a spinner by their getEName value, using the platform's simple spinner
 * layouts. The closed spinner shows the chosen company in bold, and the drop-down shows each
 * company in regular weight, both at 18 and in black. The same list goes to the base ArrayAdapter,
 * which supplies the count, while the text is read from the stored field by position.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbefen.QianBH.bean.BindedCompanyBean;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<BindedCompanyBean> {

    private Context context;
    /**
     * Positions index this list directly, so it must hold the same items the base adapter counts.
     */
    private ArrayList<BindedCompanyBean> stringArray;

    public SpinnerAdapter(Context context, ArrayList<BindedCompanyBean> stringArray) {
        super(context, android.R.layout.simple_spinner_item, stringArray);
        this.context = context;
        this.stringArray = stringArray;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing the parent with false gives the row proper layout params without attaching
            // it; the spinner adds the view itself.
            convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(stringArray.get(position).getEName());
        // The single-argument setTextSize uses scaled pixels.
        tv.setTextSize(18);
        tv.setTextColor(Color.BLACK);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        }

        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(stringArray.get(position).getEName());
        // Bold is applied only to the collapsed selection, not to the drop-down rows.
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setTextSize(18);
        tv.setTextColor(Color.BLACK);

        return convertView;

    }
}
