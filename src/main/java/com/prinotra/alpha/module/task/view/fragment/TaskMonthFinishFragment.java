/*
 * Shows a paged, pull-to-refresh list of tasks whose query covers the first to the last day of the
 * current month, with a search header and a footer showing how many rows are loaded. getData
 * resets or advances pageIndex and queries TaskRepository twenty rows at a time. On the main
 * thread it binds the page into TaskAdapter and turns load-more on only when a full page comes
 * back. Row taps open task details, while the checkbox and timer buttons hand off to the base
 * class, whose callbacks refresh the row and open timer screens. Event bus events remove, update
 * or reload rows, and every resume reloads the first page.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSearchActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskAdapter;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.architecture.util.ThrowableConvertUtils;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Description  本月已完成任务
 */

public class TaskMonthFinishFragment extends BaseTaskFragment implements OnItemClickListener, OnItemChildClickListener, ISenceTitleStatistic {

    public static TaskMonthFinishFragment newInstance() {
        return new TaskMonthFinishFragment();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView; its header is the search bar and its footer is footerView, so adapter
     * positions include the header count.
     */
    TaskAdapter taskAdapter;
    /**
     * Kept so goFirstTask can scroll with an offset.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * One-based page number for the next request: reset to 1 on refresh and advanced only after a
     * full page arrives.
     */
    private int pageIndex = 1;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_month_finish_task_layout, inflater, container, savedInstanceState);
        // The returned Unbinder is kept so the three bound views can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        alphaStateLayout.setEmptyImage(R.mipmap.empty_task)
                .setEmptyText(R.string.empty_month_list_task_finished_task)
                .setErrorRetryListener(this);
        // Assigns the field inline so the same manager is used for scrolling in goFirstTask.
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext()));
        recyclerView.setBackgroundColor(getContextColor(R.color.alpha_background_window));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(taskAdapter = new TaskAdapter());
        taskAdapter.setOnItemClickListener(this);
        taskAdapter.setOnItemChildClickListener(this);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_comm, recyclerView, false);
        registerClick(headView.findViewById(R.id.rl_comm_search));
        taskAdapter.addHeader(headView);
        // The footer must exist before the observer below is registered, since updateUI writes the
        // row count into it.
        addFooterView();
        // Besides the empty-state handling done by the superclass, each data change rewrites the
        // footer with the row count, for example "12" after binding twelve tasks.
        taskAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, taskAdapter) {
            @Override
            protected void updateUI() {
                super.updateUI();
                if (null != footerView) {
                    footerView.setText(getString(R.string.task_month_finish_task_statistics, String.valueOf(taskAdapter.getData().size())));
                }
            }
        });
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true, true);
            }
        });

        // Retry reloads from page one through the base class's one-argument getData.
        alphaStateLayout.setErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Load-more stays off until a response with at least twenty items turns it on in
        // enableLoadMore.
        refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Text view at the end of the list that shows the loaded row count.
     */
    TextView footerView;

    private void addFooterView() {
        footerView = (TextView) getLayoutInflater().inflate(R.layout.footer_folder_document_num, (ViewGroup) recyclerView.getParent(), false);
        taskAdapter.addFooter(footerView);
        // Starts blank; the adapter observer fills in the count once data is bound.
        footerView.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, so changes made in pushed screens show on return.
        getData(true);
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        // Only the search header is handled here; all other clicks go to the base class.
        if (i == R.id.rl_comm_search) {
            TaskSearchActivity.launchFinishTask(getContext(), getLoginUserId(), 0, 1, "");
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Cleared after the first refresh that binds data, so the scroll past the header happens once
     * per fragment instance.
     */
    boolean isFirstTimeIntoPage = true;

    @Override
    protected void getData(final boolean isRefresh, boolean isNeedLoadingView) {
        super.getData(isRefresh, isNeedLoadingView);
        if (isRefresh) {
            pageIndex = 1;
        }
        // When the caller asked for no loading view but the list is empty, the loading state is
        // still shown so the screen is not blank.
        if (isRefresh && !isNeedLoadingView && taskAdapter.getData().isEmpty()) {
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
        }
        // Asks for page pageIndex of 20 rows between the current month's first and last day; 20
        // must match the threshold in enableLoadMore for paging to advance.
        TaskRepository.getInstance().taskListQueryByTime(1, getLoginUserId(), 0, "updateTime",
                0,
                DateUtils.getCurrentMonthFirstDay(),
                DateUtils.getCurrentMonthLastDay(),
                pageIndex,
                20)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskEntity>() {
                    @Override
                    public void accept(TaskEntity taskEntity) throws Exception {
                        stopRefresh();
                        // A full page of 20 enables load-more and moves pageIndex to the next page.
                        enableLoadMore(taskEntity.items);
                        // Example: a refresh returning 20 items sets pageIndex from 1 to 2; a
                        // following load of 7 items turns load-more off and leaves pageIndex at 2.
                        if (refreshLayout != null && refreshLayout.isEnableLoadmore()) pageIndex += 1;
                        // isRefresh decides whether the adapter replaces its rows or appends this
                        // page.
                        taskAdapter.bindData(isRefresh, taskEntity.items);
                        if (isRefresh) {
                            goFirstTask();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        stopRefresh();
                        String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                        // With nothing on screen the error replaces the list; with rows already
                        // shown they stay visible and the message is only toasted.
                        if (taskAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(errorMsg).setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                            showPrinoTraToast(errorMsg);
                        }
                    }
                });
    }

    /**
     * Scrolls so the first task row, just after the header rows, sits at the top, hiding the
     * search header on the first load.
     */
    private void goFirstTask() {
        if (isFirstTimeIntoPage && taskAdapter.getData().size() > 0) {
            int offsetY = 0;
            linearLayoutManager.scrollToPositionWithOffset(taskAdapter.getHeaderCount(), offsetY);
            isFirstTimeIntoPage = false;
        }
    }


    private void enableLoadMore(List<TaskItemEntity> items) {
        if (refreshLayout != null) {
            // A null list or fewer than 20 items means the last page was reached, so load-more is
            // turned off.
            refreshLayout.setEnableLoadmore(items != null && items.size() >= 20);
        }
    }

    /**
     * Ends both the refresh and the load-more animations, since either gesture may have started
     * the request.
     */
    private void stopRefresh() {

        if (refreshLayout != null) {
            // The null check guards callbacks that run after the views were cleared.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }


    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity taskItemEntity = taskAdapter.getItem(position);
        if (taskItemEntity == null) return;
        // Only items with type 0 open the task detail screen; taps on other types do nothing.
        if (taskItemEntity.type == 0) {
            TaskDetailActivity.launch(view.getContext(), taskItemEntity.id);
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity taskItemEntity = taskAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.task_item_checkbox:
                if (taskItemEntity == null) return;
                if (!taskItemEntity.state) {
                    List<AttendeeEntity> compatibilityAttendeeList = taskItemEntity.getCompatibilityAttendeeList();
                    // Unfinished tasks with more than one attendee need a confirmation dialog
                    // before completion; with one or no attendee the state changes at once.
                    if (compatibilityAttendeeList != null && compatibilityAttendeeList.size() > 1) {
                        showFinishDialog(view.getContext(), getString(R.string.task_is_confirm_complete_task), taskItemEntity, 2);
                        return;
                    }
                    updateTaskState(taskItemEntity, true);
                } else {
                    // An already finished task is set back to unfinished without a dialog.
                    updateTaskState(taskItemEntity, false);
                }
                break;
            case R.id.task_item_start_timming:
                if (taskItemEntity == null) return;
                // The same button starts the timer when the task is not timing and stops it when
                // it is.
                if (!taskItemEntity.isTiming) {
                    StatisticsUtils.onEvent(getContext(), "start_timer_click");//开始计时次数
                    startTiming(taskItemEntity);
                } else {
                    StatisticsUtils.onEvent(getContext(), "stop_timer_click");//停止计时次数
                    stopTiming(taskItemEntity);
                }
                break;
        }
    }

    @Override
    protected void startTimingCallback(TaskItemEntity taskEntity, Response<TimeEntity.ItemEntity> response) {
        taskAdapter.updateItem(taskEntity);
        // Opens the running timer screen with the timing record from the response body.
        TimerTimingActivity.launch(getActivity(), response.body());
    }

    @Override
    protected void stopTimingCallback(TaskItemEntity taskEntity, TimeEntity.ItemEntity timingEntity) {
        taskAdapter.updateItem(taskEntity);
        // Opens the detail screen of the timing record that was just stopped, by its pkId.
        TimerDetailActivity.launch(getActivity(), timingEntity.pkId);
    }

    @Override
    protected void taskUpdateStateCallback(boolean isFinishClick, TaskItemEntity taskItemEntity) {
        super.taskUpdateStateCallback(isFinishClick, taskItemEntity);
        // Only a finish click refreshes the row here; other state changes rely on the base class
        // handling.
        if (isFinishClick) {
            taskAdapter.updateItem(taskItemEntity);
        }
    }

    TaskItemEntity lastEntity;

    @Override
    protected void taskTimingUpdateEvent(String timerTimingId) {
        // An empty id clears the timing flag on lastEntity if one is set; both branches redraw the
        // whole list.
        if (TextUtils.isEmpty(timerTimingId)) {
            if (null != lastEntity) {
                lastEntity.isTiming = false;
            }
            taskAdapter.notifyDataSetChanged();
        } else {
            taskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 响应任务事件：删除、更新条目或刷新任务列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskActionEvent event) {
        // Action codes 1 and 6 need an entity and return early without one; actions 3 and 7 reload
        // page one; other codes are ignored.
        if (event == null) return;
        switch (event.action) {
            case 1:
                if (event.entity == null) return;
                // The adapter is null until initView runs, so events arriving before that are
                // dropped.
                if (taskAdapter != null) {
                    taskAdapter.removeItem(event.entity);
                }
                break;
            case 3:
                getData(true);
                break;
            case 6:
                if (event.entity == null) return;
                if (taskAdapter != null) {
                    taskAdapter.updateItem(event.entity);
                }
                break;
            case 7:
                getData(true);
                break;
        }
    }

    @Override
    public String getSensorTitle() {
        // Supplies the scene title used by statistics reporting for this screen.
        return getString(R.string.sence_current_month_finish_task);
    }
}
