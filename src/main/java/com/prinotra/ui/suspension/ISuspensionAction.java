/*
 * Supplies the field that list items are grouped by and receives the tag computed from it.
 */
package com.prinotra.ui.suspension;

/**
 * 通过目标字段生成悬浮分组标签
 */
public interface ISuspensionAction {
    /**
     * 用于分组的字段值(如名称, 取拼音首字母)
     */
    String getTargetField();

    void setSuspensionTag(String suspensionTag);
}
