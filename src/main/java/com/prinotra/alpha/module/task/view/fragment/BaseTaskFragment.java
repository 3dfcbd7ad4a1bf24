/*
 * Shared base for task list fragments. It registers with EventBus from onCreate to onDestroy, runs
 * initView once the view exists, and wraps three server actions: start timer, stop timer, and
 * finish or restart a task. Each action ends in an overridable hook that is empty here. Subclasses
 * call startTiming, stopTiming, updateTaskState or showFinishDialog, then react in
 * startTimingCallback, stopTimingCallback, taskUpdateStateCallback and taskTimingUpdateEvent. The
 * flags isAddTime and isEditTask both start true and are left for subclasses to read.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.widget.manager.TimerManager;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description 任务列表 Fragment 公用：计时、完成/重启任务、计时事件
 */
public abstract class BaseTaskFragment extends BaseFragment {
    /**
     * Type code for showFinishDialog. Only this value makes the positive button change the task
     * state.
     */
    protected static final int SHOW_FINISH_DIALOG = 2;//完成任务

    protected boolean isAddTime = true;//是否可关联时间
    protected boolean isEditTask = true;//是否可编辑

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so events keep arriving
        // between onDestroyView and onDestroy. Subclass handlers must therefore cope with unbound
        // views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after the view is created, so views bound in a subclass's
        // onCreateView are ready.
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected abstract void initView();

    /**
     * 开始计时
     */
    protected void startTiming(final TaskItemEntity itemEntity) {
        // The loading dialog shown here is dismissed on both the response path and the failure
        // path.
        showPrinoTraLoadingDialog(null);
        TimerManager.getInstance()
                .addTimer(TaskCommonUtils.getStartTimeParam(itemEntity), new Callback<TimeEntity.ItemEntity>() {
                    @Override
                    public void onResponse(Call<TimeEntity.ItemEntity> call, Response<TimeEntity.ItemEntity> response) {
                        dismissPrinoTraLoadingDialog();
                        // Retrofit calls onResponse for any HTTP reply, including error status
                        // codes. The task is marked as timing in place, and the hook receives the
                        // raw Response, whose status and body it must check itself.
                        itemEntity.isTiming = true;
                        startTimingCallback(itemEntity, response);
                    }

                    @Override
                    public void onFailure(Call<TimeEntity.ItemEntity> call, Throwable t) {
                        // On a network failure only the loading dialog closes. isTiming is left as
                        // it was and no hook runs.
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * 停止计时
     */
    protected void stopTiming(final TaskItemEntity itemEntity) {
        showPrinoTraLoadingDialog(null);
        TimerManager.getInstance().stopTimer(new SimpleCallBack<TimeEntity.ItemEntity>() {
            @Override
            public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                dismissPrinoTraLoadingDialog();
                TimeEntity.ItemEntity timeEntity = response.body().result;
                // A null result is replaced by an empty ItemEntity, so stopTimingCallback never
                // receives null.
                if (timeEntity == null) {
                    timeEntity = new TimeEntity.ItemEntity();
                }
                itemEntity.isTiming = false;
                stopTimingCallback(itemEntity, timeEntity);
            }

            @Override
            public void defNotify(String noticeStr) {
                // On the failure notice path the loading dialog is closed, isTiming keeps its
                // value and no hook runs.
                super.defNotify(noticeStr);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    /**
     * 更新任务状态
     *
     * @param finish true:完成 false:未完成
     */
    protected void updateTaskState(final TaskItemEntity itemEntity, final boolean finish) {
        // A null task is ignored. Otherwise, finish chooses the finishTask or restartTask request
        // for the same id, and the response is unwrapped and tied to this fragment's lifecycle
        // before subscribing.
        if (itemEntity == null) {
            return;
        }
        (finish ? TaskRepository.getInstance().finishTask(itemEntity.id) : TaskRepository.getInstance().restartTask(itemEntity.id))
                .map(new ResEntityFunction<>())
                .compose(this.<ResEntity<JsonElement>>bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> entity) throws Exception {
                        // On success the entity is changed in place: state becomes finish.
                        // Finishing also sets gmtModified to the device time in epoch
                        // milliseconds, while restarting leaves gmtModified untouched.
                        itemEntity.state = finish;
                        if (finish) {
                            itemEntity.gmtModified = System.currentTimeMillis();
                        }
                        taskUpdateStateCallback(true, itemEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error the entity is not changed and the hook receives false.
                        taskUpdateStateCallback(false, itemEntity);
                    }
                });
    }

    /**
     * 确认完成任务
     */
    protected void showFinishDialog(Context context, String tipsMsg, final TaskItemEntity itemEntity, final int type) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.task_remind)
                .setMessage(tipsMsg)
                .setPositiveButton(R.string.task_finish, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button toggles the current state rather than forcing a
                        // finish. With state false it sends finishTask; with state true it sends
                        // restartTask. The negative button only closes the dialog.
                        if (type == SHOW_FINISH_DIALOG) {
                            updateTaskState(itemEntity, !itemEntity.state);
                        }
                    }
                })
                .setNegativeButton(R.string.task_cancel, null)
                .create()
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimingEvent event) {
        // Delivered on the main thread, so overrides may touch views. Only the timing id is
        // forwarded.
        if (event == null) return;
        taskTimingUpdateEvent(event.timingId);
    }

    /**
     * The default hooks below do nothing, so overriding them is optional and calling super has no
     * effect.
     */
    protected void taskTimingUpdateEvent(String timerId) {
    }

    protected void startTimingCallback(TaskItemEntity taskItemEntity, Response<TimeEntity.ItemEntity> response) {
    }

    protected void stopTimingCallback(TaskItemEntity taskItemEntity, TimeEntity.ItemEntity itemEntity) {
    }

    protected void taskUpdateStateCallback(boolean isSucceed, TaskItemEntity taskItemEntity) {
    }
}
