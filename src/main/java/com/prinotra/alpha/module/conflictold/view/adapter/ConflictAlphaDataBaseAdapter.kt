/*
 * Binds a sectioned list of conflict cases: header rows show a section title, and item rows show
 * one case's fields. On each bind, flag decides whether the checkbox shows, and the item's
 * isOpenOrPut value decides whether the detail panel is open and which label and arrow icon the
 * toggle shows. Text fields that are empty fall back to a dash. `<span>` tags in the data get
 * inline red styling before `Html.fromHtml` renders them, so matched terms are highlighted. The
 * expanded state is read from the item on every bind, so a change to isOpenOrPut takes effect only
 * once that row is rebound.
 */
package com.prinotra.alpha.module.conflictold.view.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.conflictold.common.ConflictUtils
import com.prinotra.alpha.module.conflictold.model.ConflictAlphaDataBaseSection

/**
 * The header layout is passed first and the item layout second. Only a flag of exactly "default"
 * shows the checkbox; any other value hides it.
 */
class ConflictAlphaDataBaseAdapter(var flag: String) : BaseSectionQuickAdapter<ConflictAlphaDataBaseSection, BaseViewHolder>(R.layout.cads_item_title_layout, R.layout.conflict_alpha_database_item) {
    override fun convert(holder: BaseViewHolder, item: ConflictAlphaDataBaseSection) {
        val alphaData = item.items
        LogUtils.d("------>----->" + getItemPosition(item))
        val infoLinear = holder.getView<LinearLayout>(R.id.info_linear)
        val bottomText = holder.getView<SuperTextView>(R.id.cadi_conflict_item_bottom_text)
        val bottomIv = holder.getView<ImageView>(R.id.cadi_conflict_item_bottom_iv)
        val checkBox = holder.getView<AppCompatCheckBox>(R.id.cadi_conflict_checkbox)
        // Visibility is set on both branches because holders are recycled, and a row would
        // otherwise keep the previous row's checkbox state.
        if (flag == "default") {
            checkBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
        }
        // When items is null, only the checkbox visibility above is updated, so every other view
        // keeps whatever the recycled holder last showed.
        if (alphaData != null) {
            holder.setText(R.id.cadi_conflict_case_tv, "利冲冲突案件" + alphaData.conflictCaseNum)
            // The check state comes from the data on every bind, so a recycled row never carries
            // over another row's tick.
            checkBox.isChecked = alphaData.isAutoConflictCheck
            // A value of 1 means expanded; any other value, including 0, is drawn collapsed.
            if (alphaData.isOpenOrPut == 1) {
                infoLinear.visibility = View.VISIBLE
                bottomText.text = "收起全部"
                bottomIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.project_list_item_bottom_btn))
            } else {
                infoLinear.visibility = View.GONE
                bottomText.text = "展开全部"
                bottomIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.project_list_item_top_btn))
            }
            // `replace` changes every occurrence, so "A<span>B</span>" becomes "A<span
            // style='color:red; font-size:14px;'>B</span>". Closing tags are left as they are.
            val matterName = if (alphaData.matterName.isNullOrEmpty()) "--" else alphaData.matterName.replace("<span>", "<span style='color:red;" + " font-size:14px;'>")
            val matterNo = if (alphaData.matterNo.isNullOrEmpty()) "--" else alphaData.matterNo
            // The name and number are spliced into the markup unescaped; the number goes on a
            // second, grey line.
            val matterNameHtmlStr = "$matterName<br/><span style='color:#A6A6A6;font-size:5px;margin-top:4px'>$matterNo</span>"
            holder.setText(R.id.cadi_conflict_matter_text, Html.fromHtml(matterNameHtmlStr, Html.FROM_HTML_MODE_LEGACY))
            // `litigant` is null when conflictContext is null, and `isNullOrEmpty` covers both
            // null and "", which yields "--".
            val litigant = alphaData.conflictContext?.litigant.let {
                if (!it.isNullOrEmpty()){
                    it.replace("<span>", "<span style='color:red;'>")
                }else "--"
            }
            holder.setText(R.id.cadi_conflict_user_role_text, Html.fromHtml(litigant, Html.FROM_HTML_MODE_LEGACY))
            // `joinToString` uses the default ", " separator, so a list of "A" and "B" shows as
            // "A, B".
            val parts = alphaData.conflictContext?.parts.let {
                if (it.isNullOrEmpty()) "--"
                else it.joinToString()
            }
            holder.setText(R.id.cadi_conflict_user_role_text2, parts)
            // A missing description leaves the text empty; only an empty one shows "--"
            var conflictTypeDesc = alphaData.conflictTypeDesc?.let { if (it.isEmpty()) "--" else it }
            holder.setText(R.id.cadi_conflict_type_text, conflictTypeDesc)
            holder.setText(R.id.cadi_id_number, if (alphaData.certificate.isNullOrEmpty()) " --" else alphaData.certificate)
            val matterType = if (alphaData.matterTypeName.isNullOrEmpty()) "--" else alphaData.matterTypeName
            // Renders as two lines, type over process name, for example a blank process gives
            // "Civil\n --".
            holder.setText(R.id.cadi_conflict_matter_type_text, "$matterType\n${if (alphaData.currentProcessName.isNullOrEmpty()) " --" else alphaData.currentProcessName}")
            holder.setText(R.id.cadi_conflict_matter_status_text, ConflictUtils.getMatterTypeStr(alphaData.matterStatus))
            holder.setText(R.id.cadi_conflict_user_text, if (alphaData.matterOwner.isNullOrEmpty()) "--" else alphaData.matterOwner)
            holder.setText(R.id.cadi_conflict_origin_attorney_text, if (alphaData.originAttorney.isNullOrEmpty()) " --" else alphaData.originAttorney)
            holder.setText(R.id.cadi_conflict_undertake_attorney_text, if (alphaData.undertakeAttorney.isNullOrEmpty()) " --" else alphaData.undertakeAttorney)
            holder.setText(R.id.cadi_conflict_start_time_text, if (alphaData.startMatterTime.isNullOrEmpty()) " --" else alphaData.startMatterTime)
            holder.setText(R.id.cadi_conflict_end_time_text, if (alphaData.endMatterTime.isNullOrEmpty()) " --" else alphaData.endMatterTime)
            holder.setText(R.id.cadi_conflict_service_start_time_text, if (alphaData.serviceStartRangeTime.isNullOrEmpty()) " --" else alphaData.serviceStartRangeTime)
            holder.setText(R.id.cadi_conflict_service_end_time_text, if (alphaData.serviceEndRangeTime.isNullOrEmpty()) " --" else alphaData.serviceEndRangeTime)
            // Only null falls back to "--" here; an empty string shows blank.
            holder.setText(R.id.cadi_conflict_matter_manager_text, alphaData.matterMember ?: "--")
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ConflictAlphaDataBaseSection) {
        // Hides cads_item_view1 only for the header at list position 0.
        helper.setGone(R.id.cads_item_view1, getItemPosition(item) == 0)
        helper.setText(R.id.cads_item_title_tv, item.title)

    }


}
