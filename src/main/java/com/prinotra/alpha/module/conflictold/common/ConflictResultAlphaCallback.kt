/*
 * Declares a callback that receives one integer through getAlphaNumber.
 */
package com.prinotra.alpha.module.conflictold.common

interface ConflictResultAlphaCallback {
    fun getAlphaNumber(num: Int)
}
