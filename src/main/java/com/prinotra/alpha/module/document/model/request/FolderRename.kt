/*
 * Five nullable mutable strings defaulting to null; it matches FileRename but with oldPath instead
 * of p.
 */
package com.prinotra.alpha.module.document.model.request

data class FolderRename(
    var repoId: String? = null,
    var oldPath: String? = null,
    var operation: String? = null,
    var newname: String? = null,
    var fileId: String? = null
)
