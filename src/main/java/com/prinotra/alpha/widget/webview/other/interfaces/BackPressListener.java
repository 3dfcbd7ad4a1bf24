/*
 * Callback contract for code that reacts to a back press.
 */
package com.prinotra.alpha.widget.webview.other.interfaces;

public interface BackPressListener {
    void onBackPressed();
}
