package com.prinotra.alpha.module.task.common;

/**
 * 添加自定义循环回调
 */

public interface AddCustomCycleCallback {
    /**
     * @param cycleType 循环的种类
     * @param cycleName 循环的名称
     */
    void addCustomCycleCallback(int cycleType, String cycleName);
}
