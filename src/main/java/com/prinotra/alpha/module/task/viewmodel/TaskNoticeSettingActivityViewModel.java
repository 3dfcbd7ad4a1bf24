/*
 * View model for the task notification settings screen: it loads the user's reminder settings and
 * a separate task-reminder flag from TaskRepository, exposes them as bindable fields and sends the
 * user's toggles back. The time rows open the time-selection screen with the cached
 * taskUserSetRemind, fetching it first when nothing is cached yet. The subscribe row fetches an
 * ICS subscription string, creating one when none exists, and copies it to the clipboard. The
 * calendar-sync flag is stored per login user in the application cache and sends a local broadcast
 * when it is turned on. Each network call is bound to the lifecycle and a progress HUD.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.other.WebViewActivity;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskNoticeSelectTimeActivity;
import com.prinotra.alpha.module.task.view.activity.TaskNoticeSettingActivity;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.PermissionCallback;
import com.prinotra.alpha.provider.util.PrivacyPermission;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.provider.view.TopDialog;
import com.prinotra.alpha.utils.RAUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Description     消息通知
 */
public class TaskNoticeSettingActivityViewModel extends AlphaBaseViewModel implements AlphaTitleVMProvider, View.OnClickListener {

    /**
     * Suffix of the cache key for the calendar-sync flag; it is always prefixed with loginUserId,
     * so a user id "u1" reads and writes "u1key_sp_sysc_calendar" and each account keeps its own
     * flag.
     */
    public static final String KEY_SP_SYSC_CALENDAR = "key_sp_sysc_calendar";
    /**
     * Page opened by the guide row through WebViewActivity.
     */
    public static final String url = "http://help.alphalawyer.cn/hc/kb/article/1164873/";
    /**
     * 信息推送总开关
     */
    public static ObservableBoolean isOpenNotice = new ObservableBoolean(true);
    /**
     * Readable reminder times for tasks that are not all-day, built by setTimeText; allTimeText
     * below holds the same for all-day tasks.
     */
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> allTimeText = new ObservableField<>();
    /**
     * 同步系统日历开关
     */
    public ObservableBoolean isOpenSyscCalendar = new ObservableBoolean(true);
    /**
     * Server-side task-reminder switch: getData sets it from the "get" response (status 1 means
     * on), and checkNotificationPermission flips it only after a successful "put".
     */
    public ObservableBoolean isOpenRemind = new ObservableBoolean(false);
    /**
     * Last settings received from the server; null until a load succeeds, in which case
     * startSelectTime fetches them before opening the next screen.
     */
    private TaskUserSetRemind taskUserSetRemind;
    //存储登录用户唯一key
    private String loginUserId = LoginInfoUtils.getLoginUserId();
    TopDialog topDialog;

    public TaskNoticeSettingActivityViewModel(TaskNoticeSettingActivity context) {
        super(context);
        // Replaces the field default of true with the persisted per-user value, falling back to
        // false; loginUserId is already set because field initializers run before the constructor
        // body.
        isOpenSyscCalendar.set(BaseApplication.getApplication().getCache().getBooleanData(loginUserId + KEY_SP_SYSC_CALENDAR, false));
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // First load when the screen is created, with forceRefresh requested.
        getData(true, false, true);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        AlphaTitleVM alphaTitleVM = new AlphaTitleVM();
        // Shows only the title; both title actions are hidden and disabled.
        alphaTitleVM.setAlphaPageTitle(context.getString(R.string.task_notice_setting_title));
        alphaTitleVM.setAlphaPageTitleAction2Enabled(false);
        alphaTitleVM.setAlphaShowPageTitleAction(false);
        alphaTitleVM.setAlphaPageTitleActionEnabled(false);
        alphaTitleVM.setAlphaShowPageTitleAction2(false);
        return alphaTitleVM;
    }

