/*
 * Wraps a view's click so NoLoginHelper's state is checked first. With an appointment it calls
 * tipsHasAppointment, and with none it opens the guide dialog. Only otherwise does the caller's
 * action run, and every branch reports the click to Sensors analytics.
 */
package com.prinotra.alpha.utils

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 无登录系列的扩展
 */

/**
 * 点击时先检查预约状态，再执行点击动作
 */
fun View.setOnClickWithAppointmentCheck(onClickAction: (View) -> Unit) {
    this.setOnClickListener {
        when {
            NoLoginHelper.isAppointment() -> {
                NoLoginHelper.tipsHasAppointment()
            }

            NoLoginHelper.isNoAppointment() -> {
                NoLoginUtils.showNoLoinGuideDialog(context)
            }

            else -> {
                onClickAction(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
