/*
 * Collects one line of text and hands it to a ContactContentListener. The caller shows the dialog,
 * then calls one of the setTip overloads to prefill the field or prompt for input, and to open the
 * soft keyboard. Confirm refuses empty input by showing the hint as a toast. Otherwise it passes
 * the text on, clears the field and closes.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.utils.ToastUtils;

public class InputParamDialog extends Dialog implements View.OnClickListener {

    private EditText paramEditText;
    /**
     * Kept to reach the input method service in setTip.
     */
    private Context context;
    private ContactContentListener contactContentListener;

    public EditText getParamEditText() {
        return paramEditText;
    }

    public void setContactContentListener(ContactContentListener contactContentListener) {
        this.contactContentListener = contactContentListener;
    }

    public InputParamDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_param);

        paramEditText=findViewById(R.id.param_edit_text);
        TextView confirm=findViewById(R.id.text_confirm);
        confirm.setOnClickListener(this);
    }

    /**
     * With hasValue true, tip becomes the field's text for editing; otherwise it becomes a hint
     * placed after the fixed prompt prefix. An empty or null tip does nothing at all, including no
     * focus and no keyboard.
     */
    public void setTip(String tip,boolean hasValue){
        if (!TextUtils.isEmpty(tip)){
            if (hasValue){
                paramEditText.setText(tip);
            }else {
                paramEditText.setHint("请输入"+tip);
            }
            // The field takes focus first so that the keyboard request applies to it.
            paramEditText.setFocusableInTouchMode(true);
            paramEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(paramEditText,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Unlike the two-argument form, this clears any old text and uses tip as the hint unchanged.
     */
    public void setTip(String tip){
        if (!TextUtils.isEmpty(tip)){
            paramEditText.setText("");
            paramEditText.setHint(tip);
            paramEditText.setFocusableInTouchMode(true);
            paramEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(paramEditText,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.text_confirm){
            String content=paramEditText.getText().toString();
            if (TextUtils.isEmpty(content)){
                // The hint doubles as the error message, so the prompt set by setTip is what the
                // user sees when confirming an empty field.
                ToastUtils.showToasty(paramEditText.getHint().toString());
                return;
            }
            if (contactContentListener!=null){
                contactContentListener.addContactContentSuc(content,0);
            }
            // Clearing here means a reused dialog opens empty unless setTip puts text back.
            paramEditText.setText("");
            dismiss();
        }
    }
}
