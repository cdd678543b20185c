/*
 * Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener (Android-PickerView,
 * not served here), written from the app's callers: told the index of each column whenever a
 * column of the open picker changes.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
