/*
 * Receives a chosen date as a millisecond timestamp.
 */
package com.prinotra.alpha.interfaces;

public interface OnDateSelectedListener {

    /**
     * 日期选择
     *
     * @param dateMillis
     */
    void onDateSelected(long dateMillis);
}
