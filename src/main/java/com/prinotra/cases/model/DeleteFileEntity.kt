/*
 * Serializable reference to one item by id, flagged as directory or not.
 */
package com.prinotra.cases.model

import java.io.Serializable

class DeleteFileEntity(
    val directory: Boolean,
    val id: String
):Serializable{

}
