/*
 * Lists a project's tasks page by page, 20 per page, fetched with TaskRepository.getTaskByMatterId
 * and shown by TaskNewAdapter. SmartRefreshLayout provides pull-to-refresh and load-more, and
 * AlphaStateLayout shows load and error states. Tapping a row of type 0 opens its detail screen.
 * Tapping its checkbox finishes or restarts the task through the BaseTaskFragment helpers, and a
 * successful change is written back into the adapter. TaskActionEvent broadcasts either reload the
 * list (action 3) or remove one task (action 1). pageIndex is the shared paging cursor: it is
 * reset to 1 on refresh and advanced only when a full page arrives.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.os.Bundle;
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
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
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

/**
 * Description  项目下的任务列表
 */
public class ProjectTaskListFragment extends BaseTaskFragment implements OnItemClickListener, OnItemChildClickListener {
    private static final String KEY_PROJECT_ID = "key_project_id";
    /**
     * Page size. It is also the threshold: a page with at least this many items turns load-more
     * on.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private TaskNewAdapter taskAdapter;
    private String projectId;
    /**
     * 1-based page number of the next request.
     */
    private int pageIndex = 1;

    public static ProjectTaskListFragment newInstance(String projectId) {
        ProjectTaskListFragment fragment = new ProjectTaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROJECT_ID, projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_project_mine, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        projectId = getArguments().getString(KEY_PROJECT_ID);
        // setErrorRetryListener(this) routes taps on the state layout to onClick, which reloads
        // from page 1.
        alphaStateLayout.setEmptyImage(R.mipmap.empty_task)
                .setEmptyText(R.string.empty_list_task_project_task)
                .setErrorRetryListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(taskAdapter = new TaskNewAdapter());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        taskAdapter.setOnItemClickListener(this);
        taskAdapter.setOnItemChildClickListener(this);
        taskAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, taskAdapter));
        // Load-more stays off until a page comes back full.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull gestures pass fromPullRefresh true, so the refresh header shows progress
                // instead of the state layout.
                getData(true, true);
            }

            @Override
            public void onLoadmore(RefreshLayout layout) {
                getData(false, true);
            }
        });
        // The first load passes false, so the state layout shows progress.
        getData(true, false);
    }

    @Override
    public void onClick(View v) {
        if (v == alphaStateLayout) {
            getData(true, false);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 分页查询项目下未完成的任务（按分组）
     */
    @Override
    protected void getData(final boolean isRefresh, boolean fromPullRefresh) {
        super.getData(isRefresh, fromPullRefresh);
        if (isRefresh) {
            // A refresh restarts at page 1. A load-more keeps pageIndex, which was already
            // advanced after the last full page.
            pageIndex = 1;
        }
        TaskRepository.getInstance()
                .getTaskByMatterId(projectId, 0, pageIndex, PAGE_SIZE)
                .compose(this.<TaskListEntity>bindToLifecycle())
                .compose(new RefreshStateLayoutTransformer<TaskListEntity>(fromPullRefresh ? refreshLayout : null, fromPullRefresh ? null : alphaStateLayout, taskAdapter, false))
                .subscribe(new Consumer<TaskListEntity>() {
                    @Override
                    public void accept(TaskListEntity entity) throws Exception {
                        // Example: 20 items turn load-more on and move pageIndex from 1 to 2. Null
                        // data or 7 items turn it off and leave pageIndex unchanged.
                        refreshLayout.setEnableLoadmore(entity.data != null && entity.data.size() >= PAGE_SIZE);
                        if (refreshLayout.isEnableLoadmore()) pageIndex += 1;
                        // The isAddTime flag is pushed to the adapter before binding, so new rows
                        // bind with its current value.
                        taskAdapter.setAddTime(isAddTime);
                        taskAdapter.bindData(isRefresh, entity.data);
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity taskItemEntity = taskAdapter.getItem(position);
        // Only rows of type 0 open the detail screen; other types ignore the tap.
        if (taskItemEntity != null && taskItemEntity.type == 0) {
            TaskDetailActivity.launch(view.getContext(), taskItemEntity.id);
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity itemEntity = taskAdapter.getItem(position);
        if (itemEntity == null) return;
        if (view.getId() == R.id.task_item_checkbox) {
            // Without edit permission a toast is shown and the state is not changed.
            if (!isEditTask) {
                showPrinoTraToast(R.string.task_not_permission_edit_task);
                return;
            }
            // An unfinished task with more than one attendee asks for confirmation first. For
            // example, 3 attendees open the dialog, while 0 or 1 finish it at once. A finished
            // task is restarted without asking.
            if (!itemEntity.state) {
                List<AttendeeEntity> attendees = itemEntity.getCompatibilityAttendeeList();
                if (attendees != null && attendees.size() > 1) {
                    // With state false here, the dialog's toggle means finish.
                    showFinishDialog(getActivity(), getString(R.string.task_is_confirm_complete_task), itemEntity, SHOW_FINISH_DIALOG);
                } else {
                    updateTaskState(itemEntity, true);
                }
            } else {
                updateTaskState(itemEntity, false);
            }
        }
    }

    @Override
    protected void taskUpdateStateCallback(boolean isSucceed, TaskItemEntity taskItemEntity) {
        super.taskUpdateStateCallback(isSucceed, taskItemEntity);
        if (isSucceed) {
            // updateTaskState has already changed the entity in place, so the adapter is only told
            // to redraw it. On failure the row is left as displayed.
            taskAdapter.updateItem(taskItemEntity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTaskEvent(TaskActionEvent event) {
        // Events can still arrive after onDestroyView, when unbinding has set refreshLayout to
        // null, so the event is ignored then.
        if (event == null || taskAdapter == null || refreshLayout == null) return;
        // Action 3 reloads the list like a pull refresh, and action 1 with an entity removes that
        // task. Any other action is ignored.
        if (event.action == 3) {
            getData(true, true);
        } else if (event.action == 1 && event.entity != null) {
            taskAdapter.removeItem(event.entity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
