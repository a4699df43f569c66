/*
 * A menu of other login methods, shaped by the login mode in use. showLoginDialog hides the mode
 * already in use, shows fingerprint login only if a stored preference says a fingerprint was set
 * up, and offers account switching only for mode 2. Taps are reported as a mode code plus a flag.
 * A tap does nothing, not even close the dialog, when no listener is registered.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.listener.OnLoginWaySelectListener;
import com.fenbefen.QianBH.utils.SharedPrefUtil;

/**
*  @explain  选择登录方式 对话框
*/

public class SelectLoginWayDialog extends Dialog implements View.OnClickListener{

    /**
     * Used to read the fingerprint preference in showLoginDialog.
     */
    private Context context;

    private TextView passwordLoginText;
    private TextView codeLoginText;
    private TextView fingerLoginText;
    private TextView switchAccountText;
    private TextView cancelText;

    private OnLoginWaySelectListener onLoginWaySelectListener;

    public void setOnLoginWaySelectListener(OnLoginWaySelectListener onLoginWaySelectListener) {
        this.onLoginWaySelectListener = onLoginWaySelectListener;
    }

    public SelectLoginWayDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_login_way);
        passwordLoginText = findViewById(R.id.password_login_text);
        codeLoginText = findViewById(R.id.code_login_text);
        fingerLoginText = findViewById(R.id.finger_login_text);
        switchAccountText = findViewById(R.id.switch_account_text);
        cancelText = findViewById(R.id.cancel_text);
        passwordLoginText.setOnClickListener(this);
        codeLoginText.setOnClickListener(this);
        fingerLoginText.setOnClickListener(this);
        switchAccountText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Modes: 0 is password, 1 is verification code, 2 shows both plus account switching and hides
     * fingerprint. For any other value only the switch entry is reset, and the rest keep their
     * last visibility. Call it after show(), since the views are looked up in onCreate.
     */
    public void showLoginDialog(int currentLoginWay){
        boolean hasSetFinger = SharedPrefUtil.getBoolean(context, CommonConstant.HAS_SET_FINGER, false);

        // Reset on every call so that only mode 2 shows it.
        switchAccountText.setVisibility(View.GONE);

        if(currentLoginWay == 0){// 密码登录
            passwordLoginText.setVisibility(View.GONE);
            codeLoginText.setVisibility(View.VISIBLE);
            if(hasSetFinger){
                fingerLoginText.setVisibility(View.VISIBLE);
            }else {
                fingerLoginText.setVisibility(View.GONE);
            }
        }else if(currentLoginWay == 1){//验证码登录
            passwordLoginText.setVisibility(View.VISIBLE);
            codeLoginText.setVisibility(View.GONE);
            if(hasSetFinger){
                fingerLoginText.setVisibility(View.VISIBLE);
            }else {
                fingerLoginText.setVisibility(View.GONE);
            }
        }else if(currentLoginWay == 2){//隐藏指纹登录，显示切换账户
            passwordLoginText.setVisibility(View.VISIBLE);
            codeLoginText.setVisibility(View.VISIBLE);
            fingerLoginText.setVisibility(View.GONE);
            switchAccountText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Without a listener even cancel is ignored, so the dialog stays open.
        if(onLoginWaySelectListener == null){
            return;
        }
        switch (v.getId()){
            // The first argument is the chosen mode (0 password, 1 code, 2 fingerprint), and true
            // marks a method change.
            case R.id.password_login_text:
                onLoginWaySelectListener.onLoginWaySelected(0, true);
                dismiss();
                break;
            case R.id.code_login_text:
                onLoginWaySelectListener.onLoginWaySelected(1, true);
                dismiss();
                break;
            case R.id.finger_login_text:
                onLoginWaySelectListener.onLoginWaySelected(2, true);
                dismiss();
                break;
            case R.id.switch_account_text:
                // Account switching reports mode 0 with false, which tells it apart from choosing
                // password login.
                onLoginWaySelectListener.onLoginWaySelected(0, false);
                dismiss();
                break;
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }
}
