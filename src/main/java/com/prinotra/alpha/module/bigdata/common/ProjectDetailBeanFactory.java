/*
 * Builds the rows of a project detail view as ProjectBasicItemEntity objects through a chained
 * Builder. Each add call appends one row with key, value and type, or adds nothing when its input
 * is empty, and returns the builder so calls can chain. getData then returns the rows in the order
 * they were added.
 */
package com.prinotra.alpha.module.bigdata.common;

import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.module.project.model.ProjectBasicItemEntity;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  对应项目详情的内容
 */
public class ProjectDetailBeanFactory {
    public static class Builder {
        public List<ProjectBasicItemEntity> itemEntities = new ArrayList<>();

        public Builder addBasicItemEntity(String key, String value, int type, List<IApproveCustomer> customerEntities) {
            // A row with an empty value is skipped entirely, even when customers are given.
            if (StringUtils.isEmpty(value)) return this;
            ProjectBasicItemEntity itemEntity = new ProjectBasicItemEntity();
            itemEntity.key = key;
            itemEntity.value = value;
            itemEntity.type = type;
            // A null or empty customer list leaves customers unset on the new row.
            if (!CollectionsUtils.isEmpty(customerEntities)) {
                itemEntity.customers = customerEntities;
            }
            itemEntities.add(itemEntity);
            return this;
        }

        /**
         * The row value joins the customer names with 、, so customers A and B give "A、B".
         */
        public Builder addCustomerItemEntity(String key, int type, List<IApproveCustomer> customerEntities) {
            if (CollectionsUtils.isEmpty(customerEntities)) return this;
            StringBuilder stringBuilder = new StringBuilder();
            for (IApproveCustomer customerEntity : customerEntities) {
                stringBuilder.append(customerEntity.getApproveCustomerName());
                stringBuilder.append("、");
            }
            String v = "";
            if (stringBuilder.length() > 0) {
                // Cuts off the last 、 so no separator follows the final name.
                v = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            ProjectBasicItemEntity itemEntity = new ProjectBasicItemEntity();
            itemEntity.key = key;
            itemEntity.value = v;
            itemEntity.type = type;
            itemEntity.customers = customerEntities;
            itemEntities.add(itemEntity);
            return this;
        }

        /**
         * Returns the builder's own list rather than a copy, so rows added later also appear in
         * it.
         */
        public List<ProjectBasicItemEntity> getData() {
            return itemEntities;
        }
    }

}
