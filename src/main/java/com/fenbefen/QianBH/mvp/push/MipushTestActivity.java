/*
 * Activity opened from a Umeng notification click: it shows its own layout, immediately starts
 * MainActivity, and logs the body extra of each message Umeng hands to it.
 */
package com.fenbefen.QianBH.mvp.push;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotifyClickActivity;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.utils.LogUtil;

public class MipushTestActivity extends  UmengNotifyClickActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);

    // Launches MainActivity without calling finish(), so this activity stays beneath it on the
    // back stack.
    startActivity(new Intent(this,MainActivity.class));
}

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // getStringExtra returns null when the intent has no "body" extra.
        String body = intent.getStringExtra("body");
        LogUtil.LogDebug("友盟推送接受到的信息:",body);
    }
}
