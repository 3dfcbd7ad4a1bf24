/*
 * Activity base that binds its ViewModel to the layout variable vm; the first read of mViewModel,
 * inside initDataBinding during onCreate, runs createViewModel, which wraps any injectViewModel
 * failure in an Exception.
 */
package com.prinotra.alpha.mvibase.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.prinotra.ui.BR

abstract class BaseBindingViewModelActivity<VB : ViewDataBinding, VM : ViewModel> :
    BaseBindingActivity<VB>() {

    val mViewModel: VM by lazy { createViewModel() }

    override fun initDataBinding(binding: VB) {
        binding.setVariable(BR.vm, mViewModel)
    }

    private fun createViewModel(): VM {
        return try {
            this.injectViewModel() as VM
        } catch (e: Exception) {
            throw java.lang.Exception("ViewModel is not inject", e)
        }
    }
}
