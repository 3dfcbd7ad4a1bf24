/*
 * Holds ten nullable, mutable strings, each null by default; the generated equals, hashCode and
 * copy cover all ten.
 */
package com.prinotra.alpha.module.document.model.request

data class HistoryRevertReq(
    var repoId: String? = null,
    var path: String? = null,
    var commitId: String? = null,
    var operation: String? = null,
    var type: String? = null,
    var preCommitId: String? = null,
    var file_names: String? = null,
    var dst_dir: String? = null,
    var dst_repo: String? = null,
    var newName: String? = null
)
