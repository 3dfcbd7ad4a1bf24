/*
 * Lightweight department model for the organization tree, where hasSubDep tells whether child
 * departments exist and members lists member strings.
 */
package com.prinotra.alpha.module.chat.model;

import com.prinotra.alpha.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Description  组织部门精简model
 */
public class DeptSimpleInfoBean implements Serializable {
    /**
     * id : deptid
     * parentId : 父部门id
     * hasSubDep :是否有下级部门 true/false
     */

    public String id;
    public String parentId;
    public String name;
    public boolean hasSubDep;
    public List<String> members;
    @Override
    public boolean equals(Object o) {
        if (o == null
                || !(o instanceof DeptSimpleInfoBean)) {
            return false;
        }
        DeptSimpleInfoBean simpleInfoBean = (DeptSimpleInfoBean) o;
        // Equality uses only id, and instanceof lets subclasses compare equal too.
        return StringUtils.equals(simpleInfoBean.id, id, true);
    }
}
