/*
 * Rate-limits a marketing popup with counters kept in the default MMKV store: window start day,
 * window length in days, maximum count and closes counted in the current window. canShowPopup and
 * recordPopupClosed both roll the window over first, so closes from an expired window never block
 * a new one.
 */
package com.prinotra.alpha.utils;

import com.tencent.mmkv.MMKV;

/**
 * 营销弹窗频率控制: 每 popupFrequencyDays 天内最多弹出 popupFrequencyCounts 次, 弹窗关闭时计一次。
 * 未配置过时允许弹出。
 */
public class MarketPopManager {
    private static final String KEY_DAYS = "market_pop_days";
    private static final String KEY_COUNTS = "market_pop_counts";
    private static final String KEY_START_DAY = "market_pop_start_day";
    private static final String KEY_CLOSED = "market_pop_closed";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final MMKV mmkv = MMKV.defaultMMKV();
    //同一个弹窗只计一次关闭
    private boolean recorded;

    public void setPopupConfig(int days, int counts) {
        mmkv.putInt(KEY_DAYS, days);
        mmkv.putInt(KEY_COUNTS, counts);
    }

    public boolean canShowPopup() {
        // The default of -1 means setPopupConfig was never called, so the popup is always allowed.
        int counts = mmkv.getInt(KEY_COUNTS, -1);
        if (counts < 0) {
            return true;
        }
        resetIfPeriodOver();
        return mmkv.getInt(KEY_CLOSED, 0) < counts;
    }

    public void recordPopupClosed() {
        // The flag lives only in this instance and is not persisted, so a new manager counts a
        // close again.
        if (recorded) {
            return;
        }
        recorded = true;
        resetIfPeriodOver();
        mmkv.putInt(KEY_CLOSED, mmkv.getInt(KEY_CLOSED, 0) + 1);
    }

    private void resetIfPeriodOver() {
        // Day index since the epoch in UTC.
        int today = (int) (System.currentTimeMillis() / DAY_MILLIS);
        int start = mmkv.getInt(KEY_START_DAY, -1);
        // A stored length below 1 is treated as 1 day.
        int days = Math.max(mmkv.getInt(KEY_DAYS, 1), 1);
        // With start 100 and days 7, today 106 keeps the count and today 107 resets the closes to
        // 0. No start yet also begins a window.
        if (start < 0 || today - start >= days) {
            mmkv.putInt(KEY_START_DAY, today);
            mmkv.putInt(KEY_CLOSED, 0);
        }
    }
}
