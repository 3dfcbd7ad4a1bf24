/*
 * Binds each BigDataPracticalArticlesBean row to an item layout inflated from the parent's
 * context, and gives each holder a PracticalArticlesItemVM. After the base class binds a row,
 * pending data bindings are applied at once. Then the ihnTime text is set by hand, so those
 * binding updates land before the text is written rather than after it.
 */
package com.prinotra.alpha.module.bigdata.view.adapter

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinotra.alpha.databinding.AdapterAlphaPracticalArticlesItemBinding
import com.prinotra.alpha.module.bigdata.model.BigDataPracticalArticlesBean
import com.prinotra.alpha.module.bigdata.viewmodel.PracticalArticlesItemVM
import com.prinotra.alpha.utils.SpanBuilder
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

/**
 * 描述 实务文章
 *
 */
class AlphaBigDataPracticalArticlesAdapter : AlphaBaseBindingAdapter<AdapterAlphaPracticalArticlesItemBinding,
        BigDataPracticalArticlesBean, PracticalArticlesItemVM>() {

    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int): PracticalArticlesItemVM {
        return PracticalArticlesItemVM(viewGroup.context)
    }

    override fun onBindHolder(holder: PrinoTraBindingViewHolder<AdapterAlphaPracticalArticlesItemBinding, BigDataPracticalArticlesBean, PracticalArticlesItemVM>, t: BigDataPracticalArticlesBean?, index: Int) {
        super.onBindHolder(holder, t, index)
        holder.binding.executePendingBindings()
        // This builds text such as 共<bookNum>篇文章 in which only the count carries a colour span.
        // The colour literal is larger than Int.MAX_VALUE, so Kotlin types it as a Long, and
        // toInt() keeps its ARGB bits.
        holder.binding.ihnTime.text = SpanBuilder().append("共").append(holder.viewModel.bookNum.get(), ForegroundColorSpan(0xFFED6C00.toInt())).append("篇文章")
                .create()
    }

    override fun onCreateBinding(viewGroup: ViewGroup, viewType: Int): AdapterAlphaPracticalArticlesItemBinding {
        return AdapterAlphaPracticalArticlesItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }
}
