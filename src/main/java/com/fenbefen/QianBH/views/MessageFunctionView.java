/*
 * Row of two actions, inflated from a layout and attached to this LinearLayout. Both actions share
 * one click handler, which reports the stored message type together with TYPE_FOLD or TYPE_CLEAR.
 * setMessageType should be called before clicks matter; until then, the type reported is 0.
 */
package com.fenbefen.QianBH.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenbefen.QianBH.R;

/**
 * 工作台消息分组展开后的操作条：“收起”回调type 101，“清空”回调type 102，msgType为setMessageType设置的消息类型
 */
public class MessageFunctionView extends LinearLayout implements View.OnClickListener {

    public static final int TYPE_FOLD = 101;
    public static final int TYPE_CLEAR = 102;

    private int messageType;
    private OnMessageControlListener onMessageControlListener;

    public MessageFunctionView(Context context) {
        super(context);
        init(context);
    }

    public MessageFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // this layout's children.
        View functionView = LayoutInflater.from(context).inflate(R.layout.layout_message_function, this, true);
        functionView.findViewById(R.id.message_fold_text).setOnClickListener(this);
        functionView.findViewById(R.id.message_clear_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onMessageControlListener != null) {
            // Any click that is not on the fold text is reported as TYPE_CLEAR; with no listener
            // set, clicks do nothing.
            onMessageControlListener.OnMessageControl(messageType, v.getId() == R.id.message_fold_text ? TYPE_FOLD : TYPE_CLEAR);
        }
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setOnMessageControlListener(OnMessageControlListener onMessageControlListener) {
        this.onMessageControlListener = onMessageControlListener;
    }

    public interface OnMessageControlListener {
        void OnMessageControl(int msgType, int type);
    }
}
