/*
 * A single-Boolean callback that PrivacyPermission.setCallback adapts for permission results.
 */
package com.prinotra.alpha.provider.util;

public interface PermissionCallback {
    void callback(Boolean b);
}
