/*
 * Serializable pairing of a case id with a list of local files.
 */
package com.prinotra.cases.model

import java.io.File
import java.io.Serializable

class CasesFileRequestEntity(
    var cid: String,
    val fileList: List<File>,
                            ):Serializable {
}
