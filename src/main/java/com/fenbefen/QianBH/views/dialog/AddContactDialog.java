/*
 * Collects one piece of contact text from the user: it formats the input box for a phone number,
 * email, address or generic text, then on confirm passes the space-stripped, checked value to a
 * ContactContentListener and closes. The views are found in onCreate, so the setters that touch
 * them only work once the dialog has been shown; setContactType checks for this and otherwise just
 * records the type. The same contactType code drives both the input formatting and the validator
 * chosen in onClick. When it is the email code and needSaveEmail is set, the accepted value is
 * also kept in shared preferences.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddContactDialog extends Dialog implements View.OnClickListener {

    private TextView dialogTitleText;
    private EditText dialogContentText;
    private ContactContentListener contactContentListener;
    /**
     * 101 is phone, 102 email and 103 address; any other value, including the default 0, gives the
     * generic prompt and skips validation in onClick.
     */
    private int contactType;
    private Context context;
    private boolean needSaveEmail = false;

    public AddContactDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The type is stored even before onCreate, so validation follows it, but the title, hint, line
     * count and length cap are applied only once both views exist. Calling it again after show
     * applies them and clears any typed text.
     */
    public void setContactType(int contactType) {
        this.contactType = contactType;
        if (dialogTitleText != null && dialogContentText != null) {
            dialogContentText.setText("");
            if (contactType == 101) {
                dialogTitleText.setText("电话号码");
                dialogContentText.setInputType(InputType.TYPE_CLASS_PHONE);
                dialogContentText.setHint("请填写电话号码");
                dialogContentText.setMaxLines(1);
                dialogContentText.setLines(1);
                // setFilters replaces the whole filter array, so each branch sets its own cap:
                // phone input stops at 11 characters, email and address at 50, and generic text at
                // 10.
                dialogContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else if (contactType == 102) {
                dialogTitleText.setText("邮箱");
                dialogContentText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                dialogContentText.setHint("请填写邮箱");
                dialogContentText.setMaxLines(1);
                dialogContentText.setLines(1);
                dialogContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            } else if (contactType == 103) {
                dialogTitleText.setText("地址");
                dialogContentText.setInputType(InputType.TYPE_CLASS_TEXT);
                dialogContentText.setHint("请填写地址");
                dialogContentText.setMaxLines(2);
                dialogContentText.setLines(2);
                dialogContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            } else {
                dialogTitleText.setText("提示");
                dialogContentText.setInputType(InputType.TYPE_CLASS_TEXT);
                dialogContentText.setHint("请输入内容");
                dialogContentText.setMaxLines(1);
                dialogContentText.setLines(1);
                dialogContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }
        }

    }

    /**
     * A null or empty message leaves the current text in place, while the save flag is stored
     * either way. The direct use of dialogContentText means the dialog must already have been
     * created.
     */
    public void setDefaultContent(String message, boolean needSaveEmail) {
        this.needSaveEmail = needSaveEmail;
        if (!TextUtils.isEmpty(message)) {
            dialogContentText.setText(message);
        }
    }

    /**
     * Sets a custom title and resets the input to the generic single-line, 10-character form
     * without touching contactType, so the validator in onClick still follows the last type set.
     */
    public void setDialogTitleText(String title) {
        dialogTitleText.setText(title);
        this.dialogContentText.setInputType(InputType.TYPE_CLASS_TEXT);
        this.dialogContentText.setHint("请输入内容");
        this.dialogContentText.setMaxLines(1);
        this.dialogContentText.setLines(1);
        this.dialogContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    /**
     * 禁止edittext输入空格
     */
    private void setEditTextInhibitInputSpace(EditText editText) {
        // Returning "" drops the insertion and null accepts it unchanged. Only a chunk that is
        // exactly one space is dropped, so pasted text such as "a b" still goes in. Installing
        // this filter replaces any length cap set earlier.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 禁止edittext输入特殊字符
     */
    private void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                // If any character of the inserted chunk is in this class, the whole chunk is
                // rejected, e.g. pasting "a&b" inserts nothing; the pattern is compiled again on
                // every keystroke.
                String speChat = "[`~!#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    public void setContactContentListener(ContactContentListener contactContentListener) {
        this.contactContentListener = contactContentListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_contact);
        dialogContentText = findViewById(R.id.dialog_content_text);
        dialogTitleText = findViewById(R.id.dialog_title_text);
        TextView dialogNegativeText = findViewById(R.id.dialog_negative_text);
        TextView dialogPositiveText = findViewById(R.id.dialog_positive_text);
        dialogNegativeText.setOnClickListener(this);
        dialogPositiveText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_negative_text:
                dismiss();
                break;
            case R.id.dialog_positive_text:
                // Without a listener the dialog shows an error toast and stays open, and nothing
                // is saved.
                if (contactContentListener == null) {
                    ToastUtils.showToasty("系统错误");
                    return;
                }
                String contentText = dialogContentText.getText().toString();
                if (TextUtils.isEmpty(contentText)) {
                    ToastUtils.showToasty("请输入内容再提交");
                    return;
                }
                // Spaces are stripped after the empty check, so input made only of spaces passes
                // that check and goes on as an empty string.
                contentText = contentText.replace(" ", "");
                //获取输入框内容，判断合法性
                if (contactType == 102) {
                    if (!TextUtil.isEmail(contentText)) {
                        ToastUtils.showToasty("请输入正确的邮箱地址");
                        return;
                    }
                } else if (contactType == 101) {
                    if (!TextUtil.isMobileNO(contentText)) {
                        ToastUtils.showToasty("请输入正确的手机号码");
                        return;
                    }
                }
                // The email is saved before the listener runs, and only after it passed
                // TextUtil.isEmail.
                if (contactType == 102 && needSaveEmail) {
                    SharedPrefUtil.putString(context, CommonConstant.LAST_EMAIL, contentText);
                }
                contactContentListener.addContactContentSuc(contentText, contactType);
                dismiss();
                break;
        }
    }


}
