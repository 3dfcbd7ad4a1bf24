/*
 * Shared base for timing screens: it adds or stops the running timer, approves, revokes or deletes
 * timing entries one at a time or in batches, looks up whether the user may approve, and manages
 * select-all state in a TimeAdapter. Each server action tracks a click event, shows the loading
 * dialog, sends the request through TimingRepository, the API or TimerManager, then hands the
 * outcome to an abstract callback that the subclass implements. The two permission lookups share
 * the hasApproveTimePermisson field and end by calling the getApprovePmsCallback hook. EventBus
 * registration follows the view lifetime, from onViewCreated to onDestroyView.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.timing.common.TimeConsts;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.source.TimingRepository;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.widget.dialog.AlertListDialog;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description  计时模块 Fragment基类
 * 1、添加计时
 * 2、完成 取消完成 删除 审批
 * 3、批量 删除 审批, 取消审批
 */
public abstract class BaseTimingFragment extends BaseFragment {
    /**
     * Set in onCreate and used by the batch approve, revoke and delete calls, so those must not
     * run before onCreate.
     */
    TimingRepository timingRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timingRepository = TimingRepository.getInstance();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so EventBus holds this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * 展示审批非选择处理弹框
     */
    protected void showApproveDialog(final TimeEntity.ItemEntity itemEntity, final int action) {
        // getDialogItems gives null for any state other than pending or approved, so those entries
        // open no dialog.
        final List<CharSequence> dialogItems = getDialogItems(itemEntity);
        if (dialogItems == null || dialogItems.isEmpty()) return;
        new AlertListDialog.ListBuilder(getContext())
                .setDividerColorRes(R.color.alpha_divider_color)
                .setDividerHeightRes(R.dimen.alpha_height_divider)
                .setItems(dialogItems.toArray(new String[dialogItems.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list holds only labels, so the tapped action is found by comparing
                        // the label with the same resource strings getDialogItems used. For
                        // example, a pending entry shows [approve, delete]; tapping index 1
                        // matches the delete label and opens a confirmation instead of deleting at
                        // once.
                        CharSequence selectItem = dialogItems.get(which);
                        if (TextUtils.equals(selectItem, getContextString(R.string.timing_approve_finish))) {
                            //通过
                            finishApproveTimes(Arrays.asList(itemEntity), action);
                        } else if (TextUtils.equals(selectItem, getContextString(R.string.timing_approve_revocation))) {
                            //撤销
                            cancleApproveTimes(Arrays.asList(itemEntity), action);
                        } else if (TextUtils.equals(selectItem, getContextString(R.string.timing_delete))) {
                            //删除
                            showDeleteDialog(itemEntity);
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                })
                .show();
    }

    /**
     * 非审批相关--展示选择 删除将计时
     */
    protected void showDeleteDialog(final TimeEntity.ItemEntity itemEntity) {
        // Deletion is confirmed here first; the negative button has a null listener, so it only
        // closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.timing_delete_desc)
                .setPositiveButton(R.string.task_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteTime(itemEntity);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(R.string.timing_cancel, null)
                .show();
    }

    /**
     * 根据计时条目，组装dialogItem 数据源
     *
     * @param entity 计时条目
     * @return 可通过弹框的item
     */
    private List<CharSequence> getDialogItems(TimeEntity.ItemEntity entity) {
        List<CharSequence> list;
        // Pending entries offer approve and delete, and approved entries offer revoke only. State
        // 2 and any other value give null, which makes showApproveDialog return without a dialog.
        switch (entity.approveState) {
            //待审批
            case TimeConsts.TIME_APPROVE_STATE_NO:
                list = Arrays.asList(getContextString(R.string.timing_approve_finish),
                        getContextString(R.string.timing_delete));
                break;
            //已通过
            case TimeConsts.TIME_APPROVE_STATE_YES:
                list = Arrays.asList(getContextString(R.string.timing_approve_revocation));
                break;
            //已驳回
            case 2:
                list = null;
                break;
            default:
                list = null;
                break;
        }
        return list;
    }

    /**
     * 添加计时
     */
    protected void addTime(TimeEntity.ItemEntity timer) {
        // The click is tracked before the request, so it is recorded even when adding fails.
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_open,
                R.string.sence_module_timing);
        showPrinoTraLoadingDialog(null);
        // onResponse is empty, so on success this method does not dismiss the loading dialog; only
        // onFailure does.
        TimerManager.getInstance().addTimer(timer, new Callback<TimeEntity.ItemEntity>() {
            @Override
            public void onResponse(Call<TimeEntity.ItemEntity> call, Response<TimeEntity.ItemEntity> response) {}

            @Override
            public void onFailure(Call<TimeEntity.ItemEntity> call, Throwable t) {
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    /**
     * 关闭计时
     */
    protected void stopTime() {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_close,
                R.string.sence_module_timing);
        showPrinoTraLoadingDialog(null);
        // As in addTime, only the failure path dismisses the dialog, after super.onFailed runs its
        // default handling.
        TimerManager.getInstance().stopTimer(new SimpleCallBack<TimeEntity.ItemEntity>() {
            @Override
            public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {}

            @Override
            public void onFailed(Call<ResEntity<TimeEntity.ItemEntity>> call, Throwable t) {
                super.onFailed(call, t);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    /**
     * Called with true and the null-filtered list on success, or with false and the list as passed
     * in on any failure.
     */
    protected abstract void finishApproveTimeCallBack(final boolean isSuccess, final List<TimeEntity.ItemEntity> itemEntities);

    /**
     * 审核计时 通过
     *
     * @param itemEntities 审批计时
     * @param action       所处审批列表页面
     */
    protected void finishApproveTimes(final List<TimeEntity.ItemEntity> itemEntities, final int action) {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_complete,
                R.string.sence_timing_desc_approve);
        // Null entries are dropped. A null or empty input, or one holding only nulls, returns
        // before any dialog or request, and the callback is not called.
        final List<TimeEntity.ItemEntity> doApproveTimes = getDoApproveTimes(itemEntities);
        if (doApproveTimes == null || doApproveTimes.isEmpty()) return;
        showPrinoTraLoadingDialog(null);
        // Results are observed on the main thread because the callbacks touch the UI, and
        // bindToLifecycle ends the subscription with the fragment's lifecycle.
        timingRepository.finishApproveTimes(doApproveTimes, action)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<JsonElement>>() {
                    @Override
                    public void onNext(ResEntity<JsonElement> jsonElementResEntity) {
                        // A reply with succeed false goes through defNotify, so it gets the same
                        // handling as other failures: dismiss the dialog and report false.
                        if (jsonElementResEntity.succeed) {
                            finishApproveTimeCallBack(true, doApproveTimes);
                            dismissPrinoTraLoadingDialog();
                        } else {
                            defNotify(jsonElementResEntity.message);
                        }
                    }

                    @Override
                    public void defNotify(String message) {
                        super.defNotify(message);
                        dismissPrinoTraLoadingDialog();
                        finishApproveTimeCallBack(false, itemEntities);
                    }
                });
    }

    /**
     * Same contract as finishApproveTimeCallBack: the filtered list on success, the original list
     * on failure.
     */
    protected abstract void cancleApproveTimeCallBack(final boolean isSuccess, final List<TimeEntity.ItemEntity> itemEntities);

    /**
     * 审核计时 撤销
     *
     * @param itemEntities 审批计时
     * @param action       所处审批列表页面
     */
    protected void cancleApproveTimes(final List<TimeEntity.ItemEntity> itemEntities, final int action) {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_cancel,
                R.string.sence_timing_desc_approve);
        // Same filtering and early return as finishApproveTimes; only the repository call and the
        // callback differ.
        final List<TimeEntity.ItemEntity> doApproveTimes = getDoApproveTimes(itemEntities);
        if (doApproveTimes == null || doApproveTimes.isEmpty()) return;
        showPrinoTraLoadingDialog(null);
        timingRepository.cancleApproveTimes(doApproveTimes, action)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<JsonElement>>() {
                    @Override
                    public void onNext(ResEntity<JsonElement> jsonElementResEntity) {
                        // On success the subclass callback runs before the loading dialog is
                        // dismissed; the failure path dismisses first.
                        if (jsonElementResEntity.succeed) {
                            cancleApproveTimeCallBack(true, doApproveTimes);
                            dismissPrinoTraLoadingDialog();
                        } else {
                            defNotify(jsonElementResEntity.message);
                        }
                    }

                    @Override
                    public void defNotify(String message) {
                        super.defNotify(message);
                        dismissPrinoTraLoadingDialog();
                        cancleApproveTimeCallBack(false, itemEntities);
                    }
                });
    }

    /**
     * Shared by single and batch deletion; a single delete passes its entry as a one-element list.
     */
    protected abstract void deleteTimeCallBack(final boolean isSuccess, final List<TimeEntity.ItemEntity> itemEntities);

    /**
     * 删除计时
     *
     * @param itemEntity 待删除计时
     */
    protected void deleteTime(final TimeEntity.ItemEntity itemEntity) {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_delete,
                R.string.sence_module_timing);
        // memberID stays empty when no user is logged in; the request is still sent.
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        String memberID = "";
        if (userInfo != null) {
            memberID = userInfo.localUniqueId;
        }
        showPrinoTraLoadingDialog(null);
        // Unlike batch deletion, a single delete goes straight to the API through callEnqueue
        // instead of the repository.
        Call<ResEntity<JsonElement>> call = getApi().timingDelete(itemEntity.pkId, memberID);
        callEnqueue(call, new SimpleCallBack<JsonElement>() {
            @Override
            public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                dismissPrinoTraLoadingDialog();
                // TimerManager.timerQuerySync() runs before the subclass is told that the deletion
                // succeeded.
                TimerManager.getInstance().timerQuerySync();
                deleteTimeCallBack(true, Arrays.asList(itemEntity));
            }

            @Override
            public void defNotify(String noticeStr) {
                super.defNotify(noticeStr);
                dismissPrinoTraLoadingDialog();
                deleteTimeCallBack(false, Arrays.asList(itemEntity));
            }
        });
    }

    /**
     * 批量删除计时
     *
     * @param itemEntities 待删除计时
     */
    protected void deleteTimes(final List<TimeEntity.ItemEntity> itemEntities) {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_delete,
                R.string.sence_timing_desc_batch_timing);
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        String memberID = "";
        if (userInfo != null) {
            memberID = userInfo.localUniqueId;
        }
        showPrinoTraLoadingDialog(null);
        // No null filtering or empty check is done here, unlike approval; the list goes to the
        // repository and back to the callback as given.
        timingRepository.deleteBatchTime(itemEntities, memberID)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<JsonElement>>() {
                    @Override
                    public void onNext(ResEntity<JsonElement> jsonElementResEntity) {
                        if (jsonElementResEntity.succeed) {
                            dismissPrinoTraLoadingDialog();
                            deleteTimeCallBack(true, itemEntities);
                        } else {
                            defNotify(jsonElementResEntity.message);
                        }
                    }

                    @Override
                    public void defNotify(String message) {
                        super.defNotify(message);
                        dismissPrinoTraLoadingDialog();
                        deleteTimeCallBack(false, itemEntities);
                    }
                });
    }

    /**
     * 获取items中所有非空的计时
     */
    @Nullable
    protected List<TimeEntity.ItemEntity> getDoApproveTimes(List<TimeEntity.ItemEntity> items) {
        // Returns null for null or empty input, and an empty list when every entry is null, so
        // callers check both cases.
        if (items == null || items.isEmpty()) {
            return null;
        }
        List<TimeEntity.ItemEntity> list = new ArrayList<>();
        for (TimeEntity.ItemEntity entity : items) {
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 判断当前item的全部计时中  是否没有审批状态为 已通过 的计时
     *
     * @return 是否均不为 已通过
     */
    protected boolean isAllUnApproveTimes(List<TimeEntity.ItemEntity> items) {
        // Null entries are skipped. For example, [pending, null] gives true, [pending, approved]
        // gives false, and [null] gives true, while an empty list gives false.
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (TimeEntity.ItemEntity itemEntity : items) {
            if (itemEntity != null && itemEntity.approveState == TimeConsts.TIME_APPROVE_STATE_YES) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断当前item的全部计时中  是否没有审批状态为 待审核 的计时
     *
     * @return 是否均不为 待审核
     */
    protected boolean isAllApproveTimes(List<TimeEntity.ItemEntity> items) {
        // Mirror of isAllUnApproveTimes with the pending state: any pending entry gives false, and
        // null or empty input gives false.
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (TimeEntity.ItemEntity itemEntity : items) {
            if (itemEntity != null && itemEntity.approveState == TimeConsts.TIME_APPROVE_STATE_NO) {
                return false;
            }
        }
        return true;
    }

    /**
     * 审批成功后更新适配器中对应计时条目的审批状态，并取消选中
     *
     * @param adapter 适配器
     * @param items   待更新计时条目
     * @param action  更新后的审批状态
     */
    protected void updataSelectedItemsStatus(TimeAdapter adapter, List<TimeEntity.ItemEntity> items, int action) {
        // Each adapter entry is compared with each item through equals, so every matching entry
        // gets the new state and is deselected. The adapter is refreshed once after the loops.
        List<TimeEntity.ItemEntity> localEnties = adapter.getData();
        // With null items or adapter data it returns before notifyDataSetChanged, so nothing is
        // redrawn.
        if (items == null || localEnties == null) return;
        for (TimeEntity.ItemEntity localEntity : localEnties) {
            for (TimeEntity.ItemEntity timeEntity : items) {
                if (timeEntity != null && localEntity != null) {
                    if (timeEntity.equals(localEntity)) {
                        localEntity.approveState = action;
                        localEntity.setItemSelect(false);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 批量一次项目审批计时的权限
     */
    @SuppressWarnings("all")
    protected void getProjectApproveTimePms(String projectId, final boolean isIniting, final boolean isTransfer) {
        // Without a project id the permission is cleared, and the hook is still called, so the
        // subclass continues in every case.
        if (TextUtils.isEmpty(projectId)) {
            hasApproveTimePermisson = false;
            getApprovePmsCallback(isIniting, isTransfer);
            return;
        }
        // Permissions are asked for the logged-in user under "MAT" for this project; approval is
        // granted only if the returned list contains "MAT:matter.timeLog:audit".
        Call<ResEntity<List<String>>> call = getApi().permissionQuery(getLoginUserId(), "MAT", projectId);
        callEnqueue(call, new SimpleCallBack<List<String>>() {
            @Override
            public void onSuccess(Call<ResEntity<List<String>>> call, Response<ResEntity<List<String>>> response) {
                List<String> result = response.body().result;
                // A null result leaves hasApproveTimePermisson at its previous value instead of
                // resetting it.
                if (result != null) {
                    hasApproveTimePermisson = result.contains("MAT:matter.timeLog:audit");
                }
                getApprovePmsCallback(isIniting, isTransfer);
            }

            @Override
            public void onFailed(Call<ResEntity<List<String>>> call, Throwable t) {
                super.onFailed(call, t);
                hasApproveTimePermisson = false;
                getApprovePmsCallback(isIniting, isTransfer);
            }
        });
    }


    /**
     * 批量一次审批计时的权限
     */
    @SuppressWarnings("all")
    protected void getDepartmentApproveTimePms(String userId, final boolean isIniting, final boolean isTransfer) {
        // An empty user id clears the permission and calls the hook without a request, as in
        // getProjectApproveTimePms.
        if (TextUtils.isEmpty(userId)) {
            hasApproveTimePermisson = false;
            getApprovePmsCallback(isIniting, isTransfer);
            return;
        }
        RetrofitServiceFactory.getAlphaApiService().hasAuditPermissionForUser(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<Boolean>>() {
                    @Override
                    public void onNext(ResEntity<Boolean> booleanResEntity) {
                        // A null response or a null result gives false; otherwise the server's
                        // Boolean is unboxed into the field.
                        hasApproveTimePermisson = booleanResEntity == null ?
                                false : booleanResEntity.result == null ?
                                false : booleanResEntity.result;
                        getApprovePmsCallback(isIniting, isTransfer);
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        super.defNotify(noticeStr);
                        hasApproveTimePermisson = false;
                        getApprovePmsCallback(isIniting, isTransfer);
                    }
                });
    }

    /**
     * Empty hook that subclasses override to continue after either permission lookup ends, whether
     * it succeeded, failed or was skipped; both flags are passed through unchanged.
     */
    protected void getApprovePmsCallback(final boolean isIniting, final boolean isTransfer) {
    }

    /**
     * 是否有审批权限
     */
    private boolean hasApproveTimePermisson;

    /**
     * False until a lookup sets it. Both lookups write the same field, so the most recent one to
     * finish decides the value.
     */
    public boolean isHasApproveTimePermisson() {
        return hasApproveTimePermisson;
    }

    /**
     * 全选
     *
     * @param isSelectAll               是否是全选操作,true:全选操作；false:反全选操作
     * @param adapter                   计时适配器
     * @param selectedTimeEntityOutputs 输出选中条目
     */
    protected void selectAll(boolean isSelectAll, TimeAdapter adapter, List<TimeEntity.ItemEntity> selectedTimeEntityOutputs) {
        // A null list is replaced by a local one the caller never sees, so results are visible
        // only when the caller passes its own list.
        if (selectedTimeEntityOutputs == null) {
            selectedTimeEntityOutputs = new ArrayList<>();
        }
        if (adapter != null) {
            // Clearing first means a deselect-all leaves the list empty. Select-all then adds only
            // non-null entries whose state is 1; for example, data [1, 0, null, 1] adds two
            // entries.
            selectedTimeEntityOutputs.clear();
            if (isSelectAll) {
                for (TimeEntity.ItemEntity entity :
                        adapter.getData()) {
                    if (entity != null && entity.state == 1) {
                        selectedTimeEntityOutputs.add(entity);
                    }
                }
            }
            // Called whenever an adapter is given, for both select and deselect, so the list
            // redraws the new selection.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取选中item 是否是全选
     */
    protected boolean isAllSelected(TimeAdapter adapter, List<TimeEntity.ItemEntity> selectedTimeEntityOutputs) {
        // Counts non-null entries with state 1, the same rule selectAll uses. It returns true when
        // at least that many are selected: 3 eligible and 3 selected gives true, and an adapter
        // with none eligible gives true even for an empty list. The adapter must not be null.
        int validPos = 0;
        for (TimeEntity.ItemEntity entity :
                adapter.getData()) {
            if (entity != null && entity.state == 1) {
                validPos++;
            }
        }
        return selectedTimeEntityOutputs != null && selectedTimeEntityOutputs.size() >= validPos;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
