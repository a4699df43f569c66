package com.fenbefen.QianBH.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 工作台消息分组展开后的操作条：“收起”回调type 101，“清空”回调type 102，msgType为setMessageType设置的消息类型
 */
public class MessageFunctionView extends LinearLayout {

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
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(createButton(context, "收起", TYPE_FOLD));
        addView(createButton(context, "清空", TYPE_CLEAR));
    }

    private TextView createButton(Context context, String text, final int type) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xFF666666);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMessageControlListener != null) {
                    onMessageControlListener.OnMessageControl(messageType, type);
                }
            }
        });
        return textView;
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
