package com.prinotra.alpha.interfaces;

/**
 * Each time value comes with its type; timeSum and billTime arrive together in one summary call.
 */
public interface OnTimingChangeListener {

    /**
     * 隐藏头部回调
     */
    void onHeaderHide(boolean isAnimation);

    /**
     * 时间改变回调
     * @param type
     * @param timeMillis
     */
    void onTimeChanged(int type , long timeMillis);

    /**
     * 时间统计汇总
     */
    void onTimeSumChanged(int type , long timeSum, long billTime);

    /**
     * 显示计时统计条
     * @param call
     */
    void onUpdateBottomState(boolean call);

}
