/*
 * Counts clicks spaced no more than one second apart and reports when the run reaches targetCount,
 * then starts counting again.
 */
package com.prinotra.alpha.provider.login.view;

import android.os.SystemClock;

/**
 * 连续点击计数: 两次点击间隔不超过 1 秒视为连续, 达到指定次数时返回 true 并重新计数
 */
class ConsecutiveClickCounter {
    private static final long MAX_INTERVAL_MILLIS = 1000L;
    private final int targetCount;
    private int count;
    private long lastClickTime;

    ConsecutiveClickCounter(int targetCount) {
        this.targetCount = targetCount;
    }

    boolean recordClick() {
        long now = SystemClock.elapsedRealtime();
        // Example with targetCount 3: clicks at 0, 0.5 and 1.4 s count 1, 2 and 3, and the third
        // returns true; a 1.2 s gap would restart the count at 1.
        count = now - lastClickTime <= MAX_INTERVAL_MILLIS ? count + 1 : 1;
        lastClickTime = now;
        if (count >= targetCount) {
            count = 0;
            return true;
        }
        return false;
    }
}
