/*
 * Stand-in for org.android.agoo.mezu.MeizuRegister of Umeng push's vendor channels (Meizu push service, not
 * here): registering does nothing; pushes come only through Umeng's own channel.
 */
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String meizuAppId, String meizuAppKey) {
    }
}
