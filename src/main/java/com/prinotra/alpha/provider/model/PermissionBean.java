/*
 * Pairs a permission string with a flag saying whether the right is granted.
 */
package com.prinotra.alpha.provider.model;

public class PermissionBean {

    /**
     * permissionString : GROUP_MEMBER:DELETE
     * hasRight : true
     */

    public String permissionString;
    public boolean hasRight;
}
