/*
 * Shows the time entries logged against one task as a pull-to-refresh list with a total-time
 * header, and lets the user open, stop, approve, un-approve or delete them. getData passes each
 * load to getProjectApproveTimePms with the task's matter id, and getApprovePmsCallback then
 * queries one page of 20 entries and binds it. EventBus timing events, each resume and each
 * successful bulk action all go back through the same refresh load. A multi-select mode, switched
 * on by the host through notifyFragmentUpdate, shares the selectedTimes list with TimeAdapter, and
 * updateBottomState derives the bottom bar's buttons from it.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 任务详情:计时item
 */
public class TaskTimeFragment extends BaseTimingFragment implements OnItemClickListener, OnItemChildClickListener, ISenceTitleStatistic {
    private static final String KEY_TASK_ITEM = "taskItemEntity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.bottom_bar_select_num_tv)
    TextView bottomBarSelectNumTv;
    @BindView(R.id.bottom_bar_all_select_cb)
    CheckBox bottomBarAllSelectCb;
    @BindView(R.id.bottom_bar_finish_approve_tv)
    TextView bottomBarFinishApproveTv;
    @BindView(R.id.bottom_bar_cancle_approve_tv)
    TextView bottomBarCancleApproveTv;
    @BindView(R.id.bottom_bar_delete_tv)
    TextView bottomBarDeleteTv;
    @BindView(R.id.bottom_bar_layout)
    LinearLayout bottomBarLayout;
    /**
     * Total-time text inside the list header; it is looked up by hand in initView, so unbind
     * leaves it set.
     */
    TextView sumTimeTv;
    TimeAdapter timeAdapter;
    TaskItemEntity taskItemEntity;
    /**
     * Next page to request: reset to 1 on every refresh and advanced only after a successful
     * response that carries items.
     */
    int pageIndex = 1;
    Unbinder unbinder;

