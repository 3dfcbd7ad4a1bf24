/*
 * Declares a callback that receives one integer through getInnerNumber.
 */
package com.prinotra.alpha.module.conflictold.common

interface ConflictResultInnerCallback {
    fun getInnerNumber(num: Int)
}
