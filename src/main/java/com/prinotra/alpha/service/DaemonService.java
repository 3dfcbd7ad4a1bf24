/*
 * Runs a long-lived foreground service that checks the NIMClient connection every 3 seconds and
 * logs in again with the stored user when the status is UNLOGIN or NET_BROKEN. The static start
 * method launches it, and onCreate then promotes it to the foreground on API 26 and later. Two
 * static fields are shared between the static stopService method and the AbsWorkService callbacks.
 * shouldStopService reports the stop flag. isWorkRunning reports whether the polling subscription
 * made in startWork is still live, and stopWork and stopService end it.
 */
package com.prinotra.alpha.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.lib.daemon.AbsWorkService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Description  长时间后台运行服务
 */
public class DaemonService extends AbsWorkService {
    /**
     * Only stopService assigns this, and nothing here sets it back to false, so once stopService
     * runs, shouldStopService answers true until the process restarts.
     */
    public static boolean sShouldStopService;
    /**
     * Holds the polling subscription from startWork; isWorkRunning treats a non-null, undisposed
     * value as running work, and stopService disposes it.
     */
    public static Disposable sDisposable;

    /**
     * A null context is ignored, and any Throwable from starting the service is printed and
     * swallowed, so callers never see a failure.
     */
    public static final void start(Context context) {
        if (context == null) return;
        try {
            ContextCompat.startForegroundService(context, new Intent(context, DaemonService.class));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 a service started with startForegroundService must call startForeground soon
        // after, or the system stops the app. Its notification must name an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does nothing, so running this on every
            // onCreate is harmless; the notification below must use this channel id or it is not
            // shown on API 26+.
            NotificationChannel channel = new NotificationChannel("channel_daemon_001", "android", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            // startForeground needs a non-zero notification id; below API 26 no notification is
            // posted and the service runs as an ordinary started service.
            startForeground(1, new NotificationCompat.Builder(this, channel.getId())
                    .setSmallIcon(R.mipmap.ic_launcher_alpha)
                    .build());
        }
    }


    /**
     * 是否 任务完成, 不再需要服务运行?
     *
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }

    public static void stopService() {
        sShouldStopService = true;
        // The null check covers stopService being called before startWork has ever subscribed;
        // dispose does not fire doOnTerminate, which is why cancelJobAlarmSub is called directly
        // on the next line.
        if (sDisposable != null) sDisposable.dispose();
        cancelJobAlarmSub();
    }

    /**
     * 任务是否正在运行?
     *
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        // 若还没有取消订阅, 说明任务仍在运行.
        return sDisposable != null && !sDisposable.isDisposed();
    }

    @Override
    public IBinder onBind(Intent intent, Void v) {
        return null;
    }

    /**
     * 服务被杀时调用.
     *
     * @param intent
     */
    @Override
    public void onServiceKilled(Intent intent) {
        System.out.println("保存数据到磁盘。");
    }

    /**
     * 开始工作, 执行轮询操作
     *
     * @param intent
     * @param flags
     * @param startId
     */
    @Override
    public void startWork(Intent intent, int flags, int startId) {
        // The interval emits 0 after the first 3 seconds and one higher value every 3 seconds
        // after that, until the subscription is disposed.
        LogUtils.d("检查磁盘中是否有上次销毁时保存的数据");
        // 每隔 3 秒钟轮询一次云信连接状态, 异常时重新登录.
        sDisposable = Flowable.interval(3, TimeUnit.SECONDS)
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        System.out.println("保存数据到磁盘。");
                        // 任务完成后, 取消和 JobSchedulerService 的绑定.
                        cancelJobAlarmSub();
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        StatusCode status= NIMClient.getStatus();
                        // Only these two states trigger a login; every other status is left alone
                        // on this tick.
                        if (status==StatusCode.UNLOGIN
                        ||status==StatusCode.NET_BROKEN){
                        LogUtils.d("-------------->云信连接状态异常:"+status);
                            // With no stored user there are no credentials, so nothing is
                            // attempted and the next tick checks again.
                            AlphaUserInfo loginUser= LoginInfoUtils.getLoginUserInfo();
                            if (loginUser!=null){
                                try {
                                    // Login runs asynchronously and its callbacks ignore the
                                    // outcome, so a failed attempt is only retried on a later tick
                                    // if the status is still UNLOGIN or NET_BROKEN.
                                    NIMClient
                                            .getService(AuthService.class)
                                            .login(new LoginInfo(loginUser.getThirdpartId(), loginUser.getChatToken()))
                                            .setCallback(new RequestCallback<LoginInfo>() {
                                                @Override
                                                public void onSuccess(LoginInfo param) {

                                                }

                                                @Override
                                                public void onFailed(int code) {
                                                }

                                                @Override
                                                public void onException(Throwable exception) {
                                                }
                                            });
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }


                        LogUtils.d("每 3 秒采集一次数据... count = " + count);
                        // Fires every 18 ticks (about 54 seconds): count 18 arrives about 57
                        // seconds after start and logs saveCount 0, and count 36 logs saveCount 1;
                        // count 0 is excluded because 0 % 18 is also 0.
                        if (count > 0 && count % 18 == 0) {
                            LogUtils.d("保存数据到磁盘。 saveCount = " + (count / 18 - 1));
                        }
                    }
                });
    }

    /**
     * 停止服务
     *
     * @param intent
     * @param flags
     * @param startId
     */
    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        stopService();
    }
}
