/*
 * Shows a paged list of tasks filtered by the project, member and state choices in the serialized
 * TaskPropertyEntity argument, with pull-to-refresh and load-more. initView wires the list, state
 * layout and refresh listeners, then loads page one. getData asks TaskRepository for 20 tasks per
 * page, turns load-more on only when a full page arrives, and moves pageIndex forward. Row taps
 * open task details. Child taps start or stop timing or toggle completion, and the base-class
 * callbacks then refresh the row and open timer screens. Event-bus events reload the list or drop
 * a removed task.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.http.transformer.RefreshStateLayoutTransformer;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class NoTimeTaskFragment extends BaseTaskFragment
        implements OnItemChildClickListener, OnItemClickListener, ISenceTitleStatistic {
    Unbinder unbinder;
    TaskNewAdapter taskAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Cleared after the first non-empty result, so goFirstTask scrolls past the headers only once
     * per fragment.
     */
    private boolean isFirstTimeIntoPage = true;
    private static final String KEY_PROJECT_ID = "key_project_id";
    private TaskPropertyEntity taskProjectEntity;
    /**
     * One-based page number sent to the query; reset to 1 on every refresh and raised only after a
     * full page.
     */
    private int pageIndex = 1;

    /**
     * Passes the entity through the argument bundle as a Serializable; initView reads it back
     * under the same key, so the fragment must be created here or it gets no filter.
     */
    public static NoTimeTaskFragment newInstance(TaskPropertyEntity taskGroupEntity) {
        NoTimeTaskFragment projectMienFragment = new NoTimeTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PROJECT_ID, taskGroupEntity);
        projectMienFragment.setArguments(bundle);
        return projectMienFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id goes to the base class. Binding then fills recyclerView, alphaStateLayout
        // and refreshLayout, and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(R.layout.fragment_project_mine, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        taskProjectEntity = (TaskPropertyEntity) getArguments().getSerializable(KEY_PROJECT_ID);
        alphaStateLayout.setEmptyImage(R.mipmap.empty_task)
                .setEmptyText(R.string.empty_list_task_project_task)
                .setErrorRetryListener(this);
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(taskAdapter = new TaskNewAdapter());
        recyclerView.setBackgroundResource(R.color.alpha_background_window);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        taskAdapter.setOnItemChildClickListener(this);
        taskAdapter.setOnItemClickListener(this);
        taskAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, taskAdapter));
        // Load-more starts disabled and is switched on by getData only after a page of 20 or more
        // tasks.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getData(true, true);
            }

            @Override
            public void onLoadmore(RefreshLayout layout) {
                getData(false, true);
            }
        });
        // First load: isRefresh is true but fromPullRefresh is false, so the adapter list is not
        // cleared and the transformer is given alphaStateLayout instead of refreshLayout.
        getData(true, false);
    }


    @Override
    protected void getData(final boolean isRefresh, boolean fromPullRefresh) {
        super.getData(isRefresh, fromPullRefresh);
        // A refresh restarts at page 1, but the adapter list is cleared only for a pull refresh. A
        // load-more keeps pageIndex as the accept callback last set it.
        if (isRefresh) {
            if (fromPullRefresh) {
                taskAdapter.getData().clear();
            }
            pageIndex = 1;
        }
        //1,得到包含常用字段的任务列表
        TaskRepository
                .getInstance()
                .queryTaskList(this.taskProjectEntity.filterDropEntity.stateType
                        , ""
                        , false
                        , TaskCommonUtils.getIdsFromTaskProjectEntityList(this.taskProjectEntity.projectEntities)
                        , TaskCommonUtils.getIdsFromAttendeeEntityList(this.taskProjectEntity.members)
                        , this.taskProjectEntity.taskStateType
                        , pageIndex
                        , 20)
                .compose(bindToLifecycle())
                .compose(new RefreshStateLayoutTransformer<>(fromPullRefresh ? refreshLayout : null, fromPullRefresh ? null : alphaStateLayout, taskAdapter, false))
                .subscribe(new Consumer<TaskListEntity>() {
                    @Override
                    public void accept(TaskListEntity entity) throws Exception {
                        // The 20 here must match the page size in the query. Example: 20 tasks
                        // back turns load-more on and moves pageIndex from 1 to 2. Seven tasks, or
                        // null data, turns it off and leaves pageIndex unchanged, so the next
                        // load-more cannot ask for a missing page.
                        refreshLayout.setEnableLoadmore(entity.data != null && 20 <= entity.data.size());
                        if (refreshLayout.isEnableLoadmore()) pageIndex += 1;
                        taskAdapter.setAddTime(isAddTime);
                        // isRefresh is forwarded so the adapter knows whether this page is the
                        // first of a new load.
                        taskAdapter.bindData(isRefresh, entity.data);
                        goFirstTask();
                        //刷新状态
                        TimerManager.getInstance().timerQuerySync();
                    }
                });
    }

    private void goFirstTask() {
        if (isFirstTimeIntoPage
                && taskAdapter.getData().size() > 0) {
            // The offset is the header count, so the first task row, not a header, lands at the
            // top of the screen.
            linearLayoutManager.scrollToPositionWithOffset(taskAdapter.getHeaderCount(), 0);
            isFirstTimeIntoPage = false;
        }
    }

    /**
     * 更新任务
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTaskEvent(TaskActionEvent event) {
        // Action 3 reloads the list. Action 1 removes the event's task from the adapter, and needs
        // a non-null entity. Any other action is ignored.
        if (event == null) return;
        switch (event.action) {
            case 3:
                getData(true);
                break;
            case 1:
                if (event.entity == null) return;
                if (taskAdapter != null) {
                    taskAdapter.removeItem(event.entity);
                }
                break;
        }
    }

    TaskItemEntity lastEntity;

    @Override
    protected void startTimingCallback(TaskItemEntity taskItemEntity, Response<TimeEntity.ItemEntity> responseBody) {
        // The row is redrawn with its new timing state before the timing screen opens with the
        // started timer from the response body.
        taskAdapter.updateItem(taskItemEntity);
        TimerTimingActivity.launch(getActivity(), responseBody.body());
    }

    @Override
    protected void stopTimingCallback(TaskItemEntity taskItemEntity, TimeEntity.ItemEntity itemEntity) {
        taskAdapter.updateItem(taskItemEntity);
        TimerDetailActivity.launch(getActivity(), itemEntity.pkId);
    }

    @Override
    protected void taskUpdateStateCallback(boolean isChecked, TaskItemEntity taskItemEntity) {
        super.taskUpdateStateCallback(isChecked, taskItemEntity);
        // Only a completion refreshes the row here; unchecking gets nothing beyond the base call.
        if (isChecked) {
            //完成任务
            taskAdapter.updateItem(taskItemEntity);
        }
    }

    @Override
    protected void taskTimingUpdateEvent(String timerId) {
        // Both branches redraw the whole list. An empty timerId also clears the timing flag on
        // lastEntity when it is set.
        if (TextUtils.isEmpty(timerId)) {
            if (lastEntity != null) {
                lastEntity.isTiming = false;
            }
            taskAdapter.notifyDataSetChanged();
        } else {
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity taskItemEntity = taskAdapter.getItem(position);
        if (taskItemEntity == null) return;
        // Only items of type 0 open the detail screen; a tap on any other type does nothing.
        if (taskItemEntity.type == 0) {
            TaskDetailActivity.launch(view.getContext(), taskItemEntity.id);
        }
    }


    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // getItem may return null. The timing branch and the checkbox branch each check for it
        // before they use the item.
        TaskItemEntity itemEntity = taskAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.task_item_start_timming:
                if (itemEntity == null) {
                    return;
                }
                // The item's isTiming flag decides between start and stop, and each path logs its
                // own statistics event first.
                if (!itemEntity.isTiming) {
                    StatisticsUtils.onEvent(getContext(), "start_timer_click");
                    startTiming(itemEntity);
                } else {
                    StatisticsUtils.onEvent(getContext(), "stop_timer_click");
                    stopTiming(itemEntity);
                }
                break;
            case R.id.task_item_checkbox:
                // The permission check comes before the null check, so the toast shows even when
                // the row has no item.
                if (!isEditTask) {
                    showPrinoTraToast(R.string.task_not_permission_edit_task);
                    return;
                }
                if (itemEntity == null) {
                    return;
                }
                // An unfinished task with more than one attendee is completed only after the
                // confirm dialog (mode 2). With one attendee or none it is completed at once, and
                // a finished task is reopened without a prompt.
                if (!itemEntity.state) {
                    List<AttendeeEntity> attendeeEntityList = itemEntity.getCompatibilityAttendeeList();
                    if (attendeeEntityList != null && attendeeEntityList.size() > 1) {
                        showFinishDialog(getActivity(), getString(R.string.task_is_confirm_complete_task), itemEntity, 2);
                    } else {
                        updateTaskState(itemEntity, true);
                    }
                } else {
                    updateTaskState(itemEntity, false);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws, as the binding class shows.
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        // Supplies the screen title for statistics through ISenceTitleStatistic.
        return getString(R.string.sence_no_time_task_list);
    }
}
