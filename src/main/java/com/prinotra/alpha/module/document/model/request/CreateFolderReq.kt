/*
 * Holds five nullable, mutable strings; each defaults to null, so an empty instance can be built.
 */
package com.prinotra.alpha.module.document.model.request

data class CreateFolderReq(
    var repoId: String? = null,
    var p: String? = null,
    var operation: String? = null,
    var parentFileId: String? = null,
    var fileName: String? = null
)
