/*
 * Shows Selectable items as a flat list and turns it into a collapsible tree by inserting and
 * removing children in place. onBindHolder indents each row by mLevel, bolds MatterEntity rows and
 * wires the arrow icon to toggle expanded. Expanding inserts the children right after the parent
 * and re-inserts descendants still flagged expanded. Collapsing removes every descendant but keeps
 * their expanded flags, so a later expand restores the same shape.
 */
package com.prinotra.alpha.module.approve.create.view

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout

import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.AlphaApproveLayoutSelectDialogItemBinding
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

class SingleColSelectAdapter : AlphaBaseBindingAdapter<AlphaApproveLayoutSelectDialogItemBinding,
        Selectable, SelectableItemVM>() {
    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int): SelectableItemVM {
        return SelectableItemVM(viewGroup.context)
    }

    override fun onBindHolder(holder: PrinoTraBindingViewHolder<AlphaApproveLayoutSelectDialogItemBinding, Selectable, SelectableItemVM>?, t: Selectable?, index: Int) {
        super.onBindHolder(holder, t, index)
        holder?.apply {
            binding?.apply {
                // indent by nesting level
                val padding = t!!.mLevel * DensityUtil.dip2px(rvContent.context, 20f)
                // Example: mLevel 2 gives 40dp of left padding, and the divider starts 20dp
                // further in, at 60dp.
                rvContent.setPadding(padding, 0, 0, 0)
                val params = divider.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = padding + DensityUtil.dip2px(rvContent.context, 20f)
                if (t is MatterEntity) {
                    tv.typeface = Typeface.DEFAULT_BOLD
                } else {
                    tv.typeface = Typeface.DEFAULT
                }

                // The click uses this bind's index as the insert point, and notifyDataSetChanged
                // below rebinds every row so later clicks see current positions.
                ivDrawableLeft.setOnClickListener {
                    // Taps do nothing when the child list is null or empty.
                    if (t.child == null) return@setOnClickListener
                    if ((t.child?.size ?: 0) > 0) {
                        t.expanded = !t.expanded
                        (holder.binding as AlphaApproveLayoutSelectDialogItemBinding).ivDrawableLeft
                                .setImageResource(if (t.expanded) R.mipmap.arrow_bottom else R.mipmap.arrow_right_14)
                        if (t.expanded) {
                            addChildItems(index, t.child as ArrayList<Selectable>)
                        } else {
                            t.child?.forEach {
                                removeChildItems(it)
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Removes the item's whole subtree depth first, then the item itself, so grandchildren leave
     * the list too.
     */
    private fun removeChildItems(item: Selectable) {
        if ((item.child?.size ?: 0) > 0) {
            item.child?.forEach {
                removeChildItems(it)
            }
        }
        removeItem(item)
    }

    /**
     * Inserts the children as one block after index, then finds each expanded child's new position
     * and recurses so its open branch reappears beneath it.
     */
    private fun addChildItems(index: Int, items: ArrayList<Selectable>) {
        addItems(index + 1, items)
        // re-insert descendants of children that are still expanded
        items.forEach {
            if (it.expanded) {
                addChildItems(getIndex(it), it.child as ArrayList<Selectable>)
            }
        }
    }
}
