/*
 * Draws ProjectLevelBean items as label chips on a SuperTextView. Selected items get an orange
 * tint and bold text, and the rest get grey and regular text. The adapter only reads isSelect and
 * never changes it.
 */
package com.prinotra.alpha.module.allsearch.adapter

import android.graphics.Color
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.project.model.ProjectLevelBean

class AllSearchFileLabelAdapter : BaseQuickAdapter<ProjectLevelBean, BaseViewHolder>(R.layout.all_search_file_label_item) {
    override fun convert(holder: BaseViewHolder, item: ProjectLevelBean) {
        val view = holder.getView<SuperTextView>(R.id.asfl_stv)
        view.text = item.name

        // Both branches set fill, text colour and typeface, so a recycled holder never keeps the
        // other state's style. The colours are ARGB: alpha 0x14 (about 8%) gives a pale orange
        // fill behind opaque orange text.
        if (item.isSelect) {
            view.solid = Color.parseColor("#14ED6C00")
            view.setTextColor(Color.parseColor("#FFED6C00"))
            view.typeface = Typeface.DEFAULT_BOLD
        } else {
            view.solid = Color.parseColor("#FFF5F6F6")
            view.setTextColor(Color.parseColor("#FF646A73"))
            view.typeface = Typeface.DEFAULT
        }
    }

}
