/*
 * Fragment base whose binding comes from the constructor lambda; it lives from onCreateView until
 * onDestroyView clears it, and reading binding outside that span throws IllegalArgumentException.
 */
package com.prinotra.alpha.mvibase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<VB : ViewDataBinding>(val block: (LayoutInflater) -> VB) :
    BaseFragment() {

    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = block.invoke(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here keeps the fragment from holding the destroyed view.
        _binding = null
    }
}
