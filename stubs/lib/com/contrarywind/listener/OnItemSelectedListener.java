/* Stand-in for Android-PickerView 4.x WheelView (not served): only the members the app calls. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
