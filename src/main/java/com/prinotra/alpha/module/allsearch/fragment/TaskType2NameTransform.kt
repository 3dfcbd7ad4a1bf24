/*
 * Maps a ProjectLevelBean to its name when joining selections into the third tab's label.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.prinotra.alpha.module.project.model.ProjectLevelBean

internal object TaskType2NameTransform : (ProjectLevelBean) -> CharSequence {
    override fun invoke(bean: ProjectLevelBean): CharSequence = bean.name
}
