/*
 * Single-button dialog shown when the login has expired. Once the base class has built the dialog,
 * it fills in a fixed title, message and button text. Pressing the button posts a MainPageEvent on
 * the default EventBus, and the subscriber to that event decides what happens next.
 */
package com.fenbefen.QianBH.view.dialog;

import android.content.Context;
import android.os.Bundle;

import com.fenbefen.QianBH.event.MainPageEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号下线提示框：登录失效时弹出，点“重新登录”发MainPageEvent，由主页跳转登录
 */
public class OffLineDialog extends SingleBtnDialog {

    public OffLineDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls come after super.onCreate so they act on the dialog the base class has
        // already set up.
        setContentCenter(true);
        setContent("下线通知", "您的登录已失效，或账号已在其他设备登录，请重新登录", "重新登录");
        setSingleBtnDialogListener(new SingleBtnDialogListener() {
            @Override
            public void onDialogClick() {
                // Only posts the event; this class does not dismiss the dialog itself.
                EventBus.getDefault().post(new MainPageEvent());
            }
        });
    }
}
