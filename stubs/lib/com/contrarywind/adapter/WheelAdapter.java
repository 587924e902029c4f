/* Stand-in for Android-PickerView 4.x WheelView (not served): only the members the app calls. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
