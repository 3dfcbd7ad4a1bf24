/*
 * Backs screens that edit one time entry: it holds a work date, a start, an end and a duration in
 * milliseconds, and keeps them consistent as the user changes any one of them. The circular timer
 * view, the plus and minus buttons, the clear button and the date-time dialog result each end in
 * modifyTime. modifyTime uses a priority map to choose which end stays fixed, then verifyTime caps
 * the end near the current time and calls the updateTime hook so a subclass can redraw. The class
 * also opens project, work type and task pickers, deletes an entry and returns it as the activity
 * result, checks audit permission in two steps, and checks whether a previous work type is still
 * offered.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectSimpleSelectDialogFragment;
import com.prinotra.alpha.module.task.view.dialogfragment.TaskSelectDialogFragment;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.dialogfragment.TimingChangeDialogFragment;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.function.ResponseEntityListFunction;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.CircleTimerView;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.alpha.widget.filter.LengthListenFilter;
import com.prinotra.alpha.widget.filter.ReturnKeyFilter;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Subclasses must implement onCheckWorkTypeCallback and may override updateTime and
 * getAuditTimePermissionCallback to react to time edits and permission results.
 */
public abstract class BaseTimerActivity extends BaseActivity implements OnFragmentCallBackListener {

    /**
     * Extra key under which the deleted entry is put into the result Intent before the activity
     * finishes.
     */
    public static final String KEY_TIME = "key_time";
    /**
     * Modify types name the field an edit targets; modifyTime branches on them and passes the same
     * value on to updateTime.
     */
    protected @ModifyType static final int MODIFY_START_TIME = 1;
    protected @ModifyType static final int MODIFY_END_TIME = 2;
    protected @ModifyType static final int MODIFY_TIME_LENGTH = 3;
    /**
     * Priority levels: the end with the higher level is held fixed when only the duration changes.
     * Both at level 0 means no start/end range is set, so duration changes move neither end.
     */
    private static final int LEVEL_MODIFY_0 = 0;
    private static final int LEVEL_MODIFY_1 = 1;
    private static final int LEVEL_MODIFY_2 = 2;
    //空计时list字体大小
    protected static final int TEXT_SIZE_TIMING_EMPTY = 14;
    protected static final int TEXT_SIZE_TIMING_NORMAL = 18;
    /**
     * Maps MODIFY_START_TIME and MODIFY_END_TIME to a level. SparseIntArray.get returns 0 for a
     * missing key, so an absent entry reads as LEVEL_MODIFY_0.
     */
    private SparseIntArray timeModifyPriority = new SparseIntArray();
    /**
     * Set to true only in the delete success callback and back to false on failure.
     */
    protected boolean isDelete = false;
    /**
     * These three Calendars are reused and changed in place. Start and end use 0 as "not set",
     * which the checks for > 0 and == 0 rely on.
     */
    private Calendar selectedWorkDate = Calendar.getInstance();
    private Calendar selectedStartDate = Calendar.getInstance();
    private Calendar selectedEndDate = Calendar.getInstance();
    /**
     * Duration in milliseconds. When start and end are unset it is kept on its own; otherwise it
     * is recomputed from them.
     */
    private long selectedTimeLength;
    /**
     * 项目权限
     */
    private boolean hasProjectPermission;
    /**
     * 事项负责人协办人秘书权限/项目组长权限/管理员秘书权限
     */
    private boolean hasSectionPermission;
    /**
     * 计时名称过滤器
     */
    protected final InputFilter[] timingNameInputFilters = new InputFilter[]{
            new ReturnKeyFilter(),
            new LengthListenFilter(500) {

                // Shows a toast with the limit put into the format string when input would go past
                // 500 characters.
                @Override
                public void onInputOverLength(int maxLength) {
                    showPrinoTraToast(getString(R.string.timing_name_limit_format, String.valueOf(maxLength)));
                }
            }
    };

