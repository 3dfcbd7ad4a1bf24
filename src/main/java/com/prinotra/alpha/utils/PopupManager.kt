/*
 * Counts closes per popup in MMKV under keys "popup_<id>_count". Those counters are wiped whenever
 * the stored yyyyMMdd date differs from today, so limits apply per day. initialize must run before
 * any other call because it sets the lateinit mmkv. recordPopupClose increments a count up to
 * MAX_CLOSE_COUNT. canShowPopup compares the count with a limit the caller passes in.
 */
package com.prinotra.alpha.utils

import android.content.Context
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PopupManager {
    /**
     * Because this is a mutable var, changing it alters both the close cap and the default limit
     * returned by getMaxCountForPopup.
     */
    var MAX_CLOSE_COUNT = 2
    private lateinit var mmkv: MMKV
    /**
     * Dates use the device's default time zone. A new day is only noticed on the next call into
     * this object, not by a timer.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    private const val KEY_PREFIX = "popup_"
    private const val KEY_LAST_DATE = "last_reset_date"

    fun initialize(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()!!

        // 检查日期，重置计数
        checkDateReset()
    }

    fun recordPopupClose(popupId: String, context: Context):Boolean {
        checkDateReset()
        val key = "${KEY_PREFIX}${popupId}_count"
        val currentCount = mmkv.getInt(key, 0)

        // With the default cap of 2, the first and second closes are recorded and return true. A
        // third close calls tipsAddWx and returns false without incrementing.
        val can = currentCount < MAX_CLOSE_COUNT
        if (can){
            mmkv.putInt(key, currentCount + 1)
            return true
        }else{
            if (currentCount>=MAX_CLOSE_COUNT){
                NoLoginHelper.tipsAddWx()
            }
            return false
        }

    }

    fun canShowPopup(popupId: String, maxCount:Int): Boolean {
        checkDateReset()
        val key = "${KEY_PREFIX}${popupId}_count"
        val currentCount = mmkv.getInt(key, 0)
        return currentCount < maxCount
    }

    private fun checkDateReset() {
        val currentDate = dateFormat.format(Date())
        val lastDate = mmkv.getString(KEY_LAST_DATE, "")

        if (lastDate != currentDate) {
            // 重置所有弹窗的关闭次数
            mmkv.allKeys()?.filter { it.startsWith(KEY_PREFIX) }?.forEach {
                mmkv.remove(it)
            }
            mmkv.putString(KEY_LAST_DATE, currentDate)
        }
    }

    private fun getPopupName(key:String):String{
       return  when(key){
            "news"->"新闻弹窗"
            "ad"->"广告弹窗"
            "promotion"->"促销弹窗"
            else->key
        }
    }

    /**
     * 调试方法：获取所有弹窗的关闭次数
     */
    fun debugGetAllPopupStatus(): Map<String, Int> {
        val status = mutableMapOf<String, Int>()
        mmkv.allKeys()?.filter { it.startsWith(KEY_PREFIX) }?.forEach { key ->
            val popupId = key.removePrefix(KEY_PREFIX).removeSuffix("_count")
            status[popupId] = mmkv.getInt(key, 0)
        }
        return status
    }

    fun getMaxCountForPopup(key:String):Int{
        return when(key){
           "MY_TAB_COLLECT_ICON",
           "WORKBENCH_TAB_DOCUMENT_ICON",
           "WORKBENCH_TAB_CUSTOMER_ICON",
           "WORKBENCH_TAB_COURT_ICON",
           "WORKBENCH_TAB_EXTERNAL_DATABASE_ICON",
           "WORKBENCH_TAB_PROJECT_ICON",
           "WORKBENCH_TAB_APPROVAL_ICON",
           "MY_TAB_DOCUMENT_ICON",
           "MY_TAB_ATTENTION_ICON",
           "WORKBENCH_TAB_LAW_CALCULATOR_ICON",
           "MY_TAB_LAW_CALCULATOR_ICON",
           "WORKBENCH_TAB_FILE_SCAN_ICON",
           "MY_TAB_TIMER_ICON"->1

            else->MAX_CLOSE_COUNT
        }
    }
}
