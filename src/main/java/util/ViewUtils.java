/*
 * Debounces clicks for the whole process: one shared timestamp lets a click pass only 500 ms or
 * more after the last accepted one.
 */
package util;

public class ViewUtils {
    // 两次有效点击的最小间隔
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * It starts at 0, so the first call passes.
     */
    private static long lastClickTime = 0;

    /** 距上次有效点击超过 500ms 时返回 true（并记为有效点击），否则 false */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
