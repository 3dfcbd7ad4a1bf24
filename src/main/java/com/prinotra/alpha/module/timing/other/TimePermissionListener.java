package com.prinotra.alpha.module.timing.other;

/**
 * 计时审批权限
 */
public interface TimePermissionListener {
    /**
     * 是否有审批计时权限
     */
    boolean hasApproveTimePermission();
}
