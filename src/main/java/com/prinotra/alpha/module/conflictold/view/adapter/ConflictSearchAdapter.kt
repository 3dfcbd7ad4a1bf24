/*
 * Binds each conflict search result to a conflict_search_item row. Any text field that is null or
 * empty shows a dash placeholder. The creation time is formatted as a year-month-day date.
 */
package com.prinotra.alpha.module.conflictold.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinotra.alpha.R
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean

class ConflictSearchAdapter() : BaseQuickAdapter<ConflictSearchBean, BaseViewHolder>(R.layout.conflict_search_item) {

    override fun convert(holder: BaseViewHolder, item: ConflictSearchBean) {
        holder.setText(R.id.csi_appro_type, if (item.approTypeName.isNullOrEmpty()) " --" else item.approTypeName)
        holder.setText(R.id.csi_matter_name, if (item.matterName.isNullOrEmpty()) " --" else item.matterName)
        holder.setText(R.id.csi_matter_type, if (item.matterTypeName.isNullOrEmpty()) " --" else item.matterTypeName)
        holder.setText(R.id.csi_customer_name, if (item.customerName.isNullOrEmpty()) " --" else item.customerName)
        holder.setText(R.id.csi_id_number, if (item.certificate.isNullOrEmpty()) " --" else item.certificate)
        holder.setText(R.id.csi_user_name, if (item.startUserName.isNullOrEmpty()) " --" else item.startUserName)
        // A createDate of exactly 0 counts as unset. It shows "--" without the leading space that
        // the text fields use. Any other value goes to TimeUtils.millis2String as milliseconds and
        // comes out in yyyy-MM-dd form, so it shows no time of day.
        holder.setText(R.id.csi_start_time, if (item.createDate == 0L) "--" else TimeUtils.millis2String(item.createDate, "yyyy-MM-dd"))
    }
}
