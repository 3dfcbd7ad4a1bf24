/*
 * Serializable per-item delete result, with an untyped errMsg payload.
 */
package com.prinotra.cases.model

import java.io.Serializable

class DeleteResponse(
    val directory: Boolean,
    val errMsg: Any,
    val id: String,
    val success: Boolean
):Serializable{

}
