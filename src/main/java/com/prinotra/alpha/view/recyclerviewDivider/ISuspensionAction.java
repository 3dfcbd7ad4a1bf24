/*
 * Extends the base suspension action with a target-field getter and a tag setter.
 */
package com.prinotra.alpha.view.recyclerviewDivider;

/**
 * 这里再扩展了一个获取 目标用于分类的字段接口 主要用于通过反射 动态生成 titles
 */

public interface ISuspensionAction extends
        com.prinotra.ui.suspension.ISuspensionAction {
    String getTargetField();

    void setSuspensionTag(String suspensionTag);
}
