/*
 * A plain list adapter for partners with an alphabetical index. Each row shows a letter header
 * when it is the first row of its section, plus a name initial, a name, a type label, and
 * selection icons when check mode is on. Section letters come from each bean's sortLetters through
 * the SectionIndexer methods at the bottom. Company rows also get an add-manager button that opens
 * AddManagerActivity, launched in a way chosen by contextName. updateListView replaces the data
 * and refreshes the list; check mode is a flag read on every bind.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.CompanyMemberBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddManagerActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PartnershipActivity;

import java.util.List;

public class ContractorAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    /**
     * Check mode. setNeedCheck only stores the flag, so rows change on the next bind or
     * notifyDataSetChanged.
     */
    private boolean isNeedCheck;
    /**
     * Compared with "PartnershipActivity" and "ContractorActivity" to pick the icon logic and how
     * the button launches. Any other value gets the non-partnership icon logic and a button click
     * that does nothing.
     */
    private String contextName;
    private List<ContractorBean> list = null;
    private List<CompanyMemberBean> companyMembersList = null;

    public ContractorAdapter(Context context, String contextName, List<ContractorBean> list) {
        this.context = context;
        this.contextName = contextName;
        this.list = list;
    }

    public boolean isNeedCheck() {
        return isNeedCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        isNeedCheck = needCheck;
    }

    /**
     * The new list must be non-null, because getCount calls size on it.
     */
    public void updateListView(List<ContractorBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        ContractorBean mContent = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contractor_info, null);
            viewHolder.tvLetter = convertView.findViewById(R.id.char_type_tv);
            viewHolder.tvFirstWord = convertView.findViewById(R.id.contractor_item_first_word);
            viewHolder.tvName = convertView.findViewById(R.id.contractor_item_name);
            viewHolder.tvPhone = convertView.findViewById(R.id.contractor_phone_item);
            viewHolder.tvType = convertView.findViewById(R.id.contractor_type);
            viewHolder.checked = convertView.findViewById(R.id.contractor_item_check);
            viewHolder.editCheck = convertView.findViewById(R.id.edit_item_check);
            viewHolder.addManagerBtn = convertView.findViewById(R.id.add_manager_add_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ContractorAdapter.ViewHolder) convertView.getTag();
        }
        //获取position对应的字母分类 如：content.getSortLetters(）为A,B,C等
        // 只有该字母分类的第一个位置显示字母标签，
        // 其余位置将viewHolder.tvLetter隐藏
        int section = getSectionForPosition(position);
        // Example: if rows 3 and 4 both have sortLetters starting with 'B' and no earlier row
        // does, row 3 shows the header and row 4 hides it. When the scan finds no match it returns
        // -1, which equals no position, so the header is hidden.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        //获取当前item对象
        final ContractorBean model = list.get(position);
        // In check mode the edit icon is shown and the plain checked icon is hidden, except on a
        // partnership screen's company row, whose selection it shows. Out of check mode it is shown
        // again.
        if (isNeedCheck) {
            viewHolder.editCheck.setVisibility(View.VISIBLE);
            viewHolder.checked.setVisibility(View.GONE);
        } else {
            viewHolder.editCheck.setVisibility(View.GONE);
            viewHolder.checked.setVisibility(View.VISIBLE);
        }

        if (isNeedCheck) {
            // On the partnership screen, individual rows (type 0, "个人") toggle the edit icon and
            // company rows (type 2, "企业") toggle the checked icon between half-select and normal.
            // The type is read from the row, as the label is only set further down.
            if (contextName.equals("PartnershipActivity")) {
                if (model.isChecked()) {
                    if (model.getPartnerType() == 0) {
                        viewHolder.editCheck.setImageResource(R.drawable.icon_list_select);
                    } else if (model.getPartnerType() == 2) {
                        viewHolder.checked.setImageResource(R.drawable.icon_list_halfselect);
                        viewHolder.checked.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (model.getPartnerType() == 0) {
                        viewHolder.editCheck.setImageResource(R.drawable.icon_list_unselect);
                    } else if (model.getPartnerType() == 2) {
                        viewHolder.checked.setImageResource(R.drawable.icon_list_normal);
                        viewHolder.checked.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Outside the partnership screen, every row of any type toggles only the edit
                // icon, between select and unselect, by isChecked.
                if (model.isChecked()) {
                    viewHolder.editCheck.setImageResource(R.drawable.icon_list_select);
                } else {
                    viewHolder.editCheck.setImageResource(R.drawable.icon_list_unselect);
                }
            }
        }
        viewHolder.tvName.setText(model.getPartnerName());
        // Type 0 is an individual, styled blue with the add-manager button hidden. Type 2 is a
        // company, styled yellow with the button shown. Type 1, a company member, only changes the
        // label text.
        if (model.getPartnerType() == 0) {
            viewHolder.tvType.setText("个人");
            viewHolder.tvFirstWord.setBackgroundResource(R.drawable.contractor_item_box_bg);
            viewHolder.tvType.setBackgroundResource(R.drawable.recent_file_list_me_sign_bg);
            viewHolder.tvType.setTextColor(Color.parseColor("#3aaaff"));
            viewHolder.addManagerBtn.setVisibility(View.GONE);
        } else if (model.getPartnerType() == 1) {
            viewHolder.tvType.setText("企业成员");
        } else if (model.getPartnerType() == 2) {
            viewHolder.tvType.setText("企业");
            viewHolder.tvFirstWord.setBackgroundResource(R.drawable.contractor_item_company_bg);
            viewHolder.tvType.setBackgroundResource(R.drawable.recent_file_list_him_sign_bg);
            viewHolder.tvType.setTextColor(Color.parseColor("#FFBE00"));
            viewHolder.addManagerBtn.setVisibility(View.VISIBLE);
            // A new listener is set on each bind of a company row, so it captures that row's
            // model.
            viewHolder.addManagerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contextName.equals("ContractorActivity")) {
                        Intent intent = new Intent();
                        // Both launches pass the partner name and its ID, as a string, under the
                        // same two extra keys.
                        intent.putExtra("add_manager_company", model.getPartnerName());
                        intent.putExtra("add_manager_company_id", String.valueOf(model.getPartnerID()));
                        intent.setClass(context, AddManagerActivity.class);
                        context.startActivity(intent);
                    } else if (contextName.equals("PartnershipActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("add_manager_company", model.getPartnerName());
                        intent.putExtra("add_manager_company_id", String.valueOf(model.getPartnerID()));
                        intent.setClass(context, AddManagerActivity.class);
                        ((PartnershipActivity) context).startActivityForResult(intent, 1);
                    }
                }
            });
        }
        // The initial is the first character of the name, so partnerName must be non-empty.
        String nameChar = String.valueOf(model.getPartnerName().toCharArray()[0]);
        viewHolder.tvFirstWord.setText(nameChar);
        return convertView;
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvFirstWord;
        TextView tvName;
        TextView tvPhone;
        TextView addManagerBtn;
        TextView tvType;
        ImageView checked;
        ImageView editCheck;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the first char of sortLetters as its int code, taken without any case
        // change; e.g. "B" gives 66. sortLetters must be non-empty.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first index whose sortLetters starts, after uppercasing, with the section
        // char, or -1 when none does. Each call makes one full pass over the list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }

        }
        return -1;
    }

    /**
     * 获取索引对应的字符
     */
    public String getAlpha(String str) {
        // Trims the string, takes its first character and uppercases it. A to Z is returned as is
        // and anything else becomes "#": " lee" gives "L" and "9ab" gives "#". The trimmed string
        // must be non-empty.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

}
