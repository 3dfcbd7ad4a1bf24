/*
 * Adapter that shows a department tree as a flat list. Each row is indented by its level, and
 * tapping the arrow of a row that has sub-departments flips its expanded flag on the entity, then
 * inserts the children right after it or removes them. Because expanded stays stored on each
 * entity, expanding a parent again also restores descendants that were left expanded, through the
 * recursion in addChildItems.
 */
package com.prinotra.alpha.module.project.view.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.AdapterItemNewProjectDepartmentBinding
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

class NewProjectDepartmentAdapter : AlphaBaseBindingAdapter<AdapterItemNewProjectDepartmentBinding, ProjectDepartmentEntity, SelectItemVM>() {
    override fun onCreateViewModel(viewGroup: ViewGroup?, viewType: Int): SelectItemVM? {
        return SelectItemVM(viewGroup!!.context)
    }

    override fun onBindHolder(holder: PrinoTraBindingViewHolder<AdapterItemNewProjectDepartmentBinding, ProjectDepartmentEntity, SelectItemVM>?, t: ProjectDepartmentEntity?, index: Int) {
        super.onBindHolder(holder, t, index)
        holder?.binding?.apply {
            // Indent grows 20dp per level; for example, level 2 gives 40dp of left padding, and
            // the divider starts a further 40dp in.
            val padding = t!!.level * DensityUtil.dip2px(rvContent.context, 20F)


            rvContent.setPadding(padding, 0, 0, 0)
            (divider.layoutParams as LinearLayout.LayoutParams).leftMargin = padding + DensityUtil.dip2px(rvContent.context, 40F)

            ivDrawableLeft!!.setOnClickListener {
                // Rows with no sub-departments ignore the tap, and their arrow stays as it is.
                if ((t!!.subDepartmentDTO?.size ?: 0) > 0) {
                    t!!.expanded = !(t!!.expanded)
                    ivDrawableLeft.setImageResource(if (t!!.expanded) R.mipmap.arrow_bottom else R.mipmap.arrow_right_14)
                    if (t!!.expanded) {
                        addChildItems(t!!.id, index, t.subDepartmentDTO!!)
                    } else {
                        t!!.subDepartmentDTO?.forEach {
                            removeChildItems(it)
                        }
                    }
                    // A full refresh follows every insert or removal.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Recurses depth-first into expanded items, whose children addChildItems shows, then removes
     * the item itself.
     */
    private fun removeChildItems(item: ProjectDepartmentEntity) {
        val childs = item.subDepartmentDTO
        // Descends only into expanded children, because collapsed ones have no rows shown; the
        // deepest rows are removed first.
        childs.takeIf { item.expanded }?.forEach {
            removeChildItems(it)
        }
        removeItem(item)
    }

    private fun addChildItems(id: String?, index: Int, items: ArrayList<ProjectDepartmentEntity>?) {
        // Children go directly after the parent. Each expanded child's position is then looked up
        // with getIndex, because inserting earlier siblings' subtrees shifts the indices.
        addItems(index + 1, items)
        if(items!=null){
            for (item in items) {
                if (item.expanded) {
                    addChildItems(item.id, getIndex(item), item.subDepartmentDTO)
                }
            }
        }
    }

}
