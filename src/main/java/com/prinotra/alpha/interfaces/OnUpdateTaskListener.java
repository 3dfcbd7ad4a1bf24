/*
 * Passes updated check item counts with a position, and document counts.
 */
package com.prinotra.alpha.interfaces;

public interface OnUpdateTaskListener {
    void onUpdateCheckItem(int count, int pos);

    void onUpdateDocument(int count);

}
