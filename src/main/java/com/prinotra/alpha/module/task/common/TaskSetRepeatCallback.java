/*
 * Callback receiving the chosen repeat end type, end date and end-times text.
 */
package com.prinotra.alpha.module.task.common;

/**
 * Description  设置重复
 */

public interface TaskSetRepeatCallback {
    void setEndRepeatCallBack(String repeatEndType, long endByDate, String mEndTimesStr);

}
