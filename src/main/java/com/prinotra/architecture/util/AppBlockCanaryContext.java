/*
 * Supplies BlockCanary with a 1000 ms main-thread block threshold and the path where it writes its
 * block logs.
 */
package com.prinotra.architecture.util;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary配置: 主线程卡顿超过1秒记录
 */
public class AppBlockCanaryContext extends BlockCanaryContext {

    @Override
    public int getConfigBlockThreshold() {
        return 1000;
    }

    @Override
    public String getLogPath() {
        return "/blockcanary/";
    }
}
