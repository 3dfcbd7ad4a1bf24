/*
 * Maps a ProjectLevelBean to its name when selections are joined into a tab label.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.prinotra.alpha.module.project.model.ProjectLevelBean

internal object ProjectLevelNameTransform : (ProjectLevelBean) -> CharSequence {
    override fun invoke(bean: ProjectLevelBean): CharSequence = bean.name
}
