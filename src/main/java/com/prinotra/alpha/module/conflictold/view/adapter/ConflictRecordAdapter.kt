/*
 * Binds conflict-check records. Each row shows who ran the check and when, the matter name, a
 * coloured result badge and the number of attachments.
 */
package com.prinotra.alpha.module.conflictold.view.adapter

import android.graphics.Color

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.conflictold.model.ConflictRecordBean

class ConflictRecordAdapter : BaseQuickAdapter<ConflictRecordBean, BaseViewHolder>(R.layout.conflict_record_item) {
    override fun convert(holder: BaseViewHolder, item: ConflictRecordBean) {
        holder.setText(R.id.cri_conflict_name, item.userName)
        // gmtCreate is treated as epoch milliseconds and formatted to the second.
        holder.setText(R.id.cri_conflict_time, TimeUtils.millis2String(item.gmtCreate, "yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.cri_case_name, if (item.matterName.isEmpty()) "--" else item.matterName)
        val conflictResult = holder.getView<SuperTextView>(R.id.cri_conflict_result)
        // True gives a red "有利冲" badge and false gives a green "无利冲" one. Text, text colour and
        // fill are all set on each bind, so a recycled badge never keeps the previous row's
        // colours.
        if (item.result) {
            conflictResult.text = "有利冲"
            conflictResult.setTextColor(Color.parseColor("#FFF6535C"))
            conflictResult.setSolid(Color.parseColor("#FFFFF2F2"))
        } else {
            conflictResult.text = "无利冲"
            conflictResult.setTextColor(Color.parseColor("#FF31B473"))
            conflictResult.setSolid(Color.parseColor("#FFEAF7F1"))
        }
        // The count is converted to a string first, because an Int passed to `setText` would be
        // taken as a resource id.
        holder.setText(R.id.cri_conflict_attachment_number, item.fileNumber.toString())
    }
}
