/*
 * Describes one choice in the top drop-down filter: its icon, label, count text, filter type and
 * whether the count is shown.
 */
package com.prinotra.alpha.module.document.model;

/**
 * 顶部下拉筛选项
 */
public class FilterDropEntity {
    public int icon;          // 图标 0:无
    public String name;       // 显示名称
    public String count;      // 数量
    public int stateType;     // 筛选类型
    public boolean showCount; // 是否显示数量

    /**
     * Short form with no icon (0) and the count shown.
     */
    public FilterDropEntity(String name, String count, int stateType) {
        this(0, name, count, stateType, true);
    }

    public FilterDropEntity(int icon, String name, String count, int stateType, boolean showCount) {
        this.icon = icon;
        this.name = name;
        this.count = count;
        this.stateType = stateType;
        this.showCount = showCount;
    }
}
