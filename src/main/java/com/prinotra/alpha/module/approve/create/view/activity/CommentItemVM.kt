/*
 * Item view model for a comment row, whose setModel only passes the entity to its superclass.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.content.Context

import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class CommentItemVM(context: Context) :
    AlphaAdapterItemViewModel<CommentUserEntity>(context) {
    override fun setModel(t: CommentUserEntity?) {
        super.setModel(t)
    }
}
