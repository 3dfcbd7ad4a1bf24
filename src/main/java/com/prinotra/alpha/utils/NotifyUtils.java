/*
 * Builds and posts local notifications on one fixed channel, and cancels them by id. A caller
 * first gets a preconfigured NotificationCompat.Builder from buildNotify, then passes it to
 * showNotify. On Android O and later, showNotify makes sure the channel group and the channel
 * exist before posting, so the builder's CHANNEL_ID is valid when the notification appears. Each
 * post and each PendingIntent creation is also passed to PushAutoTrackHelper. showNotify returns
 * the id it used, which cancelNotify accepts; -1 means "generate an id" when showing and "cancel
 * all" when cancelling.
 */
package com.prinotra.alpha.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

/**
 * Description  通知相关控制类
 */
public class NotifyUtils {
    /**
     * Used both as the channel group id and as the notification group key set in buildNotify.
     */
    private static final String CHANNEL_GROUP_ID = "2001";
    private static final String CHANNEL_ID = "1001";
    private static final String CHANNEL_GROUP_NAME = "alpha_notify";
    private static final String CHANNEL_NAME = "alpha";
    private static final String CHANNEL_DESP = "alpha通知";

    /**
     * 展示通知
     *
     * @param builder
     * @return 通知的关联id
     */
    public static synchronized int showNotify(final NotificationCompat.Builder builder, int nid) {
        Log.i("li.ming", "收到通知");
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns -1 without posting or creating a channel when the notification service is
        // unavailable.
        if (notificationManager == null) return -1;
        Log.i("li.ming", "显示通知");
        createNotifyChanel(notificationManager);
        // A nid of -1 asks for a generated id: the current millisecond time is truncated to int
        // and passed through Math.abs, so two calls in the same millisecond get the same id and
        // the second replaces the first. Any other nid is used as given, which lets a caller
        // update a notification already shown.
        int notifyID = nid == -1 ? Math.abs(Long.valueOf(System.currentTimeMillis()).intValue()) : nid;
        Notification notification = builder.build();
        notificationManager.notify(notifyID, notification);
        PushAutoTrackHelper.onNotify(notificationManager,notifyID,notification);
        return notifyID;
    }

    /**
     * 通知信息
     *
     * @return
     */
    public static NotificationCompat.Builder buildNotify(String title, String content, String subtitle, String ticker, NotificationCompat.BigTextStyle bigTextStyle, Intent intent, NotificationCompat.Action... actions) {
        BaseApplication application = BaseApplication.getApplication();
        // Every builder targets CHANNEL_ID, the channel that createNotifyChanel sets up inside
        // showNotify.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, CHANNEL_ID);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The tracking helper receives the same arguments both before and after
            // PendingIntent.getActivity.
            PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The request code is always 0 and FLAG_UPDATE_CURRENT is set. An intent equal to an
            // earlier one under Intent.filterEquals therefore reuses that PendingIntent, with its
            // extras replaced by the newest ones. Intents that differ in action, data, type,
            // component or categories get separate PendingIntents.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    application,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent,application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        // Each text field is set only when non-null, so a caller may leave any of title, content,
        // subtitle or ticker unset.
        if (title != null) {
            builder.setContentTitle(title);
        }
        if (content != null) {
            builder.setContentText(content);
        }
        if (subtitle != null) {
            builder.setSubText(subtitle);
        }
        if (ticker != null) {
            builder.setTicker(ticker);
        }
        builder.setShowWhen(true);
        builder.setSmallIcon(R.mipmap.ic_launcher_alpha);
        builder.setGroup(CHANNEL_GROUP_ID);
        // The large icon is decoded from the app's icon resource on every call.
        Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), application.getApplicationInfo().icon);
        builder.setLargeIcon(bitmap);
        // Sound and vibration defaults apply, but setOnlyAlertOnce keeps re-posts under the same
        // id silent, and setAutoCancel removes the notification when it is tapped.
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        if (bigTextStyle != null) {
            builder.setStyle(bigTextStyle);
        }
        // Lockscreen visibility and the message category are set only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setCategory(Notification.CATEGORY_MESSAGE);
        }
        // actions may be null or empty; each given action is added in the order passed.
        if (actions != null && actions.length > 0) {
            for (NotificationCompat.Action action : actions) {
                builder.addAction(action);
            }
        }
        return builder;
    }


    /**
     * 取消
     *
     * @param nId
     */
    public static void cancelNotify(int nId) {
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            //nId == -1 表的全部
            if (nId == -1) {
                notificationManager.cancelAll();
            } else {
                notificationManager.cancel(nId);
            }
        }
    }


    /**
     * 创建 消息通道
     *
     * @param mNotificationManager 消息管理应用程序系统服务
     */
    private static void createNotifyChanel(NotificationManager mNotificationManager) {
        if (mNotificationManager == null) return;
        // Channels exist only from Android O onward; on older versions nothing is created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannelGroup> groupList = mNotificationManager.getNotificationChannelGroups();
            // If the group or the channel already exists, creation is skipped, so the settings
            // below take effect only when the channel is first created.
            for (NotificationChannelGroup group : groupList) {
                if (group.getId().equals(CHANNEL_GROUP_ID)) {
                    return;
                }
            }
            NotificationChannel channel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel != null) {
                return;
            }


            //创建通道组
            NotificationChannelGroup channelGroup = new NotificationChannelGroup(CHANNEL_GROUP_ID, CHANNEL_GROUP_NAME);
            // The group is created before the channel, so the channel's setGroup refers to an
            // existing group.
            mNotificationManager.createNotificationChannelGroup(channelGroup);


            //重要性
            int importance = NotificationManager.IMPORTANCE_HIGH;
            //通道
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_DESP);
            //开启指示灯
            mChannel.enableLights(true);
            //角标
            mChannel.setShowBadge(true);
            //指示灯颜色
            mChannel.setLightColor(Color.RED);
            //开启震动
            mChannel.enableVibration(true);
            //震动模式
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //设置分组
            mChannel.setGroup(CHANNEL_GROUP_ID);
            //创建
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }
}
