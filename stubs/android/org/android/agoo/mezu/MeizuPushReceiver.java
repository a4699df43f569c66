/*
 * Stand-in for org.android.agoo.mezu.MeizuPushReceiver of Umeng push's vendor channels (Meizu push service,
 * not here): the receiver the app subclasses; with no Meizu push service nothing arrives, and a broadcast
 * that does arrive is ignored.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
