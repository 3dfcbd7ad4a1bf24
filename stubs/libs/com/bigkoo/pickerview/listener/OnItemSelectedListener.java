// Stand-in for the Android-PickerView library, which Maven Central does not serve: only the members this app calls.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
