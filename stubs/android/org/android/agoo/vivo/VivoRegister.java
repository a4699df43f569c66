/*
 * Stand-in for org.android.agoo.vivo.VivoRegister of Umeng push's vendor channels (vivo push service, not
 * here): registering does nothing; pushes come only through Umeng's own channel.
 */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
