/*
 * Adds what the group-header decoration reads from each item: whether it shows a header, and its
 * tag.
 */
package com.prinotra.ui.suspension;

/**
 * 列表悬浮分组头的数据接口
 */
public interface ISuspensionInterface extends ISuspensionAction {
    boolean isShowSuspension();

    String getSuspensionTag();
}
