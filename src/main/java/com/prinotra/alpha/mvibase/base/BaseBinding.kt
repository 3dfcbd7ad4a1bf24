/*
 * Declares an initBinding hook run with the binding as receiver.
 */
package com.prinotra.alpha.mvibase.base

import androidx.databinding.ViewDataBinding

interface BaseBinding<VB : ViewDataBinding> {
    /**
     * dataBind
     */
    fun VB.initBinding()
}
