/*
 * Declares a single no-argument onClick callback for implementers to receive clicks.
 */
package com.prinotra.alpha.module.main.view.guide

interface OnWorkbenchGuideClickListener {
    fun onClick()

}
