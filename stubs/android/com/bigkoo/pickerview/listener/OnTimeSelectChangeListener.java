/*
 * Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Android-PickerView, not served
 * here): gets the date each time a wheel of the time picker changes.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
