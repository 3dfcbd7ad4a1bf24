/*
 * Registers a notification channel on Android O and later, and posts a notification with a custom
 * layout under that channel's id. On O+ createNotificationChannel should run before
 * showNotification, because the posted notification is tied to channelId.
 */
package com.prinotra.alpha.widget.nim

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.AppUtils
import com.prinotra.alpha.R

class NotificationUtils {

    private val channelId = "channel_timing_001"
    private val channelName = "android"

    /**
     * Returns the registered channel, or null below API 26, where channels do not exist.
     * Registering an existing id again is allowed by the platform.
     */
    fun createNotificationChannel(context: Context): NotificationChannel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = "androidChannel"
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            notificationChannel
        } else {
            null
        }

    }

    fun showNotification(context: Context, contentTitle: String, contentText: String) {

        val remoteViews = RemoteViews(AppUtils.getAppPackageName(), R.layout.task_notification_layout)

        //根据自己需要设置相应的参数。
        val notification = NotificationCompat.Builder(context, channelName)
                .setSmallIcon(R.mipmap.ic_launcher_alpha)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_alpha))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setCustomContentView(remoteViews)
                .setChannelId(channelId)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()
        // The fixed id 13 makes each call replace the notification already shown instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(13, notification)
    }
}
