/*
 * Process-wide singleton that holds the single running work timer. It mirrors the server's timer
 * state, keeps it in SharedPreferences so a restarted app resumes ticking, and pushes display data
 * into NaviTimingEntity. addTimer, stopTimer and timerQuerySync call the timing service and pass
 * their results to setTimer, which stores or removes the entry, resets the overtime reminder flags
 * for a new timer, and starts or stops the once-per-second tick on the main looper. Each tick
 * reports elapsed seconds computed from the stored start time, so a delayed or missed tick loses
 * no time.
 */
package com.prinotra.alpha.widget.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.main.model.NaviTimingEntity;
import com.prinotra.alpha.module.timing.common.TimeParamConstant;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.api.RequestUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 计时管理: 当前计时保存在本地(重启后继续计时), 每秒发送 TimingEvent(1), 开始 TimingEvent(2), 停止 TimingEvent(3)
 */
public class TimerManager {
    private static final String SP_NAME = "timer_manager";
    private static final String KEY_TIMER = "timer";
    private static final String KEY_OVER_REMIND_CLOSE = "over_remind_close";
    private static final String KEY_OVER_BUBBLE_REMIND = "over_bubble_remind";
    /**
     * 计时超过此时长时提醒
     */
    public static final long OVER_TIMING_MILLIS = TimeUnit.HOURS.toMillis(8);

    private static TimerManager instance;

