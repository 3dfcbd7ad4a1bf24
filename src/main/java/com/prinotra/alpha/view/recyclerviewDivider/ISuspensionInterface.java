/*
 * Combines both suspension contracts and adds show-flag and tag getters.
 */
package com.prinotra.alpha.view.recyclerviewDivider;

/**
 * 提供给 BaseAdapter 悬浮头部的接口
 */

public interface ISuspensionInterface extends
        ISuspensionAction, com.prinotra.ui.suspension.ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();

}
