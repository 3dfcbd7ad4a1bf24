package com.prinotra.alpha.module.task.common;

/**
 * Unlike the other callbacks here, setSwitchView returns a boolean to its caller.
 */
public interface TaskNoticeSettingCallback {

    /**
     * 设定值后的解析回调
     *
     * @param isChange 是否切换
     * @return
     */
    boolean setSwitchView(boolean isChange);
}
