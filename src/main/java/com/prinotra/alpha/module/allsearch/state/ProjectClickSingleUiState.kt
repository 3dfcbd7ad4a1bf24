/*
 * Pairs a ProjectEntity with a nullable string list as an ISingleUiState rather than an IUiState.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.project.model.ProjectEntity
import com.prinotra.alpha.mvibase.base.ISingleUiState

data class ProjectClickSingleUiState(
        val projectEntity: ProjectEntity,
        val models: List<String>?
): ISingleUiState
