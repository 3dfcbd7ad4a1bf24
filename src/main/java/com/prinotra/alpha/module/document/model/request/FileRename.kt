/*
 * Holds five nullable, mutable strings, each null by default, so construction needs no arguments.
 */
package com.prinotra.alpha.module.document.model.request

data class FileRename(
    var repoId: String? = null,
    var p: String? = null,
    var operation: String? = null,
    var newname: String? = null,
    var fileId: String? = null
)
