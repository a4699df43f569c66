/*
 * Stand-in for org.android.agoo.oppo.OppoRegister of Umeng push's vendor channels (OPPO push service, not
 * here): registering does nothing; pushes come only through Umeng's own channel.
 */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
