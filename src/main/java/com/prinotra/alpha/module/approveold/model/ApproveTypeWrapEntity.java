/*
 * Lets Gson read an approval type nested under the approType key.
 */
package com.prinotra.alpha.module.approveold.model;

/**
 * Description  审核类型包装 便于解析
 */

public class ApproveTypeWrapEntity {
    public ApproveTypeEntity approType;
}
