/*
 * Binds each SimilarityBean row to an inflated similarity item layout, and gives each holder a
 * SimilarityItemVM built from the parent's context. The row data is handed over by the base
 * class's onBindHolder.
 */
package com.prinotra.alpha.module.bigdata.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinotra.alpha.databinding.AdapterAlphaSimilarityItemBinding
import com.prinotra.alpha.module.bigdata.model.SimilarityBean
import com.prinotra.alpha.module.bigdata.viewmodel.SimilarityItemVM
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

/**
 * 描述 相似度分析
 */
class AlphaBigDataSimilarityAdapter : AlphaBaseBindingAdapter<AdapterAlphaSimilarityItemBinding,
        SimilarityBean, SimilarityItemVM>() {

    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int): SimilarityItemVM {
        return SimilarityItemVM(viewGroup.context)
    }

    override fun onBindHolder(holder: PrinoTraBindingViewHolder<AdapterAlphaSimilarityItemBinding, SimilarityBean, SimilarityItemVM>, t: SimilarityBean?, index: Int) {
        super.onBindHolder(holder, t, index)
        // This applies binding changes now rather than on the next frame, so a recycled row shows
        // its new values before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateBinding(viewGroup: ViewGroup, viewType: Int): AdapterAlphaSimilarityItemBinding {
        return AdapterAlphaSimilarityItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }
}
