/*
 * Shows a list of CommentUserEntity rows in ItemCommentLayoutBinding views. Each view holder gets
 * a CommentItemVM built from the parent's context. On bind, the superclass runs first, and then
 * the row's name and header image are filled in.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.view.ViewGroup

import com.prinotra.alpha.databinding.ItemCommentLayoutBinding
import com.prinotra.alpha.utils.GlideUtils
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

class CommentAdapter :
    AlphaBaseBindingAdapter<ItemCommentLayoutBinding, CommentUserEntity, CommentItemVM>() {
    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int): CommentItemVM {
        return CommentItemVM(viewGroup.context)
    }

    override fun onBindHolder(
        holder: PrinoTraBindingViewHolder<ItemCommentLayoutBinding, CommentUserEntity, CommentItemVM>?,
        t: CommentUserEntity?,
        index: Int
    ) {
        super.onBindHolder(holder, t, index)
        holder?.binding?.apply {
            // A null entity returns here, so only the superclass binding runs for that row.
            t ?: return
            name.text = t.name
            GlideUtils.loadUser(header, t.pic)
        }
    }
}
