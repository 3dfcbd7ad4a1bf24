/*
 * Carries the vattype list endpoint's payload as one mutable list of VattypeEntity items.
 */
package com.prinotra.alpha.module.approve.create.model

data class VattypeEntityWapper(var entities: List<VattypeEntity>)
