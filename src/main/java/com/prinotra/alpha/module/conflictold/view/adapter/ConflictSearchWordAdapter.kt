/*
 * Shows each search word string in the cswi_tv text view of its item layout; convert binds only
 * that text.
 */
package com.prinotra.alpha.module.conflictold.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinotra.alpha.R

/**
 * 利冲结果页的搜索词标签，cswi_icon 删除该词
 */
class ConflictSearchWordAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.conflict_search_word_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.cswi_tv, item)
    }
}
