/*
 * Reports a fragment's data change as an int type plus an untyped extra.
 */
package com.prinotra.alpha.interfaces;

import androidx.fragment.app.Fragment;

public interface OnFragmentDataChangeListener {

    void onFragmentDataChanged(Fragment target, int type, Object extra);
}
