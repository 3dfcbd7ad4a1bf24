/*
 * Describes one file by its id, name and size, with the size kept as a string.
 */
package com.prinotra.alpha.module.conflictold.model

data class FileItemBean(
    val fileId: String,
    val size: String,
    val fileName: String
)
