/*
 * Binds a sectioned list in which header rows show a section title with a matching icon and item
 * rows show a child bean's subtitle and title. The library picks the header layout (first
 * constructor argument) or the item layout (second) from each entry's isHeader flag, then calls
 * convertHeader or convert to match.
 */
package com.prinotra.alpha.module.main.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinotra.alpha.R
import com.prinotra.alpha.module.main.model.PersonAchievementsDetailSection

class PersonalAchievementsDetailAdapter : BaseSectionQuickAdapter<PersonAchievementsDetailSection, BaseViewHolder>(R.layout.pad_item_title_layout, R.layout.pad_detail_item_layout) {
    override fun convert(holder: BaseViewHolder, item: PersonAchievementsDetailSection) {
        // When items is null, both text views receive null.
        holder.setText(R.id.pad_today_time_tv, item.items?.subTitle)
        holder.setText(R.id.pad_today_time_des_tv, item.items?.title)
    }

    override fun convertHeader(helper: BaseViewHolder, item: PersonAchievementsDetailSection) {
        helper.setText(R.id.pad_item_title_tv, item.title)
        // Matching is by exact string, and a null title or any title other than these six sets no
        // icon.
        item.title?.apply {
            when (this) {
                "任务" -> helper.setImageResource(R.id.pad_item_title_iv, R.mipmap.pad_task_icon)
                "文档" -> helper.setImageResource(R.id.pad_item_title_iv, R.mipmap.pad_document_icon)
                "计时" -> helper.setImageResource(R.id.pad_item_title_iv, R.mipmap.pad_timing_icon)
                "项目" -> helper.setImageResource(R.id.pad_item_title_iv, R.mipmap.pad_matter_icon)
                "客户" -> helper.setImageResource(R.id.pad_item_title_iv, R.mipmap.pad_customer_icon)
                "审批" -> helper.setImageResource(R.id.pad_item_title_iv, R.mipmap.pad_approve_icon)
            }
        }
    }
}