    /**
     * Serialises the timer entity to JSON under KEY_TIMER and reads it back.
     */
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so ticks and NaviTimingEntity updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * null means no timer is running; everything that changes this field goes through setTimer.
     */
    private TimeEntity.ItemEntity timer;
    /**
     * Persisted, and reset to 0 whenever a different timer starts.
     */
    private int overTimingRemindClose;
    private boolean overBubbleRemind = true;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // With no timer set, the loop ends without rescheduling itself.
            if (timer == null) return;
            long second = getTimingSecond();
            NaviTimingEntity.getInstance().setTimingTime(formatSecond(second));
            // Past the threshold, each tick applies the user's overBubbleRemind choice to the
            // timeout bubble.
            if (isOverTiming()) {
                NaviTimingEntity.getInstance().setShowTimeOut(overBubbleRemind);
            }
            EventBus.getDefault().post(new TimingEvent(1, timer.pkId, second));
            // Aligns the next tick to the next whole second of uptime: at uptime 12,345 ms the
            // delay is 655 ms.
            long delay = 1000 - (SystemClock.uptimeMillis() % 1000);
            handler.postDelayed(this, delay);
        }
    };

    private TimerManager() {
        SharedPreferences sp = getSp();
        String json = sp.getString(KEY_TIMER, null);
        if (!TextUtils.isEmpty(json)) {
            // Restores a timer saved before the restart; its stored start time lets the elapsed
            // count carry on.
            timer = gson.fromJson(json, TimeEntity.ItemEntity.class);
        }
        overTimingRemindClose = sp.getInt(KEY_OVER_REMIND_CLOSE, 0);
        overBubbleRemind = sp.getBoolean(KEY_OVER_BUBBLE_REMIND, true);
        if (timer != null) {
            // Restarts the display state and the tick for the restored timer.
            onTimerRunning();
        }
    }

    /**
     * synchronized guards the first creation, since the constructor reads SharedPreferences and
     * may start the tick.
     */
    public static synchronized TimerManager getInstance() {
        if (instance == null) {
            instance = new TimerManager();
        }
        return instance;
    }

    private static SharedPreferences getSp() {
        return BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasTimer() {
        return timer != null;
    }

    public TimeEntity.ItemEntity getTimer() {
        return timer;
    }

    public String getTimerId() {
        return timer != null ? timer.pkId : null;
    }

    public String getTimerTaskId() {
        return timer != null ? timer.taskPkId : null;
    }

    /**
     * 已计时秒数, 按开始时间计算
     */
    public long getTimingSecond() {
        if (timer == null || timer.startTime <= 0) return 0;
        // Elapsed wall-clock time: a start 3,725,000 ms ago gives 3725 s, and a start time in the
        // future clamps to 0.
        return Math.max(0, (System.currentTimeMillis() - timer.startTime) / 1000);
    }

    /**
     * 秒数格式化为 HH:mm:ss
     */
    public static String formatSecond(long second) {
        // Hours do not wrap at 24, so 90,061 s prints as 25:01:01.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }

    /**
     * 计时是否超过提醒时长
     */
    public boolean isOverTiming() {
        // With the 8-hour threshold, 28,800 s or more counts as over.
        return timer != null && getTimingSecond() * 1000 >= OVER_TIMING_MILLIS;
    }

    /**
     * 超时提醒是否已关闭 0:未关闭
     */
    public int getOverTimingRemindClose() {
        return overTimingRemindClose;
    }

    public void setOverTimingRemindClose(int close) {
        overTimingRemindClose = close;
        // Persisted at once, so the choice survives a restart until setTimer resets it for a new
        // timer.
        getSp().edit().putInt(KEY_OVER_REMIND_CLOSE, close).apply();
    }

    public boolean isOverBubbleRemind() {
        return overBubbleRemind;
    }

    public void setOverBubbleRemind(boolean remind) {
        overBubbleRemind = remind;
        // Persisted at once; setTimer restores true when a different timer starts.
        getSp().edit().putBoolean(KEY_OVER_BUBBLE_REMIND, remind).apply();
    }

    /**
     * 开始计时, 已有计时时服务端先结束它
     */
    public void addTimer(TimeEntity.ItemEntity itemEntity, final Callback<TimeEntity.ItemEntity> callback) {
        // A null argument is replaced by an empty entity, so the request still goes out with the
        // logged-in user as the client.
        TimeEntity.ItemEntity param = itemEntity != null ? itemEntity : new TimeEntity.ItemEntity();
        JsonObject json = new JsonObject();
        json.addProperty(TimeParamConstant.PARAM_NAME, param.name);
        json.addProperty(TimeParamConstant.PARAM_TASK_PKID, param.taskPkId);
        json.addProperty(TimeParamConstant.PARAM_MATTER_PKID, param.matterPkId);
        json.addProperty(TimeParamConstant.PARAM_WORK_TYPE_ID, param.workTypeId);
        json.addProperty(TimeParamConstant.PARAM_CLIENT_ID, LoginInfoUtils.getLoginUserId());
        RetrofitServiceFactory.getTimingService()
                .timerStart(RequestUtils.createJsonBody(json.toString()))
                .enqueue(new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        TimeEntity.ItemEntity result = response.body().result;
                        if (result != null) {
                            // A timer held locally is reported as stopped before the new one
                            // replaces it.
                            if (timer != null) {
                                EventBus.getDefault().post(new TimingEvent(3, timer.pkId, getTimingSecond()));
                            }
                            setTimer(result);
                            EventBus.getDefault().post(new TimingEvent(2, result.pkId, getTimingSecond()));
                        }
                        if (callback != null) {
                            // The caller gets a success Response built here with a null Call,
                            // carrying the result even when it is null.
                            callback.onResponse(null, Response.success(result));
                        }
                    }

                    @Override
                    public void onFailed(Call<ResEntity<TimeEntity.ItemEntity>> call, Throwable throwable) {
                        // Runs the base failure handling, then forwards the error to the caller.
                        super.onFailed(call, throwable);
                        if (callback != null) {
                            callback.onFailure(null, throwable);
                        }
                    }
                });
    }

    public void stopTimer() {
        stopTimer(null);
    }

    /**
     * 结束当前计时
     */
    public void stopTimer(final SimpleCallBack<TimeEntity.ItemEntity> callBack) {
        RetrofitServiceFactory.getTimingService()
                .timerStop(LoginInfoUtils.getLoginUserId())
                .enqueue(new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        TimeEntity.ItemEntity result = response.body().result;
                        // The server's result supplies the id and duration when present; otherwise
                        // the local id and elapsed seconds are reported. useTime is divided by
                        // 1000, so it is read as milliseconds.
                        String timerId = result != null ? result.pkId : getTimerId();
                        long second = result != null ? result.useTime / 1000 : getTimingSecond();
                        // Local state is cleared before the event is posted, so subscribers
                        // already see no running timer.
                        setTimer(null);
                        EventBus.getDefault().post(new TimingEvent(3, timerId, second));
                        if (callBack != null) {
                            callBack.onSuccess(call, response);
                        }
                    }

                    @Override
                    public void onFailed(Call<ResEntity<TimeEntity.ItemEntity>> call, Throwable throwable) {
                        if (callBack != null) {
                            // A caller's callback replaces the base failure handling instead of
                            // running alongside it.
                            callBack.onFailed(call, throwable);
                        } else {
                            super.onFailed(call, throwable);
                        }
                        // After a failed stop, a resync brings the local timer back in line with
                        // whatever is running on the server.
                        timerQuerySync();
                    }
                });
    }

    /**
     * 与服务端同步当前计时
     */
    public void timerQuerySync() {
        if (!LoginInfoUtils.isUserLogin()) {
            // Logged out: the local timer is dropped without a network call.
            clearTimer();
            return;
        }
        RetrofitServiceFactory.getTimingService()
                .timerRunningQuery()
                .enqueue(new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        TimeEntity.ItemEntity result = response.body().result;
                        String oldId = getTimerId();
                        // The server has nothing running: end the local timer, if there is one,
                        // and post its elapsed time.
                        if (result == null || TextUtils.isEmpty(result.pkId)) {
                            if (oldId != null) {
                                long second = getTimingSecond();
                                setTimer(null);
                                EventBus.getDefault().post(new TimingEvent(3, oldId, second));
                            }
                        } else {
                            // A start event is posted only when the id differs; the same id just
                            // refreshes the stored entity.
                            boolean changed = !TextUtils.equals(oldId, result.pkId);
                            setTimer(result);
                            if (changed) {
                                EventBus.getDefault().post(new TimingEvent(2, result.pkId, getTimingSecond()));
                            }
                        }
                    }

                    // Left empty, so this background sync does nothing with the notice.
                    @Override
                    public void defNotify(String noticeStr) {
                    }
                });
    }

    /**
     * 退出登录等情况下清除本地计时
     */
    public void clearTimer() {
        if (timer != null) {
            String id = timer.pkId;
            setTimer(null);
            // Reported with 0 seconds, unlike the stop paths driven by the server.
            EventBus.getDefault().post(new TimingEvent(3, id, 0));
        }
    }

    /**
     * 更新当前计时信息(名称、项目、任务等)
     */
    public void updateTimer(TimeEntity.ItemEntity itemEntity) {
        // Applies only to the running timer; an entity with any other id is ignored.
        if (itemEntity != null && timer != null && TextUtils.equals(itemEntity.pkId, timer.pkId)) {
            setTimer(itemEntity);
        }
    }

    private void setTimer(TimeEntity.ItemEntity itemEntity) {
        // A timer counts as new only when the id changes, so updating the same timer keeps the
        // user's reminder choices.
        boolean isNew = itemEntity != null && (timer == null || !TextUtils.equals(timer.pkId, itemEntity.pkId));
        timer = itemEntity;
        SharedPreferences.Editor editor = getSp().edit();
        if (itemEntity == null) {
            editor.remove(KEY_TIMER);
        } else {
            editor.putString(KEY_TIMER, gson.toJson(itemEntity));
        }
        if (isNew) {
            overTimingRemindClose = 0;
            overBubbleRemind = true;
            editor.putInt(KEY_OVER_REMIND_CLOSE, 0).putBoolean(KEY_OVER_BUBBLE_REMIND, true);
        }
        // A single apply writes the entry and any reset flags together.
        editor.apply();
        // Any pending tick is cancelled first, so at most one tick loop runs.
        handler.removeCallbacks(tickRunnable);
        if (itemEntity != null) {
            onTimerRunning();
        } else {
            // Idle display: the timeout bubble is hidden, the description cleared, and the state
            // set to the counterpart of the value onTimerRunning uses.
            NaviTimingEntity.getInstance().setShowTimeOut(false);
            NaviTimingEntity.getInstance().setTimingState(1);
            NaviTimingEntity.getInstance().setTimeDesp(null);
        }
    }

    private void onTimerRunning() {
        NaviTimingEntity entity = NaviTimingEntity.getInstance();
        entity.setTimingState(2);
        // An unnamed timer shows the timing_no_name string.
        entity.setTimeDesp(TextUtils.isEmpty(timer.name)
                ? BaseApplication.getApplication().getString(R.string.timing_no_name) : timer.name);
        // The hint receives the threshold in whole hours, here 8.
        entity.setTimeOutHint(BaseApplication.getApplication().getString(R.string.timing_over_remind_format,
                String.valueOf(TimeUnit.MILLISECONDS.toHours(OVER_TIMING_MILLIS))));
        handler.removeCallbacks(tickRunnable);
        // The first tick runs at once and then reschedules itself each second.
        handler.post(tickRunnable);
    }
}
