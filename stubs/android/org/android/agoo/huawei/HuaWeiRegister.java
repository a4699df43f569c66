/*
 * Stand-in for org.android.agoo.huawei.HuaWeiRegister of Umeng push's vendor channels (Huawei push service,
 * not here): registering does nothing; pushes come only through Umeng's own channel.
 */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
