/*
 * Collects a six-digit verification code for a masked phone number. A caret-less EditText takes
 * the typing, and a TextWatcher mirrors its text into six separate TextViews. Confirm passes the
 * text to the InputCompleteListener only once it has at least six characters. showText resets the
 * boxes and starts a 60-second timer that disables the resend label until it finishes; after that,
 * tapping the label asks the listener for a new code, and onStop cancels the timer.
 */
package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.InputCompleteListener;
import com.fenbefen.QianBH.utils.Utils;

public class InputVerifyCodeDialog extends Dialog implements View.OnClickListener{

    private TextView []textViews;
    private EditText editText;

    private String inputContent;
    /**
     * Sets the number of digit boxes and the minimum code length accepted on confirm; the six
     * lookups in onCreate match it.
     */
    private static  int MAX = 6;

    TextView inputCodePhoneText;
    TextView inputCodeCountdownText;
    TextView inputCodeConfirm;
    Context context;

    private  InputCompleteListener inputCompleteListener;

    public InputVerifyCodeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_verify_code);
        textViews = new TextView[MAX];

        textViews[0] = findViewById(R.id.tv_0);
        textViews[1] = findViewById(R.id.tv_1);
        textViews[2] = findViewById(R.id.tv_2);
        textViews[3] = findViewById(R.id.tv_3);
        textViews[4] = findViewById(R.id.tv_4);
        textViews[5] = findViewById(R.id.tv_5);

        editText = findViewById(R.id.edit_text_view);

        inputCodePhoneText = findViewById(R.id.input_code_phone_text);
        inputCodeCountdownText = findViewById(R.id.input_code_countdown_text);
        inputCodeConfirm = findViewById(R.id.input_code_confirm);
        ImageView cancelImg = findViewById(R.id.input_code_cancle_img);

        inputCodeConfirm.setOnClickListener(this);
        cancelImg.setOnClickListener(this);
        inputCodeCountdownText.setOnClickListener(this);

        // The digits are shown through the six boxes, so the EditText's own caret is hidden.
        editText.setCursorVisible(false);
        setEditTextListener();
    }

    /**
     * Call only after the dialog is shown, since it uses views found in onCreate. The middle of
     * the number is masked: for "12345678901" the substring from index 3 to length-4 is "4567",
     * giving "123****8901". A number under 7 characters makes substring throw.
     */
    public void showText(String phone){
        clearText();

        String startStr = phone.substring(3,phone.length()-4);
        phone = phone.replace(startStr,"****");
        inputCodePhoneText.setText(phone);
        fillVerityTimer.start();
    }

    public void setConfirmText(String s){
        inputCodeConfirm.setText(s);
    }

    /**
     * Counts down 60 seconds in one-second ticks. Each tick shows the whole seconds left (45500 ms
     * left shows 45), greys the label and removes its click listener so resend cannot be requested
     * mid-count.
     */
    CountDownTimer fillVerityTimer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            inputCodeCountdownText.setText(millisUntilFinished/1000+"秒后重新获取");
            inputCodeCountdownText.setTextColor(Color.parseColor("#ffb8b8b8"));
            inputCodeCountdownText.setOnClickListener(null);
        }
        @Override
        public void onFinish() {
            inputCodeCountdownText.setClickable(true);
            // Re-attaches this dialog as the listener so the next tap reaches the
            // input_code_countdown_text case in onClick.
            inputCodeCountdownText.setOnClickListener(InputVerifyCodeDialog.this);
            inputCodeCountdownText.setText("重新发送");
            inputCodeCountdownText.setTextColor(Color.parseColor("#3AAAFF"));
        }
    };


    private void setEditTextListener(){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads the whole field rather than the edit delta, so pastes and deletions redraw
                // every box: "123" fills boxes 0 to 2 and blanks boxes 3 to 5.
                inputContent = editText.getText().toString();
                for (int i = 0; i < MAX; i++) {
                    if (i < inputContent.length()) {
                        textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                    } else {
                        textViews[i].setText("");
                    }
                }
            }
        });
    }

    private void clearText(){
        for (int i=0;i<textViews.length;i++){
            textViews[i].setText("");
        }
        editText.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.input_code_cancle_img:
                dismiss();
                break;
            case R.id.input_code_confirm:
                if (inputCompleteListener != null){
                    // Six or more characters pass. "12345" only shows the toast and the dialog
                    // stays open; with no listener set, the tap does nothing.
                    if (inputContent.length() >= MAX){
                        inputCompleteListener.inputComplete(inputContent);
                        dismiss();
                    }else {
                        Utils.ToastShow(context,"请输入6位数字验证码");
                    }
                }
                break;
            case R.id.input_code_countdown_text:
                if (inputCompleteListener != null){
                    inputCompleteListener.getCode();
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown when the dialog is dismissed, so ticks no longer update a hidden
        // label.
        fillVerityTimer.cancel();
    }
}
