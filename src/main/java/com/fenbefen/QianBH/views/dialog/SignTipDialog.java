/*
 * A single-button dialog with fixed text explaining the deadline and expiry dates; the text is set
 * in onCreate after the superclass's onCreate has run.
 */
package com.fenbefen.QianBH.views.dialog;

import android.content.Context;
import android.os.Bundle;

/**
 * 发起签署页“签署截止日期”的说明框，点“知道了”关闭
 */
public class SignTipDialog extends SingleBtnDialog {

    public SignTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent("签署说明", "签署截止日期：各签署方需在此日期前完成签署，逾期未签署完成的合同将失效。\n合同到期日期：合同内容的有效期截止日期，可不填。", "知道了");
    }
}