    /**
     * Default levels start=2 and end=1, so a duration change before any other edit keeps the start
     * and moves the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeModifyPriority.put(MODIFY_START_TIME, LEVEL_MODIFY_2);
        timeModifyPriority.put(MODIFY_END_TIME, LEVEL_MODIFY_1);
    }

    /**
     * 初始化数据
     *
     * @param workMillis  时间所属日期
     * @param startMillis 开始时间
     * @param endMillis   结束时间
     * @param length      时长
     */
    protected void initTimeData(long workMillis, long startMillis, long endMillis, long length) {
        // If either time is missing, both levels drop to 0, so later duration changes leave start
        // and end alone. When both are set, the current levels are kept.
        if (startMillis <= 0 || endMillis <= 0) {
            timeModifyPriority.put(MODIFY_START_TIME, LEVEL_MODIFY_0);
            timeModifyPriority.put(MODIFY_END_TIME, LEVEL_MODIFY_0);
        }
        updateStartTime(startMillis);
        updateEndTime(endMillis);
        long thisStartMillis = getStartTimeMillis();
        long thisEndMillis = getEndTimeMillis();
        // The work date follows the start when one is set, else the given workMillis.
        updateWorkDate(thisStartMillis > 0 ? thisStartMillis : workMillis);
        // Both ends are cut to the minute first, so 09:00:40 to 10:30:10 gives 5,400,000 ms (90
        // minutes) and the passed length is ignored.
        if (thisStartMillis > 0 && thisEndMillis > 0) {
            selectedTimeLength = thisEndMillis - thisStartMillis;
        } else {
            selectedTimeLength = length;
        }
    }

    /**
     * 跟新工作日期
     *
     * @param workMillis 时间所属日期
     */
    private void updateWorkDate(long workMillis) {
        // Stores the full timestamp; unlike start and end it is not cut to the minute.
        selectedWorkDate.clear();
        selectedWorkDate.setTimeInMillis(workMillis);
    }

