/*
 * Shows one task list inside the task tab, built on a data-binding base fragment with a view
 * model. The factory stores a serializable task property in the arguments, and onCreateViewModel
 * reads it back to build the view model together with a refresh and empty-state recycler VM, whose
 * retry, refresh and load-more hooks all call the view model's getData. The view model calls back
 * through the task-change callback to scroll to a task or to report a new-task count to the parent
 * tab. The adapter records the RecyclerView it is attached to and sets a drag flag, which the
 * scroll methods read and clear.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTaskListBinding;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Description  任务列表（任务tab的列表视图）
 */
public class TaskListFragment extends AlphaBaseBindingFragment<FragmentTaskListBinding, TaskListFragmentViewModel>
        implements TaskListFragmentViewModel.OnTaskChangeCallback, OnItemClickListener {
    private static final String KEY_TASK_PROPERTY = "key_task_property";

    /**
     * 滚动离开新任务位置后为true,再次点击"下一个"提示时继续定位
     */
    public boolean isAwayScroll;
    /**
     * Created in getAlphaRefreshStateRecyclerviewVM, so it stays null until onCreateViewModel has
     * run.
     */
    private TaskNewAdapter taskListAdapter;
    /**
     * Set only when the adapter is attached to a list; until then scrollToPosition does nothing.
     */
    private RecyclerView recyclerView;

    public static TaskListFragment newInstance(TaskPropertyEntity taskPropertyEntity) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TASK_PROPERTY, taskPropertyEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TaskListFragmentViewModel onCreateViewModel() throws Exception {
        // The fragment must come from newInstance, since getArguments() is null for a fragment
        // created without arguments and this line would then throw.
        return new TaskListFragmentViewModel(getContext(),
                getAlphaRefreshStateRecyclerviewVM(),
                (TaskPropertyEntity) getArguments().getSerializable(KEY_TASK_PROPERTY),
                this);
    }

    private AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        // The anonymous subclass hooks attachment so the fragment can keep the list reference and
        // watch its scroll state.
        taskListAdapter = new TaskNewAdapter() {
            @Override
            public void onAttachedToRecyclerView(RecyclerView rv) {
                super.onAttachedToRecyclerView(rv);
                recyclerView = rv;
                rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView view, int newState) {
                        // Only the start of a user drag marks the list as moved away;
                        // scrollToPosition clears the mark again.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isAwayScroll = true;
                        }
                    }
                });
            }
        };
        taskListAdapter.setOnItemClickListener(this);
        AlphaRefreshStateRecyclerviewVM vm = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return taskListAdapter;
            }

            @Override
            public void onRetryClick() {
                // Retry and pull-to-refresh pass true as the first argument and load-more passes
                // false; the flags go to the view model unchanged. A missing view model makes the
                // gesture a no-op.
                if (getViewModel() != null) {
                    getViewModel().getData(true, false, false);
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (getViewModel() != null) {
                    getViewModel().getData(false, true, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (getViewModel() != null) {
                    getViewModel().getData(true, true, false);
                }
            }

            @Override
            public ObservableBoolean isWhiteBackground() {
                // A new observable is built on every call and is always false.
                return new ObservableBoolean(false);
            }
        };
        vm.setLayoutManagerFactory(LayoutManagers.linear());
        vm.setEmptyIcon(R.mipmap.empty_task);
        vm.setRefreshEnable(true);
        return vm;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Only items of type 0 open the detail screen; other types and null items ignore the
        // click.
        TaskItemEntity taskItemEntity = taskListAdapter.getItem(position);
        if (taskItemEntity != null && taskItemEntity.type == 0) {
            TaskDetailActivity.launch(view.getContext(), taskItemEntity.id);
        }
    }

    @Override
    public void scrollToByPosition(String taskId) {
        // Linear search over the data items that stops at the first id match; an unknown id or a
        // null taskId matches nothing and leaves the list where it is.
        for (int i = 0; i < taskListAdapter.getDataSize(); i++) {
            TaskItemEntity item = taskListAdapter.getItem(i);
            if (item != null && item.id != null && item.id.equals(taskId)) {
                // The header count is added because the data index and the adapter position
                // differ. For example, with 1 header and a match at i = 3, the list scrolls to
                // position 4.
                scrollToPosition(i + taskListAdapter.getHeaderCount());
                return;
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Skipped when the list is not yet attached or uses a non-linear layout manager. Offset 0
        // puts the item at the top edge.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            isAwayScroll = false;
        }
    }

    @Override
    public void setShowNewTaskLayout(int count) {
        // 新任务数显示在任务tab顶部
        if (getParentFragment() instanceof TabTaskFragment) {
            // The count is forwarded to the parent tab's view model; it is dropped when this
            // fragment is not nested in a TabTaskFragment or the parent has no view model yet.
            TabTaskFragment tabTaskFragment = (TabTaskFragment) getParentFragment();
            if (tabTaskFragment.getViewModel() != null) {
                tabTaskFragment.getViewModel().setIsShowNewTaskLayout(count);
            }
        }
    }
}
