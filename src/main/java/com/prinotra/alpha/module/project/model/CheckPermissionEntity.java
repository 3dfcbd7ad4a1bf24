/*
 * Result of a permission check; the nested bean pairs a permission string with whether the user
 * holds it, and exposes both only through getters with no setters.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;

/**
 * Description  权限校验结果
 */
public class CheckPermissionEntity implements Serializable {

    /**
     * 单个权限串及是否拥有
     */
    public static class DepartmentPermissionBean implements Serializable {
        private String permissionString;
        private boolean hasRight;

        public String getPermissionString() {
            return permissionString;
        }

        public boolean isHasRight() {
            return hasRight;
        }
    }
}
