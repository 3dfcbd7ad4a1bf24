/*
 * Declares how the Alpha-database and inner-database lists report their selection: a first-call
 * flag, the selected count and the current list.
 */
package com.prinotra.alpha.module.conflictold.source

import com.prinotra.alpha.module.conflictold.model.AlphaData

interface ConflictResultCallback {

     fun getAlphaDataBaseCheckboxStatus(isFirst: Boolean, selectNum: Int, alphaDataList: ArrayList<AlphaData>)

     fun getInnerDataBaseCheckboxStatus(isFirst: Boolean, selectNum: Int, innerDataList: ArrayList<Any>)

}
