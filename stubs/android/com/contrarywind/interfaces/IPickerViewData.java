/*
 * Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheelview, not served here):
 * an option item that supplies the text its wheel shows.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
