package com.prinotra.alpha.module.approve.create.viewmodel

import java.math.BigDecimal

/**
 * A blank or unparseable string gives zero, for example "12.50" gives 12.50 and "abc" gives 0.
 */
fun String.toBigDecimalNotNull(): BigDecimal {
    return if (isNullOrBlank().not()) {
        try {
            BigDecimal(this)
        } catch (e: Exception) {
            BigDecimal(0)
        }
    } else {
        BigDecimal(0)
    }
}
