/*
 * Callback that NiceSpinner calls after a popup row is clicked, passing that row's position and
 * id.
 */
package com.prinotra.alpha.view.myspinner;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
