/*
 * Serializable key with a list of string values, where both the key and the list may be null.
 */
package com.prinotra.alpha.module.conflictold.model

import java.io.Serializable

data class DimensionData(
        val key: String?,
        val value: ArrayList<String>?
) : Serializable
