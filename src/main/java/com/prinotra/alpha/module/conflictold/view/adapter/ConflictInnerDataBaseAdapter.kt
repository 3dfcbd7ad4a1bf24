/*
 * Renders conflict records whose fields are defined at runtime by conflictHeadBeanList. Each item
 * is turned into a fastjson object, and each head bean's columnName is looked up in it to inflate
 * a title/value row. The first five rows go into data_ll and the rest into data_ll2, which the
 * item's isShowAll shows or hides. Two fixed rows, entry time and entry user, always go into
 * data_ll3. The head list is read on every bind, so it must be filled before rows are bound, and
 * rows must be rebound after it changes.
 */
package com.prinotra.alpha.module.conflictold.view.adapter

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.conflictold.model.ConflictHeadBean
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection

class ConflictInnerDataBaseAdapter(var flag: String) : BaseSectionQuickAdapter<ConflictInnerDataBaseSection, BaseViewHolder>(R.layout.cads_item_title_layout, R.layout.conflict_inner_database_item) {
    /**
     * Shared by all rows; its order sets the display order, and its size decides whether the
     * expand control appears.
     */
    var conflictHeadBeanList = arrayListOf<ConflictHeadBean>()
    override fun convert(holder: BaseViewHolder, item: ConflictInnerDataBaseSection) {
        // The round trip through a JSON string turns the bean into a key-value object, so columns
        // can be read by the name strings in conflictHeadBeanList.
        val jsonItem = JSON.parseObject(JSON.toJSONString(item.items))
        if (jsonItem != null) {
            val data_ll = holder.getView<LinearLayout>(R.id.inner_data_item_ll)
            val data_ll2 = holder.getView<LinearLayout>(R.id.inner_data_item_ll2)
            val data_ll3 = holder.getView<LinearLayout>(R.id.inner_data_item_ll3)
            // Clearing is required because holders are recycled; without it, rows from earlier
            // binds would pile up in the same containers.
            data_ll.removeAllViews()
            data_ll2.removeAllViews()
            data_ll3.removeAllViews()
            val checkBox = holder.getView<AppCompatCheckBox>(R.id.inner_data_item_checkbox)
            if (flag == "default") {
                checkBox.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.GONE
            }
            checkBox.isChecked=item.isChecked
            // With five or fewer columns everything fits in data_ll, so the toggle is hidden. With
            // seven columns, indices 5 and 6 go into data_ll2 and the toggle shows.
            holder.setGone(R.id.inner_data_conflict_item_bottom_ll, conflictHeadBeanList.size <= 5)
            holder.setText(R.id.inner_data_item_case_tv, "利冲冲突案件" + item.conflictCaseNum)
            for ((index, value) in conflictHeadBeanList.withIndex()) {
                val view1 = LayoutInflater.from(context).inflate(R.layout.conflict_inner_data_common_item, null)
                val title_tv = view1.findViewById<TextView>(R.id.cidci_title_tv)
                val customerName = view1.findViewById<TextView>(R.id.csi_customer_name)
                title_tv.text = value.name
                // A missing key or an empty value gives "--" with the layout's default text
                // colour.
                val jsonColumn = jsonItem[value.columnName]
                if (jsonColumn != null && jsonColumn.toString().isNotEmpty()) {
                    // Values containing `<span>` are drawn in red and parsed as HTML; other values
                    // are set as plain dark-grey text.
                    if (jsonColumn.toString().contains("<span>")){
                        customerName.setTextColor(Color.parseColor("#FFF6535C"))
                        customerName.text =Html.fromHtml(jsonColumn.toString(), Html.FROM_HTML_MODE_LEGACY)
                    }else{
                        customerName.setTextColor(Color.parseColor("#FF333333"))
                        customerName.text =jsonColumn.toString()
                    }
                } else {
                    customerName.text = "--"
                }
                // Columns past the first five go into the collapsible section
                if (index > 4) {
                    data_ll2.addView(view1)
                } else {
                    data_ll.addView(view1)
                }
            }
            // These two rows are added on every bind, whatever the head list holds.
            val view1 = LayoutInflater.from(context).inflate(R.layout.conflict_inner_data_common_item, null)
            val title_tv = view1.findViewById<TextView>(R.id.cidci_title_tv)
            val customerName = view1.findViewById<TextView>(R.id.csi_customer_name)
            title_tv.text = "入库时间"
            // The value is shown as its raw `toString`, with no date formatting.
            customerName.text = jsonItem["gmtCreate"]?.toString() ?: "--"
            data_ll3.addView(view1)
            val view2 = LayoutInflater.from(context).inflate(R.layout.conflict_inner_data_common_item, null)
            val title_tv2 = view2.findViewById<TextView>(R.id.cidci_title_tv)
            val customerName2 = view2.findViewById<TextView>(R.id.csi_customer_name)
            title_tv2.text = "入库人"
            customerName2.text = jsonItem["userName"]?.toString() ?: "--"
            data_ll3.addView(view2)
            val bottomText = holder.getView<SuperTextView>(R.id.inner_data_conflict_item_bottom_text)
            val bottomIv = holder.getView<ImageView>(R.id.inner_data_conflict_item_bottom_iv)
            // Expansion is read from the item, so it must be flipped on the item and the row
            // rebound for the change to show.
            if (item.isShowAll) {
                data_ll2.visibility = View.VISIBLE
                bottomText.text = "收起全部"
                bottomIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.project_list_item_bottom_btn))
            } else {
                data_ll2.visibility = View.GONE
                bottomText.text = "展开全部"
                bottomIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.project_list_item_top_btn))
            }
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: ConflictInnerDataBaseSection) {
        helper.setGone(R.id.cads_item_view1, getItemPosition(item) == 0)
        helper.setText(R.id.cads_item_title_tv, item.title)
    }

}
