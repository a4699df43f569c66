/*
 * Binds enterprise member rows: a section letter on the first row of each run of equal letters,
 * the name, its first character as an avatar, the phone and an optional role label. Edit and
 * unbind are registered as child clicks, so the host receives them through the item-child click
 * listener.
 */
package com.fenbefen.QianBH.adapter.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.AgentBean;

import java.util.List;

/**
 * 企业成员(经办人)列表，按首字母分组，字母只显示在每组第一行
 */
public class AgentAdapter extends BaseQuickAdapter<AgentBean, BaseViewHolder> {

    public AgentAdapter(int layoutResId, @Nullable List<AgentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean item) {
        // Subtracting header rows turns the layout position into an index into getData(), which is
        // needed to look up the previous item.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        String letter = item.getSortLetter();
        String lastLetter = position > 0 ? getData().get(position - 1).getSortLetter() : null;
        // Letters A, A, B show A on row 0, nothing on row 1 and B on row 2. The data must already
        // be sorted by letter for the groups to hold together, and a null letter always hides the
        // header.
        if (letter != null && !letter.equals(lastLetter)) {
            // setGone(id, true) makes the view visible; false removes it from the layout.
            helper.setGone(R.id.person_letter_text, true);
            helper.setText(R.id.person_letter_text, letter);
        } else {
            helper.setGone(R.id.person_letter_text, false);
        }
        String name = item.getReallyName();
        // A null or empty name gives an empty avatar instead of a substring failure.
        String surname = TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
        helper.setText(R.id.subject_surname_text, surname)
                .setText(R.id.subject_name_text, name)
                .setText(R.id.subject_phone_text, item.getMobilePhone())
                .setText(R.id.company_role_name_text, item.getRoleName())
                .addOnClickListener(R.id.agent_edit_text)
                .addOnClickListener(R.id.agent_unbind_text);
        helper.getView(R.id.company_role_name_text).setVisibility(TextUtils.isEmpty(item.getRoleName()) ? View.GONE : View.VISIBLE);
    }
}
