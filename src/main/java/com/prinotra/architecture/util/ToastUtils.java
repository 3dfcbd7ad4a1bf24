/*
 * Shows short toasts from any thread and guards each one against crashes from its internal
 * handler. showToast moves to the main looper when needed, builds the toast from the application
 * context, and calls hook before show. hook reaches Toast internals by reflection and wraps the
 * internal handler so runtime exceptions during display are logged. When those internal fields are
 * absent it does nothing.
 */
package com.prinotra.architecture.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;

/**
 * Toast工具
 */
public class ToastUtils {

    public static void showToast(final Context context, final CharSequence msg) {
        // A null context and null or empty text are ignored.
        if (context == null || msg == null || msg.length() == 0) return;
        // 传输等后台线程也会提示: 转到主线程显示
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters showToast on the main thread, where the checks run again and the toast is
            // built.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, msg);
                }
            });
            return;
        }
        // The application context keeps the toast from holding on to an activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        hook(toast);
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        // A resource id of 0 is treated as no message.
        if (context == null || resId == 0) return;
        showToast(context, context.getString(resId));
    }

    /**
     * 通知权限关闭时系统Toast不显示
     */
    public static boolean isToastAvailable(Context context) {
        // Reflects whether app notifications are enabled, which is used here as the signal that
        // system toasts can be shown.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Android 7.1 Toast窗口token失效时抛出BadTokenException, 包装内部Handler吞掉该异常
     */
    public static void hook(Toast toast) {
        try {
            // Looks up the private mTN object and its mHandler by name; where these do not exist,
            // the lookup throws and the catch below skips the hook.
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler origin = (Handler) handlerField.get(tn);
            // The wrapper runs on the same looper and forwards each message to the original
            // handler, so normal show and hide handling is unchanged.
            handlerField.set(tn, new Handler(origin.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        origin.dispatchMessage(msg);
                    } catch (RuntimeException e) {
                        LogUtils.e("toast: " + e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.d("toast hook skipped: " + e);
        }
    }
}
