/*
 * Wraps a CompanyBaseInfo under the baseInfo key of a parsed response.
 */
package com.prinotra.alpha.module.approve.create.model

data class CompanyInfo(
        val baseInfo: CompanyBaseInfo
)
