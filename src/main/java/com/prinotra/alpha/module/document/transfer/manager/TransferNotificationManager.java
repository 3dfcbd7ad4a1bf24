/*
 * Shows file-transfer notifications through the application context: one ongoing progress
 * notification under a fixed id, plus separate one-off result notifications. sendNotification
 * records which transfer tab to open and picks the id. It then builds the notification with the
 * channel-based builder on Android O and later, or the compat builder before that, and posts it.
 * Every notification opens FileTransferActivity through a PendingIntent whose action is the
 * recorded tab, and cancel removes only the fixed-id progress notification.
 */
package com.prinotra.alpha.module.document.transfer.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.transfer.view.FileTransferActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 文件传输通知管理
 */
public class TransferNotificationManager extends ContextWrapper {
    /**
     * Created on the first getInstance call and wraps the application context, so it does not
     * depend on any activity.
     */
    private static TransferNotificationManager mNotificationManager;
    public static final String channel_id = "channel_transfer_001";
    public static final String channel_name = "文件下载通知";
    public static final int notification_id = 13001;
    private NotificationManager manager;
    /**
     * getIntent reads this while a notification is built, so it has to be set before building;
     * sendNotification sets it first.
     */
    private String openFragmentType = "file_upload";

    private TransferNotificationManager(Context context) {
        super(context);
    }

    public static TransferNotificationManager getInstance() {
        if (mNotificationManager == null) {
            mNotificationManager = new TransferNotificationManager(BaseApplication.getApplication());
        }
        return mNotificationManager;
    }


    /**
     * 创建通知通道
     */
    public void createNotificationChannel() {
        // Called before every post on O and later. Registering a channel id that already exists
        // does not add a second channel.
        NotificationChannel channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);

    }

    /**
     * 获取通知管理者
     *
     * @return
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * 获取通知通道
     *
     * @return
     */
    public Notification.Builder getChannelNotification(String title, String content) {
        // The builder constructor that takes a channel id needs API 26, so only the O-and-later
        // branch calls this method.
        return new Notification.Builder(getApplicationContext(), channel_id)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher_alpha)
                .setContentIntent(getIntent())
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), getApplicationContext().getApplicationInfo().icon))
                .setAutoCancel(true);
    }

    /**
     * API 25之前的通知通道
     *
     * @param title   通知标题
     * @param content 通知正文
     * @return
     */
    public NotificationCompat.Builder getNotification_25(String title, String content) {
        // On this pre-O path no channel is involved, and priority alone sets how prominent the
        // notification is.
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(getIntent())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher_alpha)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), getApplicationContext().getApplicationInfo().icon))
                .setAutoCancel(true);
    }

    /**
     * 发送通知
     *
     * @param title
     * @param content
     * @param ongoing 上传或下载的时候 为true, 否则为false
     */
    public void sendNotification(String title, String content, boolean ongoing, String openFragmentType) {
        this.openFragmentType = openFragmentType;
        int id;
        // Progress uses the fixed id 13001, the same value as notification_id, so each update
        // replaces the previous one and cancel can remove it.
        if (ongoing) {
            id = 13001;
        } else {
            // Other notifications use the current time in milliseconds, cut to an int and passed
            // through Math.abs. Results posted at different moments therefore get different ids
            // and do not replace each other.
            id = Math.abs(Long.valueOf(System.currentTimeMillis()).intValue());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification notification = getChannelNotification(title, content).build();
            if (ongoing) {
                // Assigning the flag instead of adding it leaves only FLAG_ONGOING_EVENT, so the
                // progress notification cannot be swiped away and is not auto-cancelled on tap.
                notification.flags = Notification.FLAG_ONGOING_EVENT;
            }
            NotificationManager notificationManager = getManager();
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        } else {
            Notification notification = getNotification_25(title, content).build();
            if (ongoing) {
                notification.flags = Notification.FLAG_ONGOING_EVENT;
            }
            NotificationManager notificationManager = getManager();
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
    }

    public void cancel() {
        getManager().cancel(notification_id);
    }

    private PendingIntent getIntent() {
        Intent intent = new Intent(BaseApplication.getApplication(), FileTransferActivity.class);
        // The action carries the tab to open. Because the action is part of how PendingIntents are
        // matched, upload and download intents stay distinct, and FLAG_UPDATE_CURRENT refreshes an
        // existing one with the same action.
        intent.setAction(openFragmentType);
        BaseApplication application = BaseApplication.getApplication();
        // The PushAutoTrackHelper calls receive the same arguments and the resulting
        // PendingIntent, and the method returns the intent from getActivity unchanged.
        PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }
}
