/*
 * BaseQuickAdapter over plain strings, where convert writes each history string into the ash_tv
 * view of the all_search_history_item layout and binds nothing else.
 */
package com.prinotra.alpha.module.allsearch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinotra.alpha.R

/**
 * Description 全局搜索历史记录
 */
class AllSearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.all_search_history_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.ash_tv, item)
    }
}
