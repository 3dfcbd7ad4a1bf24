/*
 * Reports a click on a child view, together with an item of type T.
 */
package com.prinotra.alpha.interfaces;

import android.view.View;

public interface OnItemChildClickListener<T> {
    /**
     * 回调
     */
    void onChildClick(View childView, T t);
}
