/*
 * Callback that receives a tapped CataLog item and its adapter position.
 */
package com.prinotra.cases.view.adapter

import com.prinotra.cases.model.CataLog

interface OnChildClickListener {

    fun onChildClickListener(cataLog: CataLog, position: Int)
}
