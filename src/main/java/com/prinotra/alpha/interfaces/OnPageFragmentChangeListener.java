/*
 * Called when a page fragment becomes selected, with its page number and extras.
 */
package com.prinotra.alpha.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface OnPageFragmentChangeListener {
    /**
     * 回调
     * 当前的page选择了
     */
    void onPageFragmentSelected(Fragment target, int page, Bundle extra);
}
