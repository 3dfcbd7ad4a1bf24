/*
 * Describes one relation entry by its ids and type; its relationValue is numeric, unlike the
 * string values in Relation.
 */
package com.prinotra.alpha.module.approve.create.model

import java.io.Serializable

data class RelationX(
    val id: String,
    val incomeId: String,
    val relationId: String,
    val relationType: String,
    val relationValue: Double
):Serializable
