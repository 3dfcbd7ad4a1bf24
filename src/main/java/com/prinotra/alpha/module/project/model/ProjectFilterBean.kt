/*
 * Carries a filter's text content with an optional isOrAnd value and lists of selected contacts,
 * users, strings, project levels and departments, and is Serializable. Equality and hashing both
 * cover all seven properties.
 */
package com.prinotra.alpha.module.project.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.chat.model.GroupContactBean

import java.io.Serializable

data class ProjectFilterBean(
        val content:String,
        val isOrAnd:String? = null,
        val groupContactBean:List<GroupContactBean> = ArrayList(),
        val startUserBean:List<Selectable> =ArrayList(),
        val stringList:List<String> = ArrayList(),
        val projectLevelBean:List<ProjectLevelBean> = ArrayList(),
        val projectDepartmentEntity:List<ProjectDepartmentEntity> = ArrayList()
):Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as ProjectFilterBean

        if (content != other.content) return false
        if (isOrAnd != other.isOrAnd) return false
        // List equality compares elements pairwise in order, so the same items in a different
        // order are unequal.
        if (groupContactBean != other.groupContactBean) return false
        if (startUserBean != other.startUserBean) return false
        if (stringList != other.stringList) return false
        if (projectLevelBean != other.projectLevelBean) return false
        if (projectDepartmentEntity != other.projectDepartmentEntity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        // A null isOrAnd adds 0, so it hashes like an empty-hash value.
        result = 31 * result + (isOrAnd?.hashCode() ?: 0)
        result = 31 * result + groupContactBean.hashCode()
        result = 31 * result + startUserBean.hashCode()
        result = 31 * result + stringList.hashCode()
        result = 31 * result + projectLevelBean.hashCode()
        // Uses the same fields as equals, so equal beans share a hash.
        result = 31 * result + projectDepartmentEntity.hashCode()
        return result
    }
}
