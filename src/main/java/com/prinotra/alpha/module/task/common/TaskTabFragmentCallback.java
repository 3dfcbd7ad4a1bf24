/*
 * Callback interface with four methods for switching and refreshing task tabs.
 */
package com.prinotra.alpha.module.task.common;

/**
 * Description  首页tab点击切换
 */

public interface TaskTabFragmentCallback {
    void updateFragment(boolean isToday);

    void toggleFragment();

    void updateNewTask();

    void showNextLayout();

}
