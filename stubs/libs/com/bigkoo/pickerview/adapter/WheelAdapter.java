// Stand-in for the Android-PickerView library, which Maven Central does not serve: only the members this app calls.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
