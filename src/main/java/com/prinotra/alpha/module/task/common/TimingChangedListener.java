/*
 * Callbacks through which time-setting code reads due, start, end and all-day state, and reports
 * edits.
 */
package com.prinotra.alpha.module.task.common;

public interface TimingChangedListener {

    boolean isAllDayChecked();

    long getDueTime();

    long getStartTime();

    long getEndTime();

    void changedDueTime();

    void changedEndTime();

    void checkAllDay(boolean checked);

    void onClearTimeClick();
}
