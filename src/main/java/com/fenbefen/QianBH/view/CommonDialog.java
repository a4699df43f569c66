package com.fenbefen.QianBH.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示框：可选右上角图片(关闭)、标题、内容，一个或两个按钮；各setter可链式调用，show()时生效
 */
public class CommonDialog extends Dialog {

    private ImageView imageIv;
    private TextView titleTv, messageTv, negtiveTv, positiveTv;
    private View columnLineView;

    private String title, message, positive, negtive;
    private int imageResId = -1;
    private boolean isSingle = false;
    private boolean titleVisible = true;
    private boolean messageCenter = true;
    private boolean negtiveColorBlue = false;

    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(createContentView(getContext()));
        refreshView();
    }

    private View createContentView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        FrameLayout header = new FrameLayout(context);
        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setTextColor(0xFF333333);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(pad * 2, pad, pad * 2, 0);
        header.addView(titleTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageIv = new ImageView(context);
        imageIv.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        header.addView(imageIv, new FrameLayout.LayoutParams(pad * 3, pad * 3, Gravity.END | Gravity.TOP));
        root.addView(header);

        messageTv = new TextView(context);
        messageTv.setTextSize(14);
        messageTv.setTextColor(0xFF666666);
        messageTv.setPadding(pad, pad, pad, pad);
        root.addView(messageTv);

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negtiveTv = createButton(context, pad);
        positiveTv = createButton(context, pad);
        positiveTv.setTextColor(0xFF3C8CFF);
        columnLineView = new View(context);
        columnLineView.setBackgroundColor(0xFFEEEEEE);
        buttons.addView(negtiveTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(columnLineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(positiveTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        positiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onImageClick();
                }
            }
        });
        return root;
    }

    private TextView createButton(Context context, int pad) {
        TextView textView = new TextView(context);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
        return textView;
    }

    /**
     * 把设置的内容刷到界面上
     */
    private void refreshView() {
        if (titleTv == null) {
            return;
        }
        titleTv.setText(title);
        titleTv.setVisibility(titleVisible && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        messageTv.setText(message);
        messageTv.setGravity(messageCenter ? Gravity.CENTER : Gravity.START);
        positiveTv.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        negtiveTv.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        negtiveTv.setTextColor(negtiveColorBlue ? 0xFF3C8CFF : 0xFF999999);
        if (imageResId != -1 && imageResId != 0) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }
        negtiveTv.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setTitleVisibility(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setMessageCenter(boolean center) {
        this.messageCenter = center;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    /**
     * 取消按钮是否用蓝色字
     */
    public CommonDialog setNegtiveColor(boolean blue) {
        this.negtiveColorBlue = blue;
        return this;
    }

    /**
     * 只显示一个(确定)按钮
     */
    public CommonDialog setSingle(boolean single) {
        this.isSingle = single;
        return this;
    }

    public CommonDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();

        void onImageClick();
    }
}
