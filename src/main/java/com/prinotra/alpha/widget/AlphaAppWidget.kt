/*
 * Home-screen widget provider that handles its own add-button broadcast by changing the widget
 * text, and passes every other broadcast to the framework dispatcher. The top-level functions in
 * AlphaAppWidgetKt do the drawing for each widget id.
 */
package com.prinotra.alpha.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

/**
 * Description  桌面：快速添加任务
 */
class AlphaAppWidget : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context drops the broadcast entirely, including framework update actions.
        context?.let {
            when (intent?.action) {
                "com.prinotra.alpha.UPDATA_STATUS_FROM_WIDGET_ADD" -> {
                    setViewStatus(context, 0)
                }

                else -> super.onReceive(context, intent)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
}
