/*
 * Stand-in for com.contrarywind.interfaces.IPickerViewData (wheelview, the item type of
 * Android-PickerView; not served here), written from the app's callers: an option item tells the
 * picker the text it shows.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
