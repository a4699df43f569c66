/*
 * Subclasses MeizuPushReceiver without overriding anything, so all behaviour is inherited.
 */
package com.fenbefen.QianBH.mvp.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
