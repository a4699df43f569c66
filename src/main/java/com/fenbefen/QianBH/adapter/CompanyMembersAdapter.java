/*
 * Binds company member rows with an alphabetical section header, role badges, a name initial, a
 * phone number and a check mark. On each bind the adapter computes the row's section letter, then
 * scans the list from the top for the first row with that letter; only that row shows the header.
 * Role badges and the check mark are toggled from the bean's 0/1 flags and isCheck.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.CompanyMemberBean;
import com.fenbefen.QianBH.utils.CharacterParserUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyMembersAdapter extends BaseQuickAdapter<CompanyMemberBean, BaseViewHolder> {

    public CompanyMembersAdapter(int layoutResId, @Nullable List<CompanyMemberBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyMemberBean item) {
        int position = helper.getLayoutPosition();
        // Example: for rows whose section letters are A, A, B, position 1 has section 'A' and the
        // first 'A' is at 0, so its header is hidden; position 2 is the first 'B' and shows it.
        // Headers group as intended only when rows with the same letter are adjacent in getData().
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            //显示字母分类标签
            helper.getView(R.id.staff_letter_text).setVisibility(View.VISIBLE);
            helper.setText(R.id.staff_letter_text, item.getSortLetters());
        } else {
            //隐藏字母分类标签
            helper.getView(R.id.staff_letter_text).setVisibility(View.GONE);
        }
        //职务标签
        List<String> jobList = new ArrayList<>();
        // Each badge is set in both directions, because a recycled row may still show the previous
        // member's badges. Only the value 1 turns a badge on.
        if (item.getIsELegal() == 1) {
            //设置法人标签
            helper.getView(R.id.staff_Legal_person_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.staff_Legal_person_text).setVisibility(View.GONE);
        }
        if (item.getIsEAuthorize() == 1) {
            //显示负责人标签
            helper.getView(R.id.staff_responsible_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.staff_responsible_text).setVisibility(View.GONE);
        }
        if (item.getIsEContractManager() == 1) {
            //显示合同管理员标签
            helper.getView(R.id.staff_contract_management_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.staff_contract_management_text).setVisibility(View.GONE);
        }
        if (item.getIsSealManager() == 1) {
            //印章管理员
            helper.getView(R.id.staff_seal_management_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.staff_seal_management_text).setVisibility(View.GONE);
        }
        // The initial is the first character of the real name, so the name must be non-empty.
        helper.setText(R.id.staff_surname_text, String.valueOf(item.getReallyName().toCharArray()[0]))
                .setText(R.id.staff_name_text, item.getReallyName())
                .setText(R.id.staff_phone_text, item.getMobilePhone());
        if (item.isCheck()) {
            helper.getView(R.id.staff_check_image).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.staff_check_image).setVisibility(View.GONE);
        }
    }

    private String getJobStr(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    sb.append(list.get(i));
                } else {
                    sb.append(list.get(i));
                    sb.append("、");
                }
            }
        }
        return sb.toString();
    }

    public int getSectionForPosition(int position) {
        // Takes the first character of the getSelling result and uppercases it. A to Z is kept,
        // and anything else becomes '#'. The char is returned as its int code, e.g. 'A' as 65.
        // substring needs a non-empty getSelling result.
        String str = CharacterParserUtils.getInstance().getSelling(getData().get(position).getReallyName());
        String sortStr = str.substring(0, 1).toUpperCase();
        char firstChar = sortStr.toUpperCase().matches("[A-Z]") ? sortStr.toUpperCase().charAt(0) : '#';
        return firstChar;
    }

    public int getPositionForSection(int section) {
        // A linear scan applying the same letter rule, so each bind costs one pass over the data.
        // The method returns -1 when no row has the given letter.
        for (int i = 0; i < getData().size(); i++) {
            String str = CharacterParserUtils.getInstance().getSelling(getData().get(i).getReallyName());
            String sortStr = str.substring(0, 1).toUpperCase();
            char firstChar = sortStr.toUpperCase().matches("[A-Z]") ? sortStr.toUpperCase().charAt(0) : '#';
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