    /**
     * The task travels as a Serializable argument so that initView can read it back after the
     * fragment is recreated.
     */
    public static TaskTimeFragment newInstance(TaskItemEntity taskItemEntity) {
        TaskTimeFragment taskTimeFragment = new TaskTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TASK_ITEM, taskItemEntity);
        taskTimeFragment.setArguments(args);
        return taskTimeFragment;
    }

    OnFragmentCallBackListener onFragmentCallBackListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is used only if it implements the callback interface; otherwise refreshData
        // skips the notification.
        if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onFragmentCallBackListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_task_time_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Can be null if the argument was missing; getData then stops the refresh and never issues
        // a query.
        taskItemEntity = (TaskItemEntity) getArguments().getSerializable(KEY_TASK_ITEM);
        refreshLayout.setEnableLoadmore(false);
        alphaStateLayout.setEmptyImage(R.mipmap.empty_timelog)
                .setEmptyText(R.string.empty_list_timing)
                .setErrorRetryListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // No item animator, so updateItem and notifyDataSetChanged redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        // selectedTimes is initialised with its declaration, before initView runs, so the adapter
        // and this fragment hold the same list instance.
        recyclerView.setAdapter(timeAdapter = new TimeAdapter(true, selectedTimes, false, false, true));
        // The header is inflated against the RecyclerView for its layout params but not attached;
        // the adapter adds it as the first row.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_item_time_top, recyclerView, false);
        sumTimeTv = (TextView) headerView.findViewById(R.id.time_top_total_tv);
        timeAdapter.addHeader(headerView);
        // 拥有审批计时权限且有关联项目时才可审批
        if (taskItemEntity != null
                && taskItemEntity.rights != null) {
            // Approval needs both the audit right and a non-empty matter id; onSuccess later
            // overwrites this with isHasApproveTimePermisson.
            timeAdapter.setHasApproveTimePermission(taskItemEntity.rights.contains("MAT:matter.timeLog:audit")
                    && !TextUtils.isEmpty(taskItemEntity.getCompatibilityMatterId()));
        }
        timeAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, timeAdapter));
        timeAdapter.setOnItemClickListener(this);
        timeAdapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }

    /**
     * Select-all checkbox handler; updateBottomState detaches it while it syncs the box, so that
     * sync does not re-run selectAll.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            selectAll(isChecked, timeAdapter, selectedTimes);
            updateBottomState();
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.bottom_bar_finish_approve_tv,
            R.id.bottom_bar_cancle_approve_tv,
            R.id.bottom_bar_delete_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_bar_finish_approve_tv:
                // Both approve actions run on the live selectedTimes list; the matching callbacks
                // below reload only on success.
                finishApproveTimes(selectedTimes, 2);
                break;
            case R.id.bottom_bar_cancle_approve_tv:
                cancleApproveTimes(selectedTimes, 2);
                break;
            case R.id.bottom_bar_delete_tv:
                // Delete asks for confirmation first; deleteTimes runs only from the positive
                // button, and the negative button just closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.timing_delete_desc)
                        .setPositiveButton(R.string.timing_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteTimes(selectedTimes);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setNegativeButton(R.string.cancle_text, null)
                        .show();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 without the load-more flag, so edits made on the detail
        // or timing screens show up here.
        getData(true, false);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore) {
        super.getData(isRefresh, isLoadMore);
        // Without a task there is nothing to query; stopping the refresh keeps the pull-to-refresh
        // spinner from hanging.
        if (taskItemEntity == null) {
            stopRefresh();
            return;
        }
        // The full-screen loading view appears only for a refresh over an empty list; existing
        // rows stay visible during a reload.
        if (isRefresh && !isLoadMore) {
            if (timeAdapter.getData().isEmpty()) {
                alphaStateLayout.showLoadingView();
            }
        }
        getProjectApproveTimePms(taskItemEntity != null ? taskItemEntity.getCompatibilityMatterId() : null, isRefresh, isLoadMore);
    }


    @Override
    protected void getApprovePmsCallback(boolean isRefresh, boolean isLoadMore) {
        super.getApprovePmsCallback(isRefresh, isLoadMore);
        if (isRefresh) pageIndex = 1;
        // Page size is fixed at 20. Example: a refresh sets pageIndex to 1, requests page 1, and a
        // successful response with items moves it to 2.
        Call<ResEntity<TimeEntity>> allxTimeQueryCall = getApi().taskTimesByIdQuery(taskItemEntity.id, pageIndex, 20);
        callEnqueue(allxTimeQueryCall,
                new SimpleCallBack<TimeEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity>> call, Response<ResEntity<TimeEntity>> response) {
                        stopRefresh();
                        timeAdapter.setHasApproveTimePermission(isHasApproveTimePermisson());
                        // Content state is set before binding; the observer registered in initView
                        // reacts to the adapter's data change that follows.
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                        TimeEntity timeEntity = response.body().result;
                        if (timeEntity != null
                                && timeEntity.items != null) {
                            timeAdapter.bindData(isRefresh, timeEntity.items);
                            // The header total is written only when items arrive; a response
                            // without items leaves the previous total on screen.
                            if (sumTimeTv != null) {
                                sumTimeTv.setText(String.format("%s'", DateUtils.getHHmmIntegral(timeEntity.timingSum)));
                            }
                            pageIndex += 1;
                        } else {
                            // A missing result or item list is bound as null, with isRefresh
                            // passed through to bindData.
                            timeAdapter.bindData(isRefresh, null);
                        }
                        updateBottomState();
                    }

                    @Override
                    public void defNotify(String showMsg) {
                        stopRefresh();
                        if (timeAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(showMsg).setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            super.defNotify(showMsg);
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                        }
                    }
                });
    }

    private void stopRefresh() {
        dismissPrinoTraLoadingDialog();
        // Fields are nulled by unbind, so a response arriving after onDestroyView must not touch
        // refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Both animations are finished because this is shared by refresh, load-more and the
            // no-task early return.
            refreshLayout.finishLoadmore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimingEvent event) {
        if (event == null) return;
        switch (event.action) {
            case 1:
                // 按计时id查找列表中对应的条目
                TimeEntity.ItemEntity singleInstace = TimeEntity.ItemEntity.singleInstace;
                // A single shared ItemEntity is reused as the search key; indexOf compares it with
                // each list entry through equals.
                singleInstace.pkId = event.timingId;
                int itemIndex = timeAdapter.getData().indexOf(singleInstace);
                if (itemIndex >= 0) {
                    TimeEntity.ItemEntity timeEntity = timeAdapter.getItem(itemIndex);
                    // State 0 is the value that onItemChildClick treats as stoppable, so the row
                    // again offers the stop action.
                    timeEntity.state = 0;
                    // The event carries seconds and the item stores milliseconds: 90 seconds
                    // becomes 90000.
                    timeEntity.useTime = event.timingSecond * TimeUnit.SECONDS.toMillis(1);
                    timeAdapter.updateItem(timeEntity);
                }
                break;
            case 2:
            // Actions 2 and 3 reload the whole list from page 1 instead of patching a single row.
            case 3:
                getData(true, false);
                break;
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TimeEntity.ItemEntity item = (TimeEntity.ItemEntity) adapter.getItem(position);
        if (item == null) return;
        if (taskItemEntity != null) {
            // The task name is copied onto the item before either screen is launched with it.
            item.taskName = taskItemEntity.name;
        }
        if (timeAdapter.isMoreOperate()) {
            toggleSelect(timeAdapter, position);
        } else {
            // An entry whose id matches TimerManager's current timer id opens the live timing
            // screen; any other entry opens its detail screen by id.
            if (StringUtils.equalsIgnoreCase(item.pkId, TimerManager.getInstance().getTimerId(), false)) {
                TimerTimingActivity.launch(view.getContext(), item);
            } else {
                TimerDetailActivity.launch(view.getContext(), item.pkId);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TimeEntity.ItemEntity item = (TimeEntity.ItemEntity) adapter.getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.time_item_right_arrow:
                // In multi-select mode the arrow is ignored, so the approve dialog cannot open on
                // top of a selection.
                if (timeAdapter.isMoreOperate()) {
                    return;
                }
                showApproveDialog(item, 2);
                break;
            case R.id.time_item_user_photo_image: {
                // Only a state-0 entry can be stopped; it is marked 1 locally before stopTime so a
                // second tap does nothing.
                if (item.state == 0) {
                    item.state = 1;
                    StatisticsUtils.onEvent(getContext(), "stop_timer_click");
                    stopTime();
                }
            }
            break;
        }
    }

    /**
     * Only entries in state 1 can be selected; tapping any other entry in multi-select mode
     * changes nothing. Membership is toggled with contains/remove, which use equals, and the whole
     * list is redrawn because the adapter reads the same selectedTimes list.
     */
    private void toggleSelect(TimeAdapter mTimeAdapter, int position) {
        TimeEntity.ItemEntity item = mTimeAdapter.getItem(position);
        if (item.state == 1) {
            if (selectedTimes.contains(item)) {
                selectedTimes.remove(item);
            } else {
                selectedTimes.add(item);
            }
            updateBottomState();
            mTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置是否是更多操作状态
     *
     * @param isMoreOperate
     */
    private void setMoreOperateState(boolean isMoreOperate) {
        // Leaving multi-select clears the selection in both the adapter and here; entering it only
        // refreshes the bottom bar for the current selection.
        if (!isMoreOperate) {
            timeAdapter.clearSelectedItems();
            selectedTimes.clear();
        } else {
            updateBottomState();
        }
        // Pull-to-refresh is disabled while in multi-select mode and enabled again when it ends.
        if (refreshLayout != null) refreshLayout.setEnableRefresh(!isMoreOperate);
        timeAdapter.setMoreOperate(isMoreOperate);
        bottomBarLayout.setVisibility(isMoreOperate ? View.VISIBLE : View.GONE);
    }

    public void updateBottomState() {
        // The listener is removed around setChecked so that syncing the box does not call
        // selectAll and change the selection.
        bottomBarAllSelectCb.setOnCheckedChangeListener(null);
        bottomBarAllSelectCb.setChecked(isAllSelected(timeAdapter, selectedTimes));
        bottomBarAllSelectCb.setOnCheckedChangeListener(onCheckedChangeListener);
        boolean anySelected = !selectedTimes.isEmpty();
        boolean isAllUnApprove = isAllUnApproveTimes(selectedTimes);
        boolean isAllApprove = isAllApproveTimes(selectedTimes);
        bottomBarSelectNumTv.setText(getString(R.string.sfile_file_already_selected, String.valueOf(selectedTimes.size())));
        // Finish is enabled for an all-unapproved selection, cancel for an all-approved one, and
        // both for a non-empty mix. Example: if both helpers return false and one entry is
        // selected, finish and cancel are enabled and delete is disabled; delete needs
        // isAllUnApprove to be true.
        bottomBarFinishApproveTv.setEnabled(isAllUnApprove
                || (!isAllUnApprove && !isAllApprove && anySelected));
        bottomBarCancleApproveTv.setEnabled(isAllApprove
                || (!isAllUnApprove && !isAllApprove && anySelected));
        bottomBarDeleteTv.setEnabled(isAllUnApprove);
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int type, Bundle bundle) {
        super.notifyFragmentUpdate(targetFrgament, type, bundle);
        // Type 2 carries the multi-select flag under "keyOperation", read as false if absent; it
        // is applied only once the adapter exists.
        switch (type) {
            case 2:
                if (bundle != null && timeAdapter != null) {
                    setMoreOperateState(bundle.getBoolean("keyOperation", false));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finishApproveTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        // A failed bulk action leaves the list and the selection as they were.
        if (isSuccess) refreshData(true);
    }

    @Override
    public void cancleApproveTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        if (isSuccess) refreshData(true);
    }

    @Override
    public void deleteTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        if (isSuccess) refreshData(true);
    }


    /**
     * A successful action reloads page 1, leaves multi-select mode, and tells the host with type 0
     * and no bundle.
     */
    private void refreshData(boolean isRefreshFragment) {
        if (isRefreshFragment) getData(true, false);
        getData(true, false);
        setMoreOperateState(false);
        if (onFragmentCallBackListener != null)
            onFragmentCallBackListener.onFragmentCallBack(this, 0, null);
    }

    /**
     * Shared with TimeAdapter and the base class's bulk-action and select-all helpers; it holds
     * only entries picked in multi-select mode.
     */
    private List<TimeEntity.ItemEntity> selectedTimes = new ArrayList<>();

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_task_time);
    }
}
