/*
 * Provides one process-wide click throttle, backed by a single shared timestamp, and a test of
 * whether a touch falls inside a view.
 */
package com.prinotra.alpha.utils;

import android.view.MotionEvent;
import android.view.View;

public class RAUtils {
    public static final long DURATION_DEFAULT = 350;
    private static long lastClickTime;

    private RAUtils() {
    }

    /**
     * 判断事件冲突,看是否可以进行下一步操作
     *
     * @param slop 最小间隔时间
     * @return
     */
    public static boolean isLegal(long slop) {
        long currentTime = System.currentTimeMillis();
        if (0 == lastClickTime) {//初始化时间赋值
            lastClickTime = currentTime;
            return true;
        }
        // A call is accepted only when more than slop ms have passed since the previous call,
        // whether or not that call was accepted, because lastClickTime is updated either way. With
        // slop 350, calls at t=1000 and t=1300 give differTime 300, so the second call is
        // rejected.
        long differTime = currentTime - lastClickTime;
        lastClickTime = currentTime;
        return !(slop >= differTime);
    }

    /**
     * whether the touch point lies within the view
     *
     * @param view  view for one
     * @param event
     * @return
     */
    public static boolean inRangeOfView(View view, MotionEvent event) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Edges count as inside; the bounds come from the view's on-screen position given by
        // getLocationOnScreen.
        if (event.getX() < x || event.getX() > (x + view.getWidth()) || event.getY() < y || event.getY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }
}
