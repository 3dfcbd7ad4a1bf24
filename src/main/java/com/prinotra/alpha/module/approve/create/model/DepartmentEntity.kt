/*
 * Models a department record that also carries Selectable state for lists or trees.
 */
package com.prinotra.alpha.module.approve.create.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable

/**
 * Unlike the contact entity, every field must be passed, and several are typed Any, so their
 * content is unchecked at compile time.
 */
data class DepartmentEntity(
        val archived: Boolean,
        val description: Any,
        val hasRight: Boolean,
        val hasSubDep: Boolean,
        override var id: String,
        override var name: String,
        val parentId: Any,
        val subDepartmentDTO: List<Any>,
        val type: Any,
        val valid: Boolean,
        val viewMember: Boolean,
        override var selected: Boolean,
        override var drawableLeft: Int,
        override var child: List<Selectable>?,
        override var expanded: Boolean,
        override var mLevel: Int,
        override var pinyin: String?
) : Selectable {
}
