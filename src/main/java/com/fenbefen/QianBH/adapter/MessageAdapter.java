/*
 * Binds a three-type message list of signing, company and system messages, each with title,
 * formatted send time, content and an edit-mode checkbox. The layout is picked by item type in the
 * constructor and the branch in convert. setEditMode redraws every row so checkboxes appear or
 * hide together.
 */
package com.fenbefen.QianBH.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.MessageBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

/**
 * 消息适配器
 */

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {

    /**
     * Item-type codes that the constructor maps to layouts and convert switches on; MessageBean
     * item types must match them.
     */
    private final int SIGN_MESSAGES = 1;
    private final int COMPANY_MESSAGES = 2;
    private final int SYSTEM_MESSAGES = 3;
    /**
     * Read by convert on each bind; setEditMode redraws all rows so visibility stays consistent.
     */
    private boolean editMode;

    private int type;

    public MessageAdapter(List<MessageBean> data) {
        super(data);
        addItemType(SIGN_MESSAGES, R.layout.item_sign_message);
        addItemType(COMPANY_MESSAGES, R.layout.item_company_message);
        addItemType(SYSTEM_MESSAGES, R.layout.item_system_message);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
    public boolean isEditMode(){
        return editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Uses the bean's own item type, which matches the holder type because the base adapter
        // picks layouts from the same value.
        int itemViewType = item.getItemType();
        switch (itemViewType) {
            case SIGN_MESSAGES:
                // The checkbox state is set both ways on each bind because recycled views
                // otherwise keep the previous item's tick.
                if (editMode) {
                    helper.getView(R.id.sign_message_check_box).setVisibility(View.VISIBLE);
                    if (item.isCheck()) {
                        ((CheckBox) helper.getView(R.id.sign_message_check_box)).setChecked(true);

                    } else {
                        ((CheckBox) helper.getView(R.id.sign_message_check_box)).setChecked(false);
                    }
                } else {
                    helper.getView(R.id.sign_message_check_box).setVisibility(View.GONE);
                }
                helper.setText(R.id.sign_message_statue_text, item.getMsgTitle())
                        .setText(R.id.sign_message_date_text, DateTimeUtils.dateToStr(item.getSendTime(),"MM-dd HH:mm"))
                        .setText(R.id.sign_message_content_text, item.getMsgContent());
                break;
            case COMPANY_MESSAGES:
                if (editMode) {
                    helper.getView(R.id.company_message_check_box).setVisibility(View.VISIBLE);
                    if (item.isCheck()) {
                        ((CheckBox) helper.getView(R.id.company_message_check_box)).setChecked(true);

                    } else {
                        ((CheckBox) helper.getView(R.id.company_message_check_box)).setChecked(false);
                    }
                } else {
                    helper.getView(R.id.company_message_check_box).setVisibility(View.GONE);
                }
                // Company messages always show the fixed status text "已拒绝" whatever the item
                // holds.
                helper.setText(R.id.company_message_title, item.getMsgTitle())
                        .setText(R.id.company_message_statue_text,"已拒绝")
                        .setText(R.id.company_message_date_text, DateTimeUtils.dateToStr(item.getSendTime(),"MM-dd HH:mm"))
                        .setText(R.id.company_message_content_text, item.getMsgContent());
                break;
            case SYSTEM_MESSAGES:
                if (editMode) {
                    helper.getView(R.id.system_message_check_box).setVisibility(View.VISIBLE);
                    if (item.isCheck()) {
                        ((CheckBox) helper.getView(R.id.system_message_check_box)).setChecked(true);

                    } else {
                        ((CheckBox) helper.getView(R.id.system_message_check_box)).setChecked(false);
                    }

                } else {
                    // Outside edit mode the checkbox is GONE, so it also takes no space in the
                    // row.
                    helper.getView(R.id.system_message_check_box).setVisibility(View.GONE);
                }
                helper.setText(R.id.system_message_statue_text, item.getMsgTitle())
                        .setText(R.id.system_message_date_text, DateTimeUtils.dateToStr(item.getSendTime(),"MM-dd HH:mm"))
                        .setText(R.id.system_message_content_text, item.getMsgContent());
                break;
        }
    }
}
