/*
 * Holds one invoice's relation summary, with its state and two value strings, plus the RelationX
 * entries behind it; Serializable lets it pass through Java serialization.
 */
package com.prinotra.alpha.module.approve.create.model

import java.io.Serializable

data class Relation(
    val relationInvoiceState: String,
    val relationValue: String,
    val relationValueLeft: String,
    val relations: List<RelationX>
):Serializable
