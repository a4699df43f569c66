/*
 * Adapter that lists contacts with name and phone and supports narrowing by a typed query through
 * its Filter. The first filter run copies the current list, and later runs search only that copy.
 * They keep a contact when its lowercased name or its unchanged phone contains the lowercased
 * query, then swap the shown list for the matches. When a match is converted to text, the
 * ContactSelectListener is told which contact was chosen and the phone number is returned, so the
 * phone becomes the filled-in text.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.listener.ContactSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ContactSortPhoneAdapter extends BaseAdapter implements Filterable {
    
    /**
     * Rows on screen. Initially this is the same list object the caller passed in, and it is
     * replaced wholesale by each filter result.
     */
    private List<ContractorBean> contractorBeans;
    /**
     * Snapshot of the rows as they were when filtering first ran. Later queries search this copy,
     * so edits to the caller's list after that point are invisible to the filter.
     */
    private List<ContractorBean> filterList;
    private Context context;
    
    private ContactSelectListener contactSelectListener;
    
    public void setContactSelectListener(ContactSelectListener contactSelectListener) {
        this.contactSelectListener = contactSelectListener;
    }
    
    public ContactSortPhoneAdapter(Context context, List<ContractorBean> contractorBeans) {
        this.context = context;
        this.contractorBeans = contractorBeans;
    }
    
    @Override
    public int getCount() {
        return contractorBeans.size();
    }
    
    @Override
    public ContractorBean getItem(int position) {
        return contractorBeans.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent view. The ViewHolder kept in the tag spares recycled rows
            // from repeating findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_contact_person_sort, null);
            holder.personNameText = (TextView) convertView.findViewById(R.id.person_name_text);
            holder.personPhoneText = (TextView) convertView.findViewById(R.id.person_phone_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        ContractorBean item = getItem(position);
        
        // When the item is null, the row is not rebound and shows whatever it held before.
        if (item != null) {
            holder.personNameText.setText(item.getName());
            holder.personPhoneText.setText(item.getPhone());
        }
        return convertView;
    }
    
    private class ViewHolder {
        private TextView personNameText;
        private TextView personPhoneText;
        
    }
    
    @Override
    public Filter getFilter() {
        // Built on first use and then returned for every call, so all queries share one Filter.
        if (contactFilter == null) {
            contactFilter = new ContactFilter();
        }
        return contactFilter;
    }
    private ContactFilter contactFilter;
    
    private class ContactFilter extends Filter {
        
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Filter calls this on a worker thread and passes its result to publishResults on the
            // UI thread.
            FilterResults results = new FilterResults();
            // keep a copy of the full list to filter from
            if (filterList == null) {
                filterList = new ArrayList<>(contractorBeans);
            }
            
            // A null or empty query yields the full snapshot, and that snapshot object becomes the
            // shown list.
            if (TextUtils.isEmpty(prefix)) {
                results.values = filterList;
                results.count = filterList.size();
            } else {
                // For example, the query "Zh" becomes "zh" and matches the name "Zhou". The query
                // "0571" matches the phone "057188". The phone string is compared as it is,
                // without lowercasing.
                String prefixString = prefix.toString().toLowerCase();
                final List<ContractorBean> values = filterList;
                final int count = values.size();
                final List<ContractorBean> newValues = new ArrayList<>(count);
                for (int i=0; i<count; i++) {
                    final ContractorBean v = values.get(i);
                    final String name = v.getName();
                    final String phone = v.getPhone();
                    // getName and getPhone must be non-null, or the match below throws.
                    if (name.toLowerCase().contains(prefixString) || phone.contains(prefixString)) {
                        newValues.add(v);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }
        
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            contractorBeans = (List<ContractorBean>)results.values;
            // An empty result calls notifyDataSetInvalidated; any other result calls
            // notifyDataSetChanged.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Called when a picked result is converted to text, such as when an
            // AutoCompleteTextView fills its field, so the selection also reaches the listener.
            // The text returned is the phone.
            final ContractorBean bean = (ContractorBean) resultValue;
            if (bean == null) {
                return "";
            }
            if (contactSelectListener != null) {
                contactSelectListener.onContactSelected(bean);
            }
            return bean.getPhone();
        }
    
    }
}
