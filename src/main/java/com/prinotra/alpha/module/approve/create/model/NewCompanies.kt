/*
 * Wraps a list of company items under a single result field.
 */
package com.prinotra.alpha.module.approve.create.model

data class NewCompanies(
        val result: List<NewCompaniesItem>
)
