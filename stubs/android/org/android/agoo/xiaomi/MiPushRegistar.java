/*
 * Stand-in for org.android.agoo.xiaomi.MiPushRegistar of Umeng push's vendor channels (Xiaomi push service,
 * not here): registering does nothing; pushes come only through Umeng's own channel.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String xiaomiId, String xiaomiKey) {
    }
}
