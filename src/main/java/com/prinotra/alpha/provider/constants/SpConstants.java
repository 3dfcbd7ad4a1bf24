/*
 * Holds one preference key string; final class, only static members.
 */
package com.prinotra.alpha.provider.constants;

public final class SpConstants {
    /**
     * 保存上次选择的项目类型
     */
    public static final String CURRENT_SELECTED_PROJECT_TYPE = "current_selected_project_type";
}