    /**
     * 跟新开始时间
     *
     * @param startMillis 开始时间
     */
    protected void updateStartTime(long startMillis) {
        // Only a positive start moves the work date, so setting start to 0 keeps the current day.
        if (startMillis > 0) {
            updateWorkDate(startMillis);
        }
        selectedStartDate.clear();
        selectedStartDate.setTimeInMillis(startMillis);
        //秒和毫秒不要
        selectedStartDate.set(Calendar.SECOND, 0);
        selectedStartDate.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 跟新结束时间
     */
    private void updateEndTime(long endMillis) {
        // Unlike updateStartTime this never changes the work date.
        selectedEndDate.clear();
        selectedEndDate.setTimeInMillis(endMillis);
        //秒和毫秒不要
        selectedEndDate.set(Calendar.SECOND, 0);
        selectedEndDate.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取工作日期
     */
    protected long getWorkDateMillis() {
        return selectedWorkDate.getTimeInMillis();
    }

    /**
     * 获取开始时间
     */
    protected long getStartTimeMillis() {
        return selectedStartDate.getTimeInMillis();
    }

    /**
     * 获取结束时间
     */
    protected long getEndTimeMillis() {
        return selectedEndDate.getTimeInMillis();
    }

    /**
     * 获取时长
     */
    protected long getTimeLength() {
        return selectedTimeLength;
    }

    /**
     * 获取清理后的开始时间
     */
    protected long getCleanStartTimeMillis() {
        // A fresh local Calendar is used, so the fields are not changed. It gives a default start
        // of 09:00 on the work date.
        Calendar selectedStartDate = Calendar.getInstance();
        selectedStartDate.setTimeInMillis(getWorkDateMillis());
        selectedStartDate.set(Calendar.HOUR_OF_DAY, 9);
        selectedStartDate.set(Calendar.MINUTE, 0);
        selectedStartDate.set(Calendar.SECOND, 0);
        selectedStartDate.set(Calendar.MILLISECOND, 0);

        long currentTimeMillis = System.currentTimeMillis();
        // If 09:00 plus the duration would end after now, the start slides back so the range ends
        // now. Example: duration 2 h, now 10:15 today, 11:00 is later than 10:15, so 08:15 is
        // returned.
        if (selectedStartDate.getTimeInMillis() + selectedTimeLength > currentTimeMillis) {
            return currentTimeMillis - selectedTimeLength;
        }
        return selectedStartDate.getTimeInMillis();
    }

    /**
     * 获取清理后的结束时间
     */
    protected long getCleanEndTimeMillis() {
        // Mirrors getCleanStartTimeMillis so the two defaults span the current duration; with the
        // same example this returns 10:15.
        Calendar selectedStartDate = Calendar.getInstance();
        selectedStartDate.setTimeInMillis(getWorkDateMillis());
        selectedStartDate.set(Calendar.HOUR_OF_DAY, 9);
        selectedStartDate.set(Calendar.MINUTE, 0);
        selectedStartDate.set(Calendar.SECOND, 0);
        selectedStartDate.set(Calendar.MILLISECOND, 0);
        long currentTimeMillis = System.currentTimeMillis();
        if (selectedStartDate.getTimeInMillis() + selectedTimeLength > currentTimeMillis) {
            return currentTimeMillis;
        }
        return selectedStartDate.getTimeInMillis() + selectedTimeLength;
    }

    /**
     * 初始化计时view
     */
    protected void initCircleTimerView(CircleTimerView mCtvTiming) {
        if (mCtvTiming == null) {
            return;
        }
        mCtvTiming.setMiniTime(70L);
        mCtvTiming.setHintText("");
        mCtvTiming.setCircleTimerListener(new CircleTimerView.CircleTimerListener() {
            @Override
            public void onTimerTouchValueChanged(long touchVal) {
                // The view reports seconds; they are turned into milliseconds and applied as the
                // new duration, so 5400 becomes 5,400,000 ms, or 90 minutes.
                modifyTime(MODIFY_TIME_LENGTH, touchVal * (TimeUnit.SECONDS.toMillis(1)));
            }

            @Override
            public void onTimerTimingValueChanged(long timingVal) {

            }

            @Override
            public void onTimerStart(long touchVal) {
            }

            @Override
            public void onTimerSetValueChanged(long setValue) {
                // Same seconds-to-milliseconds conversion as the touch callback.
                modifyTime(MODIFY_TIME_LENGTH, setValue * (TimeUnit.SECONDS.toMillis(1)));
            }

            @Override
            public void onTimerSetValueChange(long setValue) {

            }

            @Override
            public void onTimerStop() {
            }

            @Override
            public void onTimerPause(long setValue) {
            }
        });

        mCtvTiming.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard when a press starts; returning false lets the timer view
                // still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    SystemUtils.hideSoftKeyBoard(getActivity(), true);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_date:
            case R.id.start_time_min_tv:
                AlphaStatisticManager.getInstance().trackClickEvent(this,
                        R.string.sence_action_modify,
                        R.string.sence_timing_desc_start_time);
                long startMillis = getStartTimeMillis();
                // With no start set, the picker opens at the computed default start instead of at
                // 0.
                showDateTimeSelectDialogFragment(MODIFY_START_TIME, startMillis == 0 ? getCleanStartTimeMillis() : startMillis);
                break;
            case R.id.stop_time_min_tv:
                AlphaStatisticManager.getInstance().trackClickEvent(this,
                        R.string.sence_action_modify,
                        R.string.sence_timing_desc_end_time);
                long endMillis = getEndTimeMillis();
                // With no end set, the picker opens at the computed default end.
                showDateTimeSelectDialogFragment(MODIFY_END_TIME, endMillis == 0 ? getCleanEndTimeMillis() : endMillis);
                break;
            case R.id.add_time_image:
                AlphaStatisticManager.getInstance().trackClickEvent(this,
                        R.string.sence_action_add,
                        R.string.sence_timing_desc_time_length);
                // Adds 15 minutes; modifyTime then moves whichever end has lower priority.
                modifyTime(MODIFY_TIME_LENGTH, selectedTimeLength + TimeUnit.MINUTES.toMillis(15));
                break;
            case R.id.minus_time_image:
                // At exactly one minute the minus button does nothing but still records the
                // auto-tracked click before returning.
                if (selectedTimeLength == TimeUnit.MINUTES.toMillis(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AlphaStatisticManager.getInstance().trackClickEvent(this,
                        R.string.sence_action_subtract,
                        R.string.sence_timing_desc_time_length);
                // Subtracting 15 minutes only from 16 minutes or more keeps at least one minute:
                // 20 minutes becomes 5, while 10 or 16 become 1.
                if (selectedTimeLength >= TimeUnit.MINUTES.toMillis(16)) {
                    selectedTimeLength -= TimeUnit.MINUTES.toMillis(15);
                } else {
                    selectedTimeLength = TimeUnit.MINUTES.toMillis(1);//最小1分钟
                }
                modifyTime(MODIFY_TIME_LENGTH, selectedTimeLength);
                break;
            case R.id.clean_start_end_iv:
                AlphaStatisticManager.getInstance().trackClickEvent(this,
                        R.string.sence_action_clear,
                        R.string.sence_timing_desc_time);
                // Clearing only happens when a start is set; otherwise the click does nothing
                // here.
                if (getStartTimeMillis() > 0) {
                    cleanStartEndTime();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
        // Every path except the early return above reaches this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Source-only IntDef so lint checks values typed as ModifyLevel.
     */
    @IntDef({LEVEL_MODIFY_0,
            LEVEL_MODIFY_1,
            LEVEL_MODIFY_2})
    @Retention(RetentionPolicy.SOURCE)
    protected @interface ModifyLevel {

    }

    /**
     * Source-only IntDef limiting modifyTime's action to the three modify types.
     */
    @IntDef({MODIFY_START_TIME,
            MODIFY_END_TIME,
            MODIFY_TIME_LENGTH})
    @Retention(RetentionPolicy.SOURCE)
    protected @interface ModifyType {

    }

    @Override
    public void onFragmentCallBack(Fragment target, int tag, Bundle params) {
        if (target instanceof TimingChangeDialogFragment) {
            // The tag is the action given to the time dialog; any tag other than MODIFY_START_TIME
            // is treated as an end-time edit. Bundle.getLong yields 0 if the key is absent.
            modifyTime(tag == MODIFY_START_TIME ? MODIFY_START_TIME : MODIFY_END_TIME, params.getLong("timeResultMillis"));
        }
    }

    protected final void showProjectSelectDialogFragment(String projectId) {
        SystemUtils.hideSoftKeyBoard(getActivity(), true);

        String tag = ProjectSimpleSelectDialogFragment.class.getSimpleName();
        // Any shown picker with the same tag is removed in the same transaction that shows the new
        // one, so only one copy is on screen.
        FragmentTransaction mFragTansaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            mFragTansaction.remove(fragment);
        }
        ProjectSimpleSelectDialogFragment.newInstance(projectId)
                .show(mFragTansaction, tag);
    }

    /**
     * Same replace-then-show pattern as the project picker, but the keyboard is left as it is.
     */
    protected final void showWorkTypeSelectDialogFragment(String projectId, String workTypeId) {
        String tag = WorkTypeSelectDialogFragment.class.getSimpleName();
        FragmentTransaction mFragTansaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            mFragTansaction.remove(fragment);
        }
        WorkTypeSelectDialogFragment.newInstance(projectId, workTypeId)
                .show(mFragTansaction, tag);
    }

    protected final void showTaskSelectDialogFragment(String projectId, String taskId) {
        SystemUtils.hideSoftKeyBoard(getActivity(), true);

        // Same replace-then-show pattern, after hiding the keyboard.
        String tag = TaskSelectDialogFragment.class.getSimpleName();
        FragmentTransaction mFragTansaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            mFragTansaction.remove(fragment);
        }
        TaskSelectDialogFragment.newInstance(projectId, taskId)
                .show(mFragTansaction, tag);
    }

    /**
     * 选择时间
     */
    protected void showDateTimeSelectDialogFragment(int action, long time) {
        String tag = TimingChangeDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // The action travels with the dialog and comes back as the tag in onFragmentCallBack.
        TimingChangeDialogFragment.newInstance(action, time).show(transaction, tag);
    }

    protected void showBottomMenu(boolean hasProject, final String projectId, final String projectName) {
        // The "select project" item is added only when hasProject is true; "view project" is
        // always present.
        final List<String> list = new ArrayList<>();
        if (hasProject) {
            list.add(getString(R.string.task_sheet_select_project));
        }
        list.add(getString(R.string.task_sheet_look_project));
        new BottomActionDialog(getContext(),
                null,
                list,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        // Items are matched by text, not by position, because position 0 changes
                        // meaning when the select item is left out.
                        String itemName = list.get(position);
                        if (StringUtils.equals(itemName, getString(R.string.task_sheet_select_project), false)) {
                            showProjectSelectDialogFragment(projectId);
                        } else if (StringUtils.equals(itemName, getString(R.string.task_sheet_look_project), false)) {
                            // The detail screen opens only when both id and name are non-empty;
                            // otherwise the menu simply closes.
                            if (!TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(projectName)) {
                                ProjectDetailActivity.launch(getContext(), projectId, projectName, false);
                            }
                        }
                    }
                }).show();
    }

    protected final void deleteTiming(final TimeEntity.ItemEntity itemEntity) {
        if (itemEntity == null) {
            return;
        }
        // Asks for confirmation first; only the positive button sends the delete request.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.timing_delete_desc)
                .setPositiveButton(R.string.timing_delete_timing, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPrinoTraLoadingDialog(null);
                        AlphaUserInfo loginUserInfo = getLoginUserInfo();
                        // Uses the logged-in user's localUniqueId, or an empty string when no user
                        // info is available.
                        String loginUserId = loginUserInfo != null ? loginUserInfo.localUniqueId : "";
                        callEnqueue(
                                getApi().timingDelete(itemEntity.pkId, loginUserId),
                                new SimpleCallBack<JsonElement>() {

                                    @Override
                                    public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                                        dismissPrinoTraLoadingDialog();
                                        // After a successful delete the timer manager is synced,
                                        // the flag is set and setResult finishes the activity with
                                        // the entry.
                                        TimerManager.getInstance().timerQuerySync();
                                        isDelete = true;
                                        setResult(itemEntity);
                                    }

                                    @Override
                                    public void onFailed(Call<ResEntity<JsonElement>> call, Throwable throwable) {
                                        // On failure the base callback runs, the loading dialog
                                        // closes and the activity stays open.
                                        super.onFailed(call, throwable);
                                        dismissPrinoTraLoadingDialog();
                                        isDelete = false;
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton(R.string.timing_cancel, null)
                .show();
    }

    /**
     * Overload taking the entry; it differs from Activity.setResult(int, Intent) by parameter
     * type.
     */
    private void setResult(TimeEntity.ItemEntity itemEntity) {
        if (itemEntity == null) {
            return;
        }
        // Reuses the launching Intent, adds the entry under KEY_TIME and returns RESULT_OK before
        // finishing.
        Intent mIntent = getIntent();
        mIntent.putExtra(KEY_TIME, itemEntity);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    /**
     * 请求审核计时权限
     */
    protected void getAuditTimePermission(String userId, String projectId) {
        // A cached section permission answers at once; otherwise the section check runs and may
        // fall through to the project check. Every branch shown ends by calling
        // getAuditTimePermissionCallback once, with true only when a check passes.
        if (hasSectionPermission) {
            getAuditTimePermissionCallback(true);
        } else {
            getSectionPermission(userId, projectId);
        }
    }

    /**
     * Empty by default; subclasses override it to act on the permission result.
     */
    protected void getAuditTimePermissionCallback(boolean hasPermission) {
    }

    /**
     * 事项权限：秘书和负责人协助人/项目经理/管理员
     */
    private void getSectionPermission(String userId, String projectId) {
        // Without a user id there is nothing to check, so the result is false.
        if (StringUtils.isEmpty(userId)) {
            getAuditTimePermissionCallback(false);
            return;
        }
        getApi().hasAuditPermissionForUser(userId)//查询登陆用户是否有其他用户计时的审核权限
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResEntity<Boolean>>bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<Boolean>>() {
                    @Override
                    public void onNext(ResEntity<Boolean> booleanResEntity) {
                        // A null result counts as no permission; only a false result goes on to
                        // the project check.
                        hasSectionPermission = booleanResEntity.result == null ? false : booleanResEntity.result;
                        if (hasSectionPermission) {
                            getAuditTimePermissionCallback(true);
                        } else {
                            getProjectPermission(projectId);
                        }
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        super.defNotify(noticeStr);
                        // After the base notice handling, an error is reported as no permission.
                        getAuditTimePermissionCallback(false);
                    }
                });
    }

    /**
     * 项目权限
     */
    private void getProjectPermission(String projectId) {
        // This step checks the logged-in user, not the userId passed to getSectionPermission.
        String loginUserId = getLoginUserId();
        if (StringUtils.isEmpty(loginUserId) || StringUtils.isEmpty(projectId)) {
            getAuditTimePermissionCallback(false);
            return;
        }
        getApi().permissionQueryObservable(loginUserId, "MAT", projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResEntity<List<String>>>bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<List<String>>>() {
                    @Override
                    public void onNext(ResEntity<List<String>> listResEntity) {
                        // Permission holds only if the returned list contains the exact code
                        // "MAT:matter.timeLog:audit"; a null list means false.
                        hasProjectPermission = listResEntity.result != null && listResEntity.result.contains("MAT:matter.timeLog:audit");
                        getAuditTimePermissionCallback(hasProjectPermission);

                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        super.defNotify(noticeStr);
                        getAuditTimePermissionCallback(false);
                    }
                });
    }

    /**
     * Both levels go to 0 first. Start and end become 0 while the work date and duration are kept.
     */
    protected void cleanStartEndTime() {
        timeModifyPriority.put(MODIFY_START_TIME, LEVEL_MODIFY_0);
        timeModifyPriority.put(MODIFY_END_TIME, LEVEL_MODIFY_0);
        initTimeData(getWorkDateMillis(), 0, 0, selectedTimeLength);
        // With both levels at 0, modifyTime moves neither end and verifyTime skips the future
        // check, but updateTime still runs so the subclass redraws.
        modifyTime(MODIFY_TIME_LENGTH, selectedTimeLength);
    }

    protected void modifyTime(@ModifyType int action, long time) {
        switch (action) {
            case MODIFY_START_TIME:
                // A start edit gives the start top priority, so later duration changes move the
                // end.
                timeModifyPriority.put(MODIFY_START_TIME, LEVEL_MODIFY_2);
                timeModifyPriority.put(MODIFY_END_TIME, LEVEL_MODIFY_1);
                updateStartTime(time);
                // With no end yet, the end is the start plus the duration. If the new start is at
                // or after the end, the end becomes start plus one minute: end 10:00 and new start
                // 10:30 give end 10:31, duration 1 minute.
                if (selectedEndDate.getTimeInMillis() <= 0) {
                    updateEndTime(time + selectedTimeLength);
                } else if (selectedStartDate.getTimeInMillis() >= selectedEndDate.getTimeInMillis()) {
                    updateEndTime(selectedStartDate.getTimeInMillis() + TimeUnit.MINUTES.toMillis(1));
                }
                selectedTimeLength = selectedEndDate.getTimeInMillis() - selectedStartDate.getTimeInMillis();
                break;
            case MODIFY_END_TIME:
                // An end edit gives the end top priority, so later duration changes move the
                // start.
                timeModifyPriority.put(MODIFY_START_TIME, LEVEL_MODIFY_1);
                timeModifyPriority.put(MODIFY_END_TIME, LEVEL_MODIFY_2);
                updateEndTime(time);
                // Mirrors the start case: new end 09:00 with start 09:30 makes the start 08:59,
                // duration 1 minute. A positive new start also moves the work date.
                if (selectedStartDate.getTimeInMillis() <= 0) {
                    updateStartTime(time - selectedTimeLength);
                } else if (selectedStartDate.getTimeInMillis() >= selectedEndDate.getTimeInMillis()) {
                    updateStartTime(selectedEndDate.getTimeInMillis() - TimeUnit.MINUTES.toMillis(1));
                }
                selectedTimeLength = selectedEndDate.getTimeInMillis() - selectedStartDate.getTimeInMillis();
                break;
            case MODIFY_TIME_LENGTH:
                // Levels are read before the duration changes. Start higher moves the end, end
                // higher moves the start, and equal levels (both 0) change only the duration.
                // Example: start 09:00 at level 2 and 45 minutes give end 09:45.
                int startLevel = timeModifyPriority.get(MODIFY_START_TIME);
                int endLevel = timeModifyPriority.get(MODIFY_END_TIME);
                // The exact value is kept even though the moved end is cut to the minute, so 90
                // seconds from 09:00 gives end 09:01 while the duration stays 90,000 ms.
                selectedTimeLength = time;
                // 优先级高的一端保持不变，调整另一端
                if (startLevel > endLevel) {
                    updateEndTime(selectedStartDate.getTimeInMillis() + selectedTimeLength);
                } else if (startLevel < endLevel) {
                    updateStartTime(selectedEndDate.getTimeInMillis() - selectedTimeLength);
                }
                break;
        }
        // Every action ends in verifyTime, which may change the result again.
        verifyTime(action);
    }

    private void verifyTime(int action) {
        int startLevel = timeModifyPriority.get(MODIFY_START_TIME);
        int endLevel = timeModifyPriority.get(MODIFY_END_TIME);
        // The limit is now plus one minute, passed through DateUtils.getFormatMillis.
        long currentMillis = DateUtils.getFormatMillis(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1));
        // The future check runs only when one end outranks the other, that is when a start/end
        // range is in use.
        if (startLevel != endLevel) {
            if (selectedEndDate.getTimeInMillis() > currentMillis) {
                showPrinoTraToast(R.string.timing_donot_select_future_time);
                // Only the end is pulled back; the start stays and the duration is recomputed from
                // the two.
                updateEndTime(currentMillis);
                selectedTimeLength = selectedEndDate.getTimeInMillis() - selectedStartDate.getTimeInMillis();
            }
        }
        // The work date follows the start whenever a start is set.
        if (selectedStartDate.getTimeInMillis() > 0) {
            updateWorkDate(selectedStartDate.getTimeInMillis());
        }
        // The subclass hook runs last with the original action, after all corrections.
        updateTime(action);
    }

    /**
     * Empty by default; subclasses override it to refresh their views after each time change.
     */
    protected void updateTime(int action) {

    }

    /**
     * Receives the entry and the work type to use: the previous one if still offered, otherwise
     * the replacement, or null when there was no previous one.
     */
    protected abstract void onCheckWorkTypeCallback(TimeEntity.ItemEntity item, WorkType.SubWorkType subWorkType);

    protected void setTimeViewData() {
    }

    public void checkWorkType(final TimeEntity.ItemEntity item, String matterId, final WorkType.SubWorkType beforeWorkType, final WorkType.SubWorkType after) {
        // With no previous work type there is nothing to check, so no request is made.
        if (beforeWorkType == null) {
            onCheckWorkTypeCallback(item, null);
            return;
        }
        // Without a matter id the general list is fetched and flattened from parents to sub types;
        // with one, that matter's sub types come back directly.
        if (TextUtils.isEmpty(matterId)) {
            RetrofitServiceFactory.getAlphaApiService()
                    .queryWorkTypesNew("1", "")
                    .map(new ResponseEntityListFunction<WorkType>())
                    .map(new Function<List<WorkType>, List<WorkType.SubWorkType>>() {
                        @Override
                        public List<WorkType.SubWorkType> apply(List<WorkType> workTypes) throws Exception {
                            List<WorkType.SubWorkType> list = new ArrayList<>();
                            for (WorkType workType : workTypes) {
                                // Parents that are null, lack parent info or have no sub types are
                                // skipped. Each non-null sub type gets its parent's name before it
                                // is added.
                                if (workType != null && workType.parentWorkType != null && workType.subWorkTypes != null && !workType.subWorkTypes.isEmpty()) {
                                    for (WorkType.SubWorkType subWorkType : workType.subWorkTypes) {
                                        if (subWorkType != null) {
                                            subWorkType.setParentName(workType.parentWorkType.name);
                                            list.add(subWorkType);
                                        }
                                    }
                                }
                            }
                            return list;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<List<WorkType.SubWorkType>>bindToLifecycle())
                    .subscribe(new Consumer<List<WorkType.SubWorkType>>() {
                        @Override
                        public void accept(List<WorkType.SubWorkType> subWorkTypeList) throws Exception {
                            // List.contains is used, so a match follows SubWorkType's equals
                            // method.
                            if (subWorkTypeList.contains(beforeWorkType)) {
                                onCheckWorkTypeCallback(item, beforeWorkType);
                            } else {
                                onCheckWorkTypeCallback(item, after);
                            }
                        }
                    });
        } else {
            // This list comes back already as sub types, so no flattening is done and no parent
            // names are set.
            RetrofitServiceFactory.getAlphaApiService()
                    .queryWorkTypesWithMatterId("1", matterId)
                    .map(new ResponseEntityListFunction<WorkType.SubWorkType>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<List<WorkType.SubWorkType>>bindToLifecycle())
                    .subscribe(new Consumer<List<WorkType.SubWorkType>>() {
                        @Override
                        public void accept(List<WorkType.SubWorkType> subWorkTypeList) throws Exception {
                            if (subWorkTypeList.contains(beforeWorkType)) {
                                onCheckWorkTypeCallback(item, beforeWorkType);
                            } else {
                                onCheckWorkTypeCallback(item, after);
                            }
                        }
                    });
        }
    }
}
