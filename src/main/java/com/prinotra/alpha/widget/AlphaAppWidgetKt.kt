/*
 * Builds the widget's RemoteViews in two ways. A full update shows today's date and weekday and
 * wires the add button to a broadcast back to AlphaAppWidget. A partial update rewrites the text
 * on every instance of the provider. updateAppWidget must have run for a widget before its button
 * can send the broadcast that leads to setViewStatus.
 */
@file:JvmName("AlphaAppWidgetKt")

package com.prinotra.alpha.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.blankj.utilcode.util.TimeUtils
import com.prinotra.alpha.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

internal fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager,
                             appWidgetId: Int) {
    val widgetText: String = context.getString(R.string.appwidget_text)
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.alpha_app_widget)
    val timeWeek = TimeUtils.getChineseWeek(System.currentTimeMillis())
    val timeDay = TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd")
    // For example, a time on 5 March shows as "03-05" followed by the weekday string from
    // getChineseWeek.
    views.setTextViewText(R.id.widget_time_tv, "$timeDay $timeWeek")

    val intent = Intent(context, AlphaAppWidget::class.java).apply {
        // onReceive matches on this action; any other action falls through to super.onReceive.
        action = "com.prinotra.alpha.UPDATA_STATUS_FROM_WIDGET_ADD"
    }
    PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    // Request code 0 and an identical intent give every widget id the same PendingIntent, and
    // FLAG_UPDATE_CURRENT refreshes it in place.
    val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    PushAutoTrackHelper.hookPendingIntentGetBroadcast(pending, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    views.setOnClickPendingIntent(R.id.widget_add_task_iv, pending)
    // A full update replaces the whole view for this id, including any text set earlier by
    // setViewStatus.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

internal fun setViewStatus(context: Context, status: Int) {
    val views = RemoteViews(context.packageName, R.layout.alpha_app_widget)
    // Only status 0 changes the text; any other value leaves the shown views as they are.
    if (status == 0) {
        views.setTextViewText(R.id.widget_text, "我变了")
    }
    val componentName = ComponentName(context, AlphaAppWidget::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(context)
    // A partial update of every instance of this provider keeps the existing click handler and date.
    appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), views)
}
