package com.prinotra.alpha.module.approveold.common.utils;

/**
 * 旧版审批工具: 类型图标与新版审批共用
 */
public class ApproveUtils extends com.prinotra.alpha.module.approve.common.utils.ApproveUtils {
}
