/*
 * Debounces click handling by storing the time of the last accepted click, either in a shared
 * SparseArray keyed by an id or in a View tag. Any call arriving within delayTime milliseconds of
 * that time is dropped, and a short toast may be shown instead. The View extensions install
 * listeners that run this check on each click and then report the click to
 * SensorsDataAutoTrackHelper. clickDelayInternal runs the check once, directly.
 */
package util

import android.util.SparseArray
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.pelrofen.imageprocessdemo.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.abs

class NewViewUtil

/**
 * This is the default tag key for the stored click time, and passing a different key gives an
 * independent timer on the same view.
 */
const val viewClickKey = 1029201920

// Last click time per id, used by clickDelayCommon
val sparseArray = SparseArray<Long>()

fun clickDelayCommon(
    block: () -> Unit,
    ids: Int,
    delayTime: Int = 600,
    tipsWord: Int = R.string.please_wait_moment,
    isShowTips: Boolean = false
) {
    val saTag = sparseArray.get(ids)
    val current = System.currentTimeMillis()
    // With delayTime 600 and a last accepted click at 1000, a call at 1500 is dropped, while one
    // at 1700 runs and stores 1700.
    if (saTag != null && abs(current - saTag) <= delayTime) {
        if (isShowTips) {
            ToastUtils.showShort(tipsWord)
        }
    } else {
        // Only accepted calls update the time, so repeated taps inside the window do not extend
        // it.
        sparseArray.put(ids, current)
        block()
    }
}

fun <T : View> T.clickDelay(
    listener: View.OnClickListener,
    viewClickKey: Int = util.viewClickKey,
    delayTime: Int = 600,
    tipsWord: Int = R.string.please_wait_moment,
    isShowTips: Boolean = false
) {
    this.setOnClickListener {
        val tag = getTag(viewClickKey) as Long?
        val current = System.currentTimeMillis()
        if (tag != null && abs(current - tag) <= delayTime) {
            if (isShowTips) {
                ToastUtils.showShort(tipsWord)
            }
        } else {
            setTag(viewClickKey, current)
            listener.onClick(this)
        }
        // This also runs for dropped clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

fun <T : View> T.clickDelayInternal(
    listener: View.OnClickListener,
    viewClickKey: Int = util.viewClickKey,
    delayTime: Int = 600,
    tipsWord: Int = R.string.please_wait_moment,
    isShowTips: Boolean = false
) {
    val tag = getTag(viewClickKey) as Long?
    val current = System.currentTimeMillis()
    if (tag != null && abs(current - tag) <= delayTime) {
        if (isShowTips) {
            ToastUtils.showShort(tipsWord)
        }
    } else {
        setTag(viewClickKey, current)
        listener.onClick(this)
    }
}


fun <T : View> T.clickDelay(
    block: (T) -> Unit,
    viewClickKey: Int = util.viewClickKey,
    delayTime: Int = 600,
    tipsWord: Int = R.string.please_wait_moment,
    isShowTips: Boolean = false
) {
    this.setOnClickListener {
        val tag = it.getTag(viewClickKey) as Long?
        val current = System.currentTimeMillis()
        if (tag != null && abs(current - tag) <= delayTime) {
            if (isShowTips) {
                ToastUtils.showShort(tipsWord)
            }
        } else {
            it.setTag(viewClickKey, current)
            // The cast holds because the listener is attached to this view, so it is the receiver.
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
