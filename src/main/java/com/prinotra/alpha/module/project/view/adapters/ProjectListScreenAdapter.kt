/*
 * Quick adapter for label cells in a screening dialog. Each cell is sized to one third of the
 * screen width minus 100dp and shows customFieldValue. When source is set to any value other than
 * -1, the icon is shown and no styling is applied. With the default of -1, the icon is hidden and
 * the fill, text colour and bold text follow isSelect.
 */
package com.prinotra.alpha.module.project.view.adapters

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.project.model.ProjectListScreenBean

class ProjectListScreenAdapter(val source:Int = -1) :
            BaseQuickAdapter<ProjectListScreenBean.LabelDto, BaseViewHolder>(R.layout.dialog_project_screen_item, null) {

     override fun convert(holder: BaseViewHolder, item: ProjectListScreenBean.LabelDto) {
         val mTextRl = holder.getView<SuperTextView>(R.id.dpsi_text)
         val mIcon = holder.getView<ImageView>(R.id.dpsi_icon)
         val strokeColor: String
         val solidColor: String
             val width: Int
             val wm = context.resources.displayMetrics
             // For example, on a 1080px-wide screen where 100dp is 300px, each cell is (1080 −
             // 300) / 3 = 260px wide.
             width = (wm.widthPixels - SizeUtils.dp2px(100f)) / 3
             val layoutParams = mTextRl.layoutParams
             layoutParams.width = width
             mTextRl.layoutParams = layoutParams
         mTextRl.setText(item.customFieldValue)
         if (source != -1){
             mIcon.visibility = View.VISIBLE
         }else{
             mIcon.visibility = View.GONE
             // Selected cells get bold text in ED6C00 on an FFF2E6 fill; unselected cells get
             // plain 333333 text on an F8F8F8 fill. In the unselected branch, strokeColor holds
             // the fill and solidColor holds the text colour.
             if (item.isSelect) {
                 strokeColor = "ED6C00"
                 solidColor = "FFF2E6"
                 mTextRl.paint.setFakeBoldText(true)
                 mTextRl.setSolid(Color.parseColor("#$solidColor"))
                 mTextRl.setTextColor(Color.parseColor("#$strokeColor"))
             } else {
                 strokeColor = "F8F8F8"
                 solidColor = "333333"
                 mTextRl.paint.setFakeBoldText(false)
                 mTextRl.setSolid(Color.parseColor("#$strokeColor"))
                 mTextRl.setTextColor(Color.parseColor("#$solidColor"))
             }
         }
    }
}
