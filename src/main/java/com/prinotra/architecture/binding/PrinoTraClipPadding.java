package com.prinotra.architecture.binding;

/**
 * description : 对padding  clipToPadding的配置
 */
public interface PrinoTraClipPadding {
    /**
     * 针对XML设置属性
     * 数组包含4个参数 left  top right  bottom
     */
    int[] paddings();

    /**
     * 针对XML设置属性
     */
    boolean clipToPadding();
}
