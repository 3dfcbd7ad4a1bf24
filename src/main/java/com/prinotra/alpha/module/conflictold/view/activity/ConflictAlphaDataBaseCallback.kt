/*
 * Applies a selection change from the Alpha database list to ConflictResultActivity. It copies the
 * list into the activity and stores the selected count. It then redraws the selection summary and
 * the select-all checkbox from the combined Alpha and inner counts. ConflictInnerDataBaseCallback
 * does the same redraw for the inner list, so each callback reads the other's count through the
 * shared activity fields.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.graphics.Color
import android.view.View
import com.prinotra.alpha.module.conflictold.model.AlphaData
import com.prinotra.alpha.module.conflictold.source.ConflictResultCallback

class ConflictAlphaDataBaseCallback(private val activity: ConflictResultActivity) : ConflictResultCallback{
    override fun getAlphaDataBaseCheckboxStatus(isFirst: Boolean, selectNum: Int, alphaDataList: ArrayList<AlphaData>) {
        // Clearing before addAll replaces the activity's copy instead of appending to it, so it
        // matches the list passed in.
        activity.mAlphaDataList.clear()
        activity.mAlphaDataList.addAll(alphaDataList)

        activity.alphaDatabaseSelectNum = selectNum

        // The summary is hidden only when neither list has a selection; otherwise both counts are
        // shown, e.g. 2 Alpha and 0 inner.
        if (activity.alphaDatabaseSelectNum + activity.innerDatabaseSelectNum == 0) {
            activity.mBinding.conflictResultSelectText.visibility = View.GONE
        }
        else {
            activity.mBinding.conflictResultSelectText.text = "已选 ${activity.alphaDatabaseSelectNum} 条Alpha数据库，${activity.innerDatabaseSelectNum} 条内部数据库"
            activity.mBinding.conflictResultSelectText.visibility = View.VISIBLE
        }
        // The box is checked when the selected total equals the title total. The nonzero guard
        // stops an empty result (0 of 0) from showing as all selected. For example, 2+3 selected
        // against titles 2+3 checks it.
        if (activity.alphaDatabaseSelectNum + activity.innerDatabaseSelectNum + activity.alphaDatabaseTitleNum + activity.innerDatabaseTitleNum != 0
            && activity.alphaDatabaseSelectNum + activity.innerDatabaseSelectNum == activity.alphaDatabaseTitleNum + activity.innerDatabaseTitleNum) {
            activity.mBinding.conflictResultCheckbox.isChecked = true
            activity.mBinding.conflictResultCheckbox.text = "取消全选"
            activity.mBinding.conflictResultCheckbox.setTextColor(Color.parseColor("#FFFB7C12"))
        }
        else {
            activity.mBinding.conflictResultCheckbox.text = "全选"
            activity.mBinding.conflictResultCheckbox.isChecked = false
            activity.mBinding.conflictResultCheckbox.setTextColor(Color.parseColor("#FFA6A6A6"))
        }
    }

    override fun getInnerDataBaseCheckboxStatus(isFirst: Boolean, selectNum: Int, innerDataList: ArrayList<Any>) {

    }

}
