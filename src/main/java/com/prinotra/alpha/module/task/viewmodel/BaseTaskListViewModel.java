/*
 * Shared view-model for task list screens. It turns adapter child clicks on a row's checkbox or
 * timer button into requests to finish, restart, recover, start timing or stop timing. After each
 * request it writes the outcome back into the TaskItemEntity and passes it to protected callbacks,
 * which refresh that row through the adapter by default and can be overridden. Between lifecycle
 * create and destroy it is registered on EventBus and handles task-list and timer events on the
 * main thread. A refresh event that arrives while the screen is paused is held in isOnPause and
 * isRequestRefresh, and getData runs on the next resume.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description 任务Fragment公用ViewModel
 */
public class BaseTaskListViewModel extends AlphaBaseViewModel implements OnItemChildClickListener {
    /**
     * Supplied by the constructor. Clicks map a position to an item through getItem, and every
     * default callback refreshes rows through this adapter.
     */
    public TaskNewAdapter taskListAdapter;
    protected boolean isAddTime, isEditTask, isDeleteTask;//是否有关联时间;编辑;删除

    public BaseTaskListViewModel(Context application, TaskNewAdapter taskNewAdapter) {
        super(application);
        this.taskListAdapter = taskNewAdapter;
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // This is paired with unregister in destroy, so the @Subscribe methods below only receive
        // events between these two lifecycle steps.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        super.onComponentLifecycleDestroy(owner);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 开始计时
     *
     * @param itemEntity
     */
    protected void startTiming(final TaskItemEntity itemEntity) {
        // The loading dialog is dismissed on both the response path and the failure path.
        showPrinoTraLoadingDialog(null);
        TimerManager.getInstance()
                .addTimer(TaskCommonUtils.getStartTimeParam(itemEntity), new Callback<TimeEntity.ItemEntity>() {

                    @Override
                    public void onResponse(Call<TimeEntity.ItemEntity> call, Response<TimeEntity.ItemEntity> response) {
                        dismissPrinoTraLoadingDialog();
                        // Retrofit calls onResponse for any HTTP response, including error codes,
                        // so isTiming becomes true whenever the server answers.
                        // startTimingCallback opens the timer screen only when the body is
                        // non-null.
                        itemEntity.isTiming = true;
                        startTimingCallback(itemEntity, response);
                    }

                    @Override
                    public void onFailure(Call<TimeEntity.ItemEntity> call, Throwable t) {
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * 停止计时
     *
     * @param itemEntity
     */
    protected void stopTiming(final TaskItemEntity itemEntity) {
        showPrinoTraLoadingDialog(null);
        // stopTimer is given no task. The item is only used to clear isTiming and to refresh its
        // row afterwards.
        TimerManager.getInstance().stopTimer(new SimpleCallBack<TimeEntity.ItemEntity>() {
            @Override
            public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                dismissPrinoTraLoadingDialog();
                TimeEntity.ItemEntity timeEntity = response.body().result;
                // An empty entity is substituted so that stopTimingCallback always gets a non-null
                // entity. Its pkId is then the field's default value.
                if (timeEntity == null) {
                    timeEntity = new TimeEntity.ItemEntity();
                }
                itemEntity.isTiming = false;
                stopTimingCallback(itemEntity, timeEntity);
            }

            @Override
            public void defNotify(String noticeStr) {
                // On the defNotify path only the dialog is dismissed, and the item keeps isTiming
                // true.
                super.defNotify(noticeStr);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    /**
     * 更新任务状态 是否完成
     *
     * @param finish true:完成 false:未完成
     */
    protected void updateTaskState(final TaskItemEntity itemEntity, boolean finish) {
        if (itemEntity == null) {
            return;
        }
        // true calls finishTask and false calls restartTask. Both map through ResEntityFunction,
        // show the progress HUD and are bound to the lifecycle, so they differ only in the item
        // changes made on success.
        if (finish) {
            TaskRepository.getInstance().finishTask(itemEntity.id)
                    .map(new ResEntityFunction<>())
                    .compose(bindToProgressHUD())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<ResEntity<JsonElement>>() {
                        @Override
                        public void accept(ResEntity<JsonElement> entity) throws Exception {
                            itemEntity.state = true;
                            // Only the finish branch stamps gmtModified, and it uses the device
                            // clock. The restart branch leaves it as it was.
                            itemEntity.gmtModified = System.currentTimeMillis();
                            taskUpdateStateCallback(true, itemEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure is reported as false. The default taskUpdateStateCallback
                            // then does nothing, so the row keeps its old state.
                            taskUpdateStateCallback(false, itemEntity);
                        }
                    });
        } else {
            TaskRepository.getInstance().restartTask(itemEntity.id)
                    .map(new ResEntityFunction<>())
                    .compose(bindToProgressHUD())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<ResEntity<JsonElement>>() {
                        @Override
                        public void accept(ResEntity<JsonElement> entity) throws Exception {
                            itemEntity.state = false;
                            taskUpdateStateCallback(true, itemEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            taskUpdateStateCallback(false, itemEntity);
                        }
                    });
        }
    }

    /**
     * 恢复任务
     *
     * @param itemEntity
     */
    private void recoverTask(final TaskItemEntity itemEntity) {
        if (itemEntity == null) {
            return;
        }
        // Only a success consumer is passed. On failure, valid stays false and taskRevertCallback
        // is not called.
        TaskRepository.getInstance().revertTask(itemEntity.id, false)
                .map(new ResEntityFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> entity) throws Exception {
                        // Setting valid to true turns the row back into a normal task, so its next
                        // checkbox tap takes the finish/restart branch in onItemChildClick.
                        itemEntity.valid = true;
                        taskRevertCallback(itemEntity);
                    }
                });

    }

    protected static final int SHOW_FINISH_DIALOG = 2;//完成任务
    protected static final int SHOW_RENEW_DIALOG = 3;//恢复任务
    protected static final int SHOW_RENEW_BUTTOM_SHEET = 4;//恢复底部任务

    /**
     * With SOURCE retention this is only a lint check on callers; nothing stops other ints at
     * runtime.
     */
    @IntDef(value = {
            SHOW_FINISH_DIALOG,
            SHOW_RENEW_DIALOG,
            SHOW_RENEW_BUTTOM_SHEET,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {
    }

    /**
     * 显示确认 是否完成 or 恢复任务dialog
     *
     * @param context
     * @param tipsMsg
     */
    protected void showFinishDialog(Context context, String tipsMsg, final TaskItemEntity itemEntity, final @DialogType int type) {
        // One listener serves both buttons. Only BUTTON_POSITIVE triggers an action, while the
        // negative button just closes the dialog and is tracked.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (type == SHOW_FINISH_DIALOG) {
                        // Toggles completion: for an unfinished item, !state is true, so
                        // finishTask is requested.
                        updateTaskState(itemEntity, !itemEntity.state);
                    } else if (type == SHOW_RENEW_DIALOG) {
                        recoverTask(itemEntity);
                    }
                }
                // Runs for both buttons, after any action has been started.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
        // task_confirm stays as the label for any type other than 2 or 3. For such a type the
        // positive button starts no action.
        String confrimTxt = getString(R.string.task_confirm);
        if (type == SHOW_FINISH_DIALOG) {
            confrimTxt = getString(R.string.task_finish);
        } else if (type == SHOW_RENEW_DIALOG) {
            confrimTxt = getString(R.string.task_revert);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.task_remind);
        builder.setMessage(tipsMsg);
        builder.setPositiveButton(confrimTxt, onClickListener);
        builder.setNegativeButton(R.string.task_cancel, onClickListener);
        builder.create().show();
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // getItem runs before the view-id switch. Each case then null-checks the item on its own.
        TaskItemEntity itemEntity = taskListAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.task_item_checkbox:
                //item checkbox任务完成 or 恢复任务
                if (itemEntity != null) {
                    // Deleted items are recovered after confirmation. With more than one attendee
                    // a centered AlertDialog is used; with one attendee, or a null attendee list,
                    // a bottom sheet is used, and the message text differs between those two
                    // cases. For example, 3 attendees → showFinishDialog with SHOW_RENEW_DIALOG; 1
                    // attendee → bottom sheet with task_is_revert.
                    if (!itemEntity.valid) {//被删除任务的恢复
                        if (itemEntity.attendees != null) {//有参与人
                            if (itemEntity.attendees.size() > 1) {
                                showFinishDialog(getContext(), getString(R.string.task_is_confirm_revert_task), itemEntity, SHOW_RENEW_DIALOG);
                            } else {
                                showTwiceSureDialog(itemEntity, getString(R.string.task_is_revert), SHOW_RENEW_BUTTOM_SHEET);
                            }
                        } else {
                            showTwiceSureDialog(itemEntity, getString(R.string.task_is_revert_task), SHOW_RENEW_BUTTOM_SHEET);
                        }
                        // This return has the same effect as the break below, because nothing runs
                        // after the switch.
                        return;
                    } else {//完成任务
                        // Finishing needs confirmation only when more than one attendee is listed.
                        // Reopening a finished task never asks.
                        if (!itemEntity.state) {
                            if (itemEntity.attendees != null && itemEntity.attendees.size() > 1) {
                                showFinishDialog(getContext(), getString(R.string.task_is_confirm_complete_task), itemEntity, SHOW_FINISH_DIALOG);
                            } else {
                                updateTaskState(itemEntity, !itemEntity.state);
                            }
                        } else {
                            updateTaskState(itemEntity, !itemEntity.state);//还原未完成
                        }
                    }
                }
                break;
            case R.id.task_item_start_timming:
                //item start timming开始计时
                if (itemEntity != null) {
                    if (!itemEntity.isTiming) {
                        startTiming(itemEntity);
                    } else {
                        // Only stopping logs a statistics event. Starting does not.
                        StatisticsUtils.onEvent(getContext(), "stop_timer_click");
                        stopTiming(itemEntity);
                    }
                }
                break;
        }

    }

    /**
     * 二次提示弹框 恢复操作
     *
     * @param itemEntity
     * @param tips
     * @param type
     */
    private void showTwiceSureDialog(final TaskItemEntity itemEntity, String tips, final int type) {
        new BottomActionDialog(getContext(), tips,
                Collections.singletonList(getString(R.string.str_ok)),
                0,
                Color.RED, new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                // The sheet is dismissed before its position is checked, so it closes for any item
                // tapped.
                dialog.dismiss();
                switch (position) {
                    case 0://恢复任务
                        if (type == SHOW_RENEW_BUTTOM_SHEET) {
                            recoverTask(itemEntity);
                        }
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTaskEvent(TaskActionEvent event) {
        // Action codes handled: 1 removes the event's entity, 7 adds it, and 3 or 6 reload the
        // list. All other codes are ignored.
        if (event == null) return;
        switch (event.action) {
            case 1://移除条目
                if (event.entity != null && taskListAdapter != null) {
                    taskListAdapter.removeItem(event.entity);
                }
                break;
            case 7://添加条目
                if (event.entity != null && taskListAdapter != null) {
                    taskListAdapter.addItem(event.entity);
                }
                break;
            case 3:
            case 6://刷新
                // While paused, the reload is only flagged, so any number of refresh events during
                // a pause lead to a single getData call on resume.
                if (isOnPause) {
                    isRequestRefresh = true;
                } else {
                    getData(true, false, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set in the pause callback and cleared in the resume callback. It decides whether a refresh
     * event reloads now or later.
     */
    private boolean isOnPause = false;//activity是否在OnPause状态
    private boolean isRequestRefresh = false;//暂停期间是否需要刷新

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Both flags must be set. The pending reload runs once, the request flag is cleared, and
        // isOnPause is reset afterwards in every case.
        if (isOnPause && isRequestRefresh) {
            getData(true, false, false);
            isRequestRefresh = false;
        }
        isOnPause = false;
    }

    @Override
    public void onComponentLifecyclePuase(LifecycleOwner owner) {
        super.onComponentLifecyclePuase(owner);
        isOnPause = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimingEvent event) {
        if (event == null) return;
        // Any TimingEvent redraws the whole list rather than a single row. Subclasses can narrow
        // this by overriding taskTimingUpdateEvent.
        taskTimingUpdateEvent();
    }

    protected void taskTimingUpdateEvent() {
        taskListAdapter.notifyDataSetChanged();
    }

    protected void startTimingCallback(TaskItemEntity taskItemEntity, Response<TimeEntity.ItemEntity> response) {
        // The row is refreshed even when the response body is null. Only the launch of the timer
        // screen depends on the body.
        taskListAdapter.updateItem(taskItemEntity);
        if (response != null && response.body() != null) {
            TimerTimingActivity.launch(getContext(), response.body());
        }
    }

    protected void stopTimingCallback(TaskItemEntity taskItemEntity, TimeEntity.ItemEntity itemEntity) {
        taskListAdapter.updateItem(taskItemEntity);
        // pkId comes from the stop result, or is the default value when the server returned no
        // result.
        TimerDetailActivity.launch(getContext(), itemEntity.pkId);
    }

    protected void taskUpdateStateCallback(boolean isSucceed, TaskItemEntity taskItemEntity) {
        // On failure the adapter is left untouched. Overriding subclasses receive both outcomes.
        if (isSucceed) {
            taskListAdapter.updateItem(taskItemEntity);
        }
    }

    protected void taskRevertCallback(TaskItemEntity taskItemEntity) {
        taskListAdapter.updateItem(taskItemEntity);
    }
}
