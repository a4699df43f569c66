/*
 * Reusable confirm dialog whose setters only record values in fields and return this for chaining.
 * The views exist only after onCreate, which runs on the first show. refreshView copies the fields
 * onto the views, and it runs both at the end of onCreate and after every show(). Values set
 * before the first show, and changes made before a later show, therefore reach the screen. Button
 * and image clicks are forwarded to OnClickBottomListener, and the dialog never dismisses itself,
 * so the listener must do that.
 */
package com.fenbefen.QianBH.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbefen.QianBH.R;

/**
 * 通用提示框：可选右上角图片(关闭)、标题、内容，一个或两个按钮；各setter可链式调用，show()时生效
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private ImageView imageIv;
    /**
     * Null until onCreate; refreshView uses titleTv as the sign that the views are ready.
     */
    private TextView titleTv, messageTv, negtiveTv, positiveTv;
    private View columnLineView;

    private String title, message, positive, negtive;
    /**
     * -1 is the "no image" default; 0 is treated the same way.
     */
    private int imageResId = -1;
    private boolean isSingle = false;
    /**
     * Even when true, the title is shown only if its text is non-empty.
     */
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
        // Touching outside does not close the dialog; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_common_tip);
        imageIv = findViewById(R.id.tip_dialog_image_iv);
        titleTv = findViewById(R.id.tip_dialog_title_tv);
        messageTv = findViewById(R.id.tip_dialog_message_tv);
        negtiveTv = findViewById(R.id.tip_dialog_negative_tv);
        positiveTv = findViewById(R.id.tip_dialog_positive_tv);
        columnLineView = findViewById(R.id.tip_dialog_column_line);
        imageIv.setOnClickListener(this);
        negtiveTv.setOnClickListener(this);
        positiveTv.setOnClickListener(this);
        refreshView();
    }

    @Override
    public void onClick(View view) {
        // Without a listener every click does nothing, including on the buttons, and the dialog
        // stays open.
        if (onClickBottomListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tip_dialog_positive_tv:
                onClickBottomListener.onPositiveClick();
                break;
            case R.id.tip_dialog_negative_tv:
                onClickBottomListener.onNegtiveClick();
                break;
            case R.id.tip_dialog_image_iv:
                onClickBottomListener.onImageClick();
                break;
        }
    }

    /**
     * 把设置的内容刷到界面上
     */
    private void refreshView() {
        // Exits when called before onCreate, so the values stay in the fields and are applied once
        // the layout exists.
        if (titleTv == null) {
            return;
        }
        titleTv.setText(title);
        titleTv.setVisibility(titleVisible && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        messageTv.setText(message);
        messageTv.setGravity(messageCenter ? Gravity.CENTER : Gravity.START);
        // 按钮文字为空时保留布局里的“确定”“取消”
        if (!TextUtils.isEmpty(positive)) {
            positiveTv.setText(positive);
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveTv.setText(negtive);
        }
        // A gray negative button unless setNegtiveColor(true) was called; the colour is set on
        // every refresh.
        negtiveTv.setTextColor(getContext().getResources().getColor(negtiveColorBlue ? R.color.main_blue : R.color.gray));
        if (imageResId != -1 && imageResId != 0) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }
        // Single mode hides both the negative button and the divider beside it, leaving only the
        // positive button.
        negtiveTv.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call; refreshing afterwards also applies setter
        // changes made between two shows of the same instance.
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
