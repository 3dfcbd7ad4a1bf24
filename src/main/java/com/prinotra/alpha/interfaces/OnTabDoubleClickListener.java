/*
 * Receives a tab double click with a fragment, the tab view and a bundle.
 */
package com.prinotra.alpha.interfaces;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * @description  双击tab的 call back
 */
public interface OnTabDoubleClickListener {

    void onTabDoubleClick(Fragment target, View tabView, Bundle bundle);
}
