/*
 * Serializable record of one conflict-check detail; all fields except typeOrder may be null, and
 * only dimensionData can be reassigned.
 */
package com.prinotra.alpha.module.conflictold.model

import java.io.Serializable

data class ConflictDetail(
        val alphaData: ArrayList<AlphaData>?,
        val certificate: String?,
        val contactPkid: String?,
        val innerData: ArrayList<Any>?,
        val key: String?,
        val keyword: String?,
        var dimensionData: ArrayList<DimensionData>?,
        val type: String?,
        val typeOrder: Int) : Serializable
