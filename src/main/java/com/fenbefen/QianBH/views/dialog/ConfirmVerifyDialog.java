/*
 * Asks the user to confirm an action by SMS code or by password, using one layout with three
 * panels: choosing a way, entering a code, or entering a password. getDialogType picks the panel
 * from global settings and setDialogType shows it; the latter needs onCreate to have run, since
 * the views are found there. Taps are forwarded to a VerifyWayListener. startTimer runs a
 * 60-second countdown that blocks the get-code button, and dismiss cancels it and restores that
 * button. Text watchers keep each confirm button grey and unclickable until its field has enough
 * input.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.listener.VerifyWayListener;

public class ConfirmVerifyDialog extends Dialog implements View.OnClickListener {

    private VerifyWayListener verifyWayListener;
    private TextView passwordVerifyConfirmText, getCodeText, codeVerifyConfirmText;
    private LinearLayout codeVerifyLayout, selectVerifyWayLayout, passwordVerifyLayout;
    private EditText passwordEditText, codeEditText;
    private TextView confirmVerityContentTv;
    //倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeText.setTextColor(Color.parseColor("#ffb8b8b8"));
            getCodeText.setText(millisUntilFinished / 1000 + "秒");
            getCodeText.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            getCodeText.setClickable(true);
            getCodeText.setText("获取验证码");
            getCodeText.setTextColor(Color.parseColor("#3AAAFF"));
            getCodeText.setOnClickListener(ConfirmVerifyDialog.this);
        }
    };

    public void setVerifyWayListener(VerifyWayListener verifyWayListener) {
        this.verifyWayListener = verifyWayListener;
    }

    public ConfirmVerifyDialog(Context context) {
        super(context);
    }

    /**
     * Panel codes for setDialogType: 101 shows the way selection, 102 the code entry and 103 the
     * password entry.
     */
    public static final int SELECT_VERIFY_WAY_DIALOG = 101;
    public static final int CODE_VERIFY_WAY_DIALOG = 102;
    public static final int PASSWORD_VERIFY_WAY_DIALOG = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_verify);
        codeVerifyLayout = findViewById(R.id.code_verify_layout);
        selectVerifyWayLayout = findViewById(R.id.select_verify_way_layout);
        passwordVerifyLayout = findViewById(R.id.password_verify_layout);
        confirmVerityContentTv = findViewById(R.id.confirm_verity_content_tv);
        //验证码验证组件初始化
        passwordEditText = findViewById(R.id.password_edit_text);
        codeEditText = findViewById(R.id.code_edit_text);
        passwordVerifyConfirmText = findViewById(R.id.password_verify_confirm_text);
        getCodeText = findViewById(R.id.get_code_text);
        codeVerifyConfirmText = findViewById(R.id.code_verify_confirm_text);
        TextView selectVerifyWayText = findViewById(R.id.select_code_verify_way_text);
        TextView passwordVerifySelectText = findViewById(R.id.set_password_verify_text);
        passwordVerifyConfirmText.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
        codeVerifyConfirmText.setOnClickListener(this);
        selectVerifyWayText.setOnClickListener(this);
        passwordVerifySelectText.setOnClickListener(this);
        passwordEditText.addTextChangedListener(new DialogTextWatcher(passwordEditText.getId()));
        codeEditText.addTextChangedListener(new DialogTextWatcher(codeEditText.getId()));
    }

    /**
     * Reads global settings: SIGN_TYPE 1 gives code entry regardless of anything else. Otherwise
     * SIGN_PWD_TYPE 1 gives password entry and any other value the selection panel, e.g. SIGN_TYPE
     * 0 with SIGN_PWD_TYPE 1 gives 103.
     */
    public static int getDialogType() {
        int type;
        if (CommonConstant.SIGN_TYPE == 1) {
            type = CODE_VERIFY_WAY_DIALOG;
        } else if (CommonConstant.SIGN_PWD_TYPE != 1) {
            type = SELECT_VERIFY_WAY_DIALOG;
        } else {
            type = PASSWORD_VERIFY_WAY_DIALOG;
        }
        return type;
    }


    public void setDialogType(int type) {
        // Clearing both fields fires the text watchers, which grey out and disable both confirm
        // buttons, so each newly shown panel starts blocked.
        passwordEditText.setText("");
        codeEditText.setText("");
        confirmVerityContentTv.setText("验证码将发送到" + CommonConstant.ACCOUNT);
        // A type other than the three codes leaves the panel visibility as it was.
        switch (type) {
            case SELECT_VERIFY_WAY_DIALOG:
                codeVerifyLayout.setVisibility(View.GONE);
                selectVerifyWayLayout.setVisibility(View.VISIBLE);
                passwordVerifyLayout.setVisibility(View.GONE);
                break;
            case CODE_VERIFY_WAY_DIALOG:
                codeVerifyLayout.setVisibility(View.VISIBLE);
                selectVerifyWayLayout.setVisibility(View.GONE);
                passwordVerifyLayout.setVisibility(View.GONE);
                break;
            case PASSWORD_VERIFY_WAY_DIALOG:
                codeVerifyLayout.setVisibility(View.GONE);
                selectVerifyWayLayout.setVisibility(View.GONE);
                passwordVerifyLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        String content;
        switch (v.getId()) {
            // Choosing the code way only notifies the listener and leaves the dialog open.
            case R.id.select_code_verify_way_text:
                if (verifyWayListener != null) {
                    verifyWayListener.onCodeVerifyWaySelected();
                }
                break;
            // Only notifies the listener; the countdown starts when startTimer is called.
            case R.id.get_code_text:
                if (verifyWayListener != null) {
                    verifyWayListener.onCodeGet();
                }
                break;
            // The dialog closes after a confirm tap even when the field is empty or no listener is
            // set; in that case nothing is reported.
            case R.id.code_verify_confirm_text:
                content = codeEditText.getText().toString();
                if (verifyWayListener != null && !TextUtils.isEmpty(content)) {
                    verifyWayListener.onCodeVerifyConfirm(content);
                }
                dismiss();
                break;
            case R.id.password_verify_confirm_text:
                content = passwordEditText.getText().toString();
                if (verifyWayListener != null && !TextUtils.isEmpty(content)) {
                    verifyWayListener.onPasswordVerifyConfirm(content);
                }
                dismiss();
                break;
            case R.id.set_password_verify_text:
                if (verifyWayListener != null) {
                    verifyWayListener.onPasswordSetSelected();
                }
                dismiss();
                break;
        }
    }

    //用EditText的监听器来监听输入框的变化,内容不足时按钮不可点击并改为灰色背景
    private class DialogTextWatcher implements TextWatcher {
        int editTextId;

        public DialogTextWatcher(int id) {
            editTextId = id;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editTextId == R.id.password_edit_text) {
                if (s.toString().length() == 0) {
                    passwordVerifyConfirmText.setClickable(false);
                    passwordVerifyConfirmText.setBackgroundResource(R.drawable.light_gray_corner_rectangle_bg);
                } else {
                    passwordVerifyConfirmText.setClickable(true);
                    passwordVerifyConfirmText.setBackgroundResource(R.drawable.blue_button_bg);
                }
            } else if (editTextId == R.id.code_edit_text) {
                if (s.toString().length() < 6) {
                    codeVerifyConfirmText.setClickable(false);
                    codeVerifyConfirmText.setBackgroundResource(R.drawable.light_gray_corner_rectangle_bg);
                } else {
                    codeVerifyConfirmText.setClickable(true);
                    codeVerifyConfirmText.setBackgroundResource(R.drawable.blue_button_bg);
                }
            }
        }
    }

    /**
     * 计时器开启
     */
    public void startTimer() {
        getCodeText.setClickable(false);
        countDownTimer.start();
    }

    /**
     * Cancels the countdown and puts the get-code button back to its clickable blue "获取验证码" state
     * with this as its listener, so the next showing starts without a running timer.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        countDownTimer.cancel();
        getCodeText.setClickable(true);
        getCodeText.setTextColor(Color.parseColor("#3AAAFF"));
        getCodeText.setText("获取验证码");
        getCodeText.setOnClickListener(this);
    }
}
