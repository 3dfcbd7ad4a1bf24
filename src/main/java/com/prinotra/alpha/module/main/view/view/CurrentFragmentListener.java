/*
 * Callback with one no-argument hook, onCheckFragment.
 */
package com.prinotra.alpha.module.main.view.view;

public interface CurrentFragmentListener {
    void onCheckFragment();
}
