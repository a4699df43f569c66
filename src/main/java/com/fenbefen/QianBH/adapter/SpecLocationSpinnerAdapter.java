/*
 * Supplies spinner rows for contract signers. Each row shows the signer's name and how many of the
 * signer's positions carry type 0, 1 and 2, shown in the seal, name and date count fields. getView
 * inflates a row only when no recycled view is given, and keeps its child views in a ViewHolder
 * stored as the view's tag. It then chooses the name getter, and whether the seal count appears,
 * from the partner type. The three private counters differ only in the type value they count.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.LaunchContractPersonBean;
import com.fenbefen.QianBH.contact.Contact;

import java.util.List;

public class SpecLocationSpinnerAdapter extends BaseAdapter {

    /**
     * The context is used only to get a LayoutInflater. signPersons is the caller's own list
     * rather than a copy, and it must be non-null because getCount calls size() on it.
     */
    Context context;
    List<LaunchContractPersonBean> signPersons;

    public SpecLocationSpinnerAdapter(Context context, List<LaunchContractPersonBean> signPersons) {
        this.context = context;
        this.signPersons = signPersons;
    }

    @Override
    public int getCount() {
        return signPersons.size();
    }

    @Override
    public LaunchContractPersonBean getItem(int position) {
        return signPersons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_spec_location_layout,
                    null);
            // The five views are looked up once per inflated row, so later binds of a recycled row
            // skip findViewById.
            holder = new ViewHolder();
            holder.specLocationSealNumber = view.findViewById(R.id.spec_location_seal_number);
            holder.specLocationSignPersonNameText = view.findViewById(R.id.spec_location_sign_person_name_text);
            holder.specLocationNameNumberText = view.findViewById(R.id.spec_location_name_number_text);
            holder.specLocationSealNumberText = view.findViewById(R.id.spec_location_seal_number_text);
            holder.specLocationDateNumberText = view.findViewById(R.id.spec_location_date_number_text);

            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled view was inflated here, so its tag is always the ViewHolder set above.
            holder = (ViewHolder) view.getTag();
        }

        LaunchContractPersonBean item = getItem(position);
        // A null entry skips binding, so the row keeps whatever values its recycled view last
        // showed.
        if (item != null) {
            // Contact.CLIENT_TYPE.PERSON_USER 个人
            // Contact.CLIENT_TYPE.COMPANY_OPERATOR 经办人
            // Contact.CLIENT_TYPE.COMPANY_OWNER 法人
            // 个人不显示章数量
            if (item.getPartnerType() == Contact.CLIENT_TYPE.PERSON_USER) {
                holder.specLocationSealNumber.setVisibility(View.GONE);
            } else {
                holder.specLocationSealNumber.setVisibility(View.VISIBLE);
                // Appending "" turns the count into text, so the CharSequence setText overload is
                // used rather than setText(int), which would read the count as a resource id. For
                // positions of types [0, 0, 1, 2] this shows "2".
                holder.specLocationSealNumberText.setText(getSealNumber(item.getPositions()) + "");
            }

            // A partner type other than these three leaves the name text as it was.
            if (item.getPartnerType() == Contact.CLIENT_TYPE.PERSON_USER) {
                holder.specLocationSignPersonNameText.setText(item.getPartnerURealName());
            } else if (item.getPartnerType() == Contact.CLIENT_TYPE.COMPANY_OPERATOR) {
                holder.specLocationSignPersonNameText.setText(item.getPartnerERealName());
            } else if (item.getPartnerType() == Contact.CLIENT_TYPE.COMPANY_OWNER) {
                holder.specLocationSignPersonNameText.setText(item.getPartnerERealName());
            }
            holder.specLocationNameNumberText.setText(getNameNumber(item.getPositions()) + "");
            holder.specLocationDateNumberText.setText(getDateNumber(item.getPositions()) + "");
        }
        return view;
    }

    /**
     * Counts the positions with type 0. A null or empty list gives 0, and types [0, 1, 0] give 2.
     */
    private int getSealNumber(List<LaunchContractPersonBean.PositionsBean> positions) {
        int signType = 0;
        if (positions != null && positions.size() > 0) {
            for (LaunchContractPersonBean.PositionsBean bean :
                    positions) {
                if (bean.getPositionType() == 0) {
                    signType++;
                }
            }
        }
        return signType;
    }

    /**
     * Same loop, counting type 1: types [1, 2, 1, 1] give 3.
     */
    private int getNameNumber(List<LaunchContractPersonBean.PositionsBean> positions) {
        int signType = 0;
        if (positions != null && positions.size() > 0) {
            for (LaunchContractPersonBean.PositionsBean bean :
                    positions) {
                if (bean.getPositionType() == 1) {
                    signType++;
                }
            }
        }
        return signType;
    }

    /**
     * Same loop, counting type 2: types [0, 1] give 0.
     */
    private int getDateNumber(List<LaunchContractPersonBean.PositionsBean> positions) {
        int signType = 0;
        if (positions != null && positions.size() > 0) {
            for (LaunchContractPersonBean.PositionsBean bean :
                    positions) {
                if (bean.getPositionType() == 2) {
                    signType++;
                }
            }
        }
        return signType;
    }

    /**
     * Holds the child views of one inflated row and is stored as that row's tag.
     */
    private class ViewHolder {
        private LinearLayout specLocationSealNumber;
        private TextView specLocationSignPersonNameText;
        private TextView specLocationNameNumberText;
        private TextView specLocationSealNumberText;
        private TextView specLocationDateNumberText;
    }
}
