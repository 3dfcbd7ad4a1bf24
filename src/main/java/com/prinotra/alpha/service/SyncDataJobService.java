/*
 * Schedules and runs two one-off JobScheduler jobs, one for contact sync and one for client sync,
 * each with its own job id and a string extra naming the action. The two schedule methods build a
 * JobInfo whose override deadline makes it run within about a second. They post it only when a
 * scheduler is available. onStartJob reads the extra, runs the matching SyncDataHelper call on a
 * new thread, and then calls jobFinished without rescheduling.
 */
package com.prinotra.alpha.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.prinotra.alpha.provider.util.LoginInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Description  本地通信录数据 同步 jobservice
 */
public class SyncDataJobService extends JobService {
    /**
     * Milliseconds, as setOverrideDeadline expects, so the job runs within about one second
     * whether or not other conditions are met.
     */
    public static final int ALPHA_JOB_OVERDIDE_DEADLINE = 1 * 1000;// 默认最长 1 秒左右 必须调用
    /**
     * Separate ids keep the two jobs apart; scheduling again with the same id replaces that id's
     * pending job rather than queueing a second one.
     */
    public static final int ALPHA_JOB_ID_CONTRACT = 0;
    public static final int ALPHA_JOB_ID_CONCLIENT = 1;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public static void scheduleContact(Context context) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        JobInfo.Builder builder = new JobInfo.Builder(ALPHA_JOB_ID_CONTRACT, new ComponentName(context, SyncDataJobService.class));
        PersistableBundle persistableBundle = new PersistableBundle();
        // This key and value must match the strings compared in onStartJob exactly, leading space
        // included, or the job syncs nothing.
        persistableBundle.putString(" action_sync_key", " action_sync_contact");
        builder.setExtras(persistableBundle);
        builder.setOverrideDeadline(ALPHA_JOB_OVERDIDE_DEADLINE);
        // When no JobScheduler is returned, nothing is scheduled and the caller is not told.
        if (scheduler != null) {
            scheduler.schedule(builder.build());
        }
    }


    public static void scheduleClient(Context context) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        JobInfo.Builder builder = new JobInfo.Builder(ALPHA_JOB_ID_CONCLIENT, new ComponentName(context, SyncDataJobService.class));
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString(" action_sync_key", " action_sync_client");
        builder.setExtras(persistableBundle);
        builder.setOverrideDeadline(ALPHA_JOB_OVERDIDE_DEADLINE);
        if (scheduler != null) {
            scheduler.schedule(builder.build());
        }
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        Observable.create(new ObservableOnSubscribe<Object>() {

            /**
             * Called for each Observer that subscribes.
             *
             * @param e the safe emitter instance, never null
             */
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                // A missing or unknown action matches neither branch, and the job still reaches
                // jobFinished.
                String action = params.getExtras().getString(" action_sync_key");
                if (TextUtils.equals(action, " action_sync_contact")) {
                    // Contact sync runs only for a logged-in user, while client sync below has no
                    // such check.
                    if (LoginInfoUtils.isUserLogin()) {
                        SyncDataHelper.syncContacts();
                    }
                } else if (TextUtils.equals(action, " action_sync_client")) {
                    SyncDataHelper.syncClients();
                }
                // 同步结束(失败已在 SyncDataHelper 内处理), 通知系统任务完成, 不重排
                jobFinished(params, false);
            }
        }).subscribeOn(Schedulers.newThread()).subscribe();

        // Returning true tells the system the work goes on past this method, and it holds the job
        // until the worker thread calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job the system stops early is not rescheduled; nothing here
        // interrupts the worker thread.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
