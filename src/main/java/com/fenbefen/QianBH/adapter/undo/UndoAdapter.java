/*
 * Renders to-do items as rows with an optional selection mark and with styling driven by each
 * item's status and planned time. The check-mode flag is shared by all rows and is read only when
 * a row is bound, so callers set it and then refresh the adapter. Status 2 greys the title and
 * shows the state label, and a planned time already passed turns the date red.
 */
package com.fenbefen.QianBH.adapter.undo;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.undo.UndoBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class UndoAdapter extends BaseQuickAdapter<UndoBean, BaseViewHolder> {

    /**
     * When true, every row shows the item's checked or unchecked mark; when false the mark is set
     * to GONE and takes no layout space.
     */
    private boolean checkMode;

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    public UndoAdapter(int layoutResId, @Nullable List<UndoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UndoBean item) {
        if(checkMode){
            helper.getView(R.id.plan_check_state_image).setVisibility(View.VISIBLE);
            if(item.isChecked()){
                helper.setImageResource(R.id.plan_check_state_image,R.drawable.ic_selected);
            }else {
                helper.setImageResource(R.id.plan_check_state_image,R.drawable.ic_select_normal);
            }
        }else {
            helper.getView(R.id.plan_check_state_image).setVisibility(View.GONE);
        }

        // Defaults are a black title, a hidden state label and a grey date; only status 2 changes
        // the first two.
        int status = item.getStatus();
        boolean stateVisibility = false;
        int textColor = R.color.black;
        int showDayColor = R.color.main_gary_text_select;
        if (status == 2) {
            stateVisibility = true;
            textColor = R.color.main_gary_text_select;
        }
        boolean planTimeVisibility = true;
        // A work time of zero or less counts as no planned time and hides the date; otherwise the
        // date turns red once the clock passes it, so a time one hour ago shows red and one an
        // hour ahead stays grey.
        if (item.getWorkTime() > 0L) {
            planTimeVisibility = true;
            if (item.getWorkTime() > 0L && System.currentTimeMillis() > item.getWorkTime())//已经过了计划时间了
            {
                showDayColor = R.color.main_red_shape;
            }
        } else {
            planTimeVisibility = false;
        }

        // The date is formatted even when hidden, because the visibility and text calls are
        // chained for every row.
        helper.setText(R.id.undo_name_text, item.getWorkTitle())
                .setTextColor(R.id.undo_name_text, mContext.getResources().getColor(textColor))
                .setVisible(R.id.undo_date_text, planTimeVisibility)
                .setText(R.id.undo_date_text, DateTimeUtils.dateToStr(item.getWorkTime(), "yyyy-MM-dd HH:mm"))
                .setTextColor(R.id.undo_date_text, mContext.getResources().getColor(showDayColor))
                .setVisible(R.id.undo_state_text, stateVisibility);

        // The attachment icon is shown only for items that have an annexe, and is removed from
        // layout otherwise.
        if (item.isIsHaveAnnexe())
            helper.getView(R.id.appendix_image).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.appendix_image).setVisibility(View.GONE);
    }
}
