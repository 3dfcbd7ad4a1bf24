/*
 * Serializable descriptor of a document by file name, path and repo.
 */
package com.prinotra.cases.model

import java.io.Serializable

class DocumentVo(
    val fileName: String,
    val pathName: String,
    val repo: String
):Serializable{

}