    @Override
    public void onClick(View v) {
        // When RAUtils.isLegal(350L) returns false the click is ignored and only tracked, so no
        // row action runs for it.
        if (!RAUtils.isLegal(350L)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Both time rows open the same screen and differ only in the isAllDay flag passed on.
        switch (v.getId()) {
            case R.id.ll_all_time:
                startSelectTime(true);
                break;
            case R.id.ll_sync_outlook:
                getSubscribeIcs();
                break;
            case R.id.ll_time:
                startSelectTime(false);
                break;
            case R.id.tv_guide:
                WebViewActivity.launch(getContext(), url);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取(复制) ics
     */
    private void getSubscribeIcs() {
        // Reads the existing subscription first and switches to createSubscribeIcs only when that
        // string is empty, so one tap yields a usable value whether or not one already existed.
        TaskRepository.getInstance().getSubscribeIcs()
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            return TaskRepository.getInstance().createSubscribeIcs();
                        } else {
                            return Observable.just(s);
                        }
                    }
                })
                .compose(this.<String>bindToLifecycle())
                .compose(this.<String>bindToProgressHUD())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            // The same string is passed as both clipboard label and content.
                            SystemUtils.copyToClipboard(getContext(), s, s);
                            showPrinoTraToast(R.string.task_copy_task_success);
                        } else {
                            showPrinoTraToast(R.string.task_copy_task_failed);
                        }
                    }
                });
    }

    /**
     * 重新生成
     */
    public void createSubscribeIcs() {
        // Confirmation comes first; only the positive button calls createSubscribeIcs. The new
        // value is reported by toast but, unlike getSubscribeIcs, it is not copied to the
        // clipboard.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.task_rebuild_ics_title);
        dialog.setMessage(R.string.task_rebuild_ics_content);
        //监听
        dialog.setPositiveButton(R.string.label_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                TaskRepository.getInstance().createSubscribeIcs()
                        .compose(TaskNoticeSettingActivityViewModel.this.<String>bindToLifecycle())
                        .compose(TaskNoticeSettingActivityViewModel.this.<String>bindToProgressHUD())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                if (!TextUtils.isEmpty(s)) {
                                    showPrinoTraToast(R.string.task_create_success);
                                } else {
                                    showPrinoTraToast(R.string.task_create_failed);
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.setNegativeButton(R.string.task_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * 跳转选择时间
     */
    private void startSelectTime(final boolean isAllDay) {
        // A cached object is reused so the screen opens without a network round trip.
        if (taskUserSetRemind != null) {
            TaskNoticeSelectTimeActivity.launch((Activity) getContext(), isAllDay, taskUserSetRemind);
        } else {
            // With nothing cached, it fetches through getCompose, refreshes the bound fields and
            // then launches, so the screen gets the same object the view now shows.
            getCompose().subscribe(new Consumer<TaskUserSetRemind>() {
                @Override
                public void accept(TaskUserSetRemind taskUserSetRemind) throws Exception {
                    isOpenNotice.set(taskUserSetRemind.status);//全局开关状态
                    setTimeText(taskUserSetRemind);
                    TaskNoticeSelectTimeActivity.launch((Activity) getContext(), isAllDay, taskUserSetRemind);
                    TaskNoticeSettingActivityViewModel.this.taskUserSetRemind = taskUserSetRemind;
                }
            });
        }
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore, boolean forceRefresh) {
        super.getData(isRefresh, isLoadMore, forceRefresh);
        // Loads the reminder settings; the success callback updates the global switch, both time
        // texts and the cache.
        getCompose().subscribe(new Consumer<TaskUserSetRemind>() {
            @Override
            public void accept(TaskUserSetRemind taskUserSetRemind) {
                isOpenNotice.set(taskUserSetRemind.status);//全局开关状态
                setTimeText(taskUserSetRemind);
                TaskNoticeSettingActivityViewModel.this.taskUserSetRemind = taskUserSetRemind;
            }
        });
        // Separate request, run alongside the one above, that reads only the task-reminder switch
        // through the "get" operation.
        TaskRepository.getInstance()
                .getOrPutUpdateUserSettingTaskRemind(false, "get")
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle())
                .compose(bindToProgressHUD())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The untyped result is serialized and parsed back into a JSONObject, so
                        // "status" can be read whatever concrete type ResEntitySimpleFunction
                        // returns.
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(o));
                        Integer status = jsonObject.getInteger("status");
                        isOpenRemind.set(status.intValue() == 1);
                    }
                });
    }

    private Observable<TaskUserSetRemind> getCompose() {
        // Shared source for getData and startSelectTime; ResEntityNotNullFunction is given a new
        // TaskUserSetRemind as its default value, so subscribers receive an object to read status
        // and times from.
        return TaskRepository
                .getInstance()
                .getCommonUserSetRemind()
                .map(new ResEntityNotNullFunction<>(new TaskUserSetRemind()))
                .compose(this.<TaskUserSetRemind>bindToLifecycle())
                .compose(this.<TaskUserSetRemind>bindToProgressHUD());
    }

    /**
     * 设置 时间
     *
     * @param taskUserSetRemind
     */
    public void setTimeText(TaskUserSetRemind taskUserSetRemind) {
        // A null argument leaves both texts and the cache untouched.
        if (taskUserSetRemind == null) {
            return;
        }
        if (taskUserSetRemind.notAllDayTaskReminderTime != null && !taskUserSetRemind.notAllDayTaskReminderTime.isEmpty()) {
            StringBuilder timeStr = new StringBuilder();
            // Each stored value is turned into a display name and joined with "、", added only
            // before the second and later entries: values a, b give name(a)、name(b); a null or
            // empty list shows the "not remind" string.
            for (String remindTime : taskUserSetRemind.notAllDayTaskReminderTime) {
                if (timeStr.length() > 0) {
                    timeStr.append("、");
                }
                timeStr.append(TaskRemindUtils.getNameByValue(remindTime));
            }
            timeText.set(timeStr.toString());
        } else {
            timeText.set(getString(R.string.task_not_remind));
        }

        // Same joining as above, for all-day tasks into allTimeText.
        if (taskUserSetRemind.allDayTaskReminderTime != null && !taskUserSetRemind.allDayTaskReminderTime.isEmpty()) {
            StringBuilder allTimeStr = new StringBuilder();
            for (String remindTime : taskUserSetRemind.allDayTaskReminderTime) {
                if (allTimeStr.length() > 0) {
                    allTimeStr.append("、");
                }
                allTimeStr.append(TaskRemindUtils.getNameByValue(remindTime));
            }
            allTimeText.set(allTimeStr.toString());
        } else {
            allTimeText.set(getString(R.string.task_not_remind));
        }

        // Keeps the shown object as the cache that startSelectTime reuses.
        this.taskUserSetRemind = taskUserSetRemind;
    }

    /**
     * 信息推送总开关
     *
     * @param v
     */
    public void toggleButton(View v) {
        final boolean status = !isOpenNotice.get();
        // The request carries the negated state: turning on sends null for both time lists,
        // turning off sends empty lists.
        TaskRepository
                .getInstance()
                .updateUserSettingTaskRemind(status, status ? null : new ArrayList<String>(), status ? null : new ArrayList<String>())
                .map(new ResEntitySimpleFunction<TaskUserSetRemind>())
                .compose(this.<TaskUserSetRemind>bindToLifecycle())
                .compose(this.<TaskUserSetRemind>bindToProgressHUD())
                .subscribe(new Consumer<TaskUserSetRemind>() {
                    @Override
                    public void accept(TaskUserSetRemind taskUserSetRemind) {
                        //全局开关状态
                        if (!status) {
                            // When switching off, the returned lists are also cleared locally, so
                            // both texts fall back to the "not remind" string.
                            taskUserSetRemind.allDayTaskReminderTime.clear();
                            taskUserSetRemind.notAllDayTaskReminderTime.clear();
                        }
                        // The bound switch changes only after the server accepts the update; on
                        // failure it keeps its old value.
                        isOpenNotice.set(status);
                        setTimeText(taskUserSetRemind);
                    }
                });
    }

    /**
     * 是否同步本地系统日历开关的控制
     *
     * @param v
     */
    public void toggleButtonCalendar(View v) {
        // Message and positive label depend on the current flag, so the dialog offers to stop
        // syncing when sync is on and to start it when off; cancel changes nothing.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.task_remind);
        dialog.setMessage(isOpenSyscCalendar.get() ? R.string.task_dialog_cancel_tips : R.string.task_dialog_confirm_tips);
        dialog.setPositiveButton(isOpenSyscCalendar.get() ? R.string.task_dialog_not_subscribe : R.string.task_dialog_subscribe, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The flag is flipped before any permission is granted; the permission result or
                // the else branch then decides what is persisted.
                isOpenSyscCalendar.set(!isOpenSyscCalendar.get());

                if (isOpenSyscCalendar.get()) {
                    //动态权限申请
                    new PrivacyPermission((FragmentActivity) TaskNoticeSettingActivityViewModel.this.getContext()).setCallback(
                            new PermissionCallback() {
                                @Override
                                public void callback(Boolean permission) {
                                    if (permission) {
                                        syncToLocalCalendar();
                                    } else {
                                        // Calendar permission denied: the flag and the cached
                                        // value both return to false.
                                        restoreToStartValue();
                                    }
                                }
                            }).request("Alpha需要您的日历权限，将用于同步日程到本地日历", Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
                } else {
                    // Turning sync off goes through the same reset, which stores false.
                    restoreToStartValue();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.setNegativeButton(R.string.task_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * 任务提醒开关
     */
    public void remindClick(View view) {
        // The view's switch delegates to this check; the actual toggle happens inside
        // checkNotificationPermission.
        checkNotificationPermission();
    }

    public void syncToLocalCalendar() {

        // Broadcast sent before the flag is persisted; receivers get only the action, with no
        // extras.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("sys_local_calendar_action"));

        // Stores the current flag, which is true on this path, under the per-user key.
        BaseApplication.getApplication().getCache().putData(loginUserId + KEY_SP_SYSC_CALENDAR, isOpenSyscCalendar.get());
    }

    public void restoreToStartValue() {
        // Writes false to the cache and the bound field, so the stored value and the switch agree.
        BaseApplication.getApplication().getCache().putData(loginUserId + KEY_SP_SYSC_CALENDAR, false);
        isOpenSyscCalendar.set(false);
    }

    /**
     * 检测通知权限
     */
    private void checkNotificationPermission() {
        // Turning the reminder off needs no system check: it sends "put" with false and returns.
        if (isOpenRemind.get()) {
            final boolean action = !isOpenRemind.get();
            TaskRepository.getInstance()
                    .getOrPutUpdateUserSettingTaskRemind(action, "put")
                    .map(new ResEntitySimpleFunction<>())
                    .compose(bindToLifecycle())
                    .compose(bindToProgressHUD())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            isOpenRemind.set(action);
                        }
                    });
            return;
        }
        // Turning on first requires the system to allow notifications for the app.
        boolean enabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!enabled) {
            new AlertDialog.Builder(getContext())
                    .setTitle(getString(R.string.task_remind))
                    .setMessage(getString(R.string.permission_notifaction_switch))
                    .setPositiveButton(getString(R.string.str_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The OK button opens the phone's notification settings; the reminder
                            // stays off until the user taps again after enabling them.
                            SystemUtils.launchPhoneNotificationSettings(getContext());
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(getString(R.string.str_cancel), null)
                    .show();
        } else {
            // Notifications are allowed, so this sends "put" with true, and the switch changes
            // only when the request succeeds.
            final boolean action = !isOpenRemind.get();
            TaskRepository.getInstance()
                    .getOrPutUpdateUserSettingTaskRemind(action, "put")
                    .map(new ResEntitySimpleFunction<>())
                    .compose(bindToLifecycle())
                    .compose(bindToProgressHUD())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object taskUserSetRemind) {
                            isOpenRemind.set(action);
                        }
                    });
        }
    }


}
