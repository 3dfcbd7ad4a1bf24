/*
 * Shows a task's child tasks in a refreshable list, with an optional header row for adding a child
 * task. newInstance puts the task and an edit-permission flag into the arguments.
 * onCreateViewModel then builds the list view model, which creates the adapter and reads those
 * arguments. The header is added once the adapter attaches to a RecyclerView, and is added or
 * removed again whenever notifyFragmentUpdate delivers a changed task. Tapping a row either opens
 * that task's detail screen or expands and collapses its children in place. When the host activity
 * implements TaskRepeatEditListener, it decides whether a repeat-edit dialog stops child creation.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTaskDetailChildBinding;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.viewmodel.TaskDetailChildViewModel;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 任务详情 子任务列表
 */

public class TaskDetailChildFragment extends AlphaBaseBindingFragment<FragmentTaskDetailChildBinding, TaskDetailChildViewModel> implements OnItemClickListener {

    /**
     * Argument key for the edit-permission flag. getAlphaRefreshStateRecyclerviewVM copies it into
     * hasPermission, which gates child creation on project tasks.
     */
    public static final String HAS_TASK_EDIT_PERMISSION = "has_task_edit_permission";

    public TaskNewAdapter taskListAdapter;
    private RecyclerView recyclerView;
    private boolean hasPermission;
    private LinearLayout headerView;
    /**
     * Task most recently passed to addHeader. The header's click handler reads it at click time,
     * so a later update changes what a click uses without inflating a new header.
     */
    private TaskItemEntity headerTaskItemEntity;

    /**
     * Stays null unless the host context implements TaskRepeatEditListener. When null,
     * isNeedShowEidtRepeat returns false.
     */
    private TaskRepeatEditListener taskRepeatEditListener;

    /**
     * The task is stored under "bean". Both onCreateViewModel and
     * getAlphaRefreshStateRecyclerviewVM (twice) read that key, so rename it in all four places together.
     */
    public static TaskDetailChildFragment newInstance(TaskItemEntity taskItemEntity, boolean hasTaskEditPermission) {
        TaskDetailChildFragment taskDetailChildFragment = new TaskDetailChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", taskItemEntity);
        bundle.putBoolean(HAS_TASK_EDIT_PERMISSION, hasTaskEditPermission);
        taskDetailChildFragment.setArguments(bundle);
        return taskDetailChildFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TaskRepeatEditListener) {
            this.taskRepeatEditListener = (TaskRepeatEditListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the view model's listener reference as well as this fragment's, so neither keeps
        // the detached activity.
        this.getViewModel().taskRepeatEditListener = null;
        this.taskRepeatEditListener = null;
    }

    @Override
    public void initView(FragmentTaskDetailChildBinding fragmentTaskDetailChildBinding, TaskDetailChildViewModel taskDetailChildViewModel) {
        super.initView(fragmentTaskDetailChildBinding, taskDetailChildViewModel);
    }

    @Override
    public TaskDetailChildViewModel onCreateViewModel() throws Exception {
        return new TaskDetailChildViewModel(getContext(),
                getAlphaRefreshStateRecyclerviewVM(),
                (TaskItemEntity) getArguments().getSerializable("bean"));
    }

    /**
     * Runs from onCreateViewModel, before getViewModel() can return this view model. That is why
     * the list callbacks below check getViewModel() for null.
     */
    private AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        // The recyclerView field is set only when this adapter attaches. addHeader and header
        // removal do nothing until then, so the header is set up on attach. On attach, the list is
        // also forced to full parent height with nested scrolling on.
        taskListAdapter = new TaskNewAdapter() {
            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                TaskDetailChildFragment.this.recyclerView = recyclerView;
                recyclerView.setNestedScrollingEnabled(true);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recyclerView.setLayoutParams(layoutParams);
                updateHeaderFooter((TaskItemEntity) getArguments().getSerializable("bean"));
            }
        };
        TaskItemEntity taskItemEntity = (TaskItemEntity) getArguments().getSerializable("bean");
        hasPermission = getArguments().getBoolean(HAS_TASK_EDIT_PERMISSION);
        // This early call cannot add or remove a header, because recyclerView is still null. It
        // only records the task in headerTaskItemEntity when the header conditions hold.
        updateHeaderFooter(taskItemEntity);
        taskListAdapter.setOnItemClickListener(this);
        AlphaRefreshStateRecyclerviewVM vm = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return taskListAdapter;
            }

            @Override
            public void onRetryClick() {
                // Retry and refresh pass true as the first getData argument, while load-more
                // passes false.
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
                // Builds a new false value on every call instead of keeping one shared field.
                return new ObservableBoolean(false);
            }
        };
        vm.setRefreshEnable(true);
        vm.setLayoutManagerFactory(LayoutManagers.linear());
        vm.setEmptyIcon(R.mipmap.empty_task);
        vm.setRefreshEnable(false);
        return vm;
    }

    /**
     * 更新项目之后  同步更新
     */
    @Override
    public void notifyFragmentUpdate(Fragment fragment, int type, Bundle params) {
        super.notifyFragmentUpdate(fragment, type, params);
        if (fragment instanceof TaskDetailChildFragment) {
            // Only update type 100 carrying a TaskItemEntity under "taskItemEntity" refreshes the
            // header. Other types or value classes are ignored.
            if (type == 100 && params != null) {
                Object taskObject = params.get("taskItemEntity");
                TaskItemEntity taskItemEntity = null;
                if (taskObject instanceof TaskItemEntity) {
                    taskItemEntity = (TaskItemEntity) taskObject;
                    updateHeaderFooter(taskItemEntity);
                }
            }
        }
    }

    /**
     * 更新头布局的内容
     */
    private void updateHeaderFooter(final TaskItemEntity taskItemEntity) {
        // The header shows only for a task whose state is false and valid is true. Any other
        // combination removes it.
        if (!taskItemEntity.state && taskItemEntity.valid) {
            addHeader(taskItemEntity);
        } else {  // 移除头布局
            // recyclerView is checked first, so getViewModel() is not touched before the list has
            // attached.
            if (recyclerView != null && getViewModel().taskListAdapter!=null) {
                getViewModel().taskListAdapter.removeHeader(headerView);
            }
        }
    }


    /**
     * 添加头布局  新增子任务
     */
    private void addHeader(final TaskItemEntity taskItemEntity) {
        headerTaskItemEntity = taskItemEntity;
        // Header count guards against duplicates: a second call with a header already present only
        // updates headerTaskItemEntity.
        if (recyclerView != null && getViewModel().taskListAdapter.getHeaderCount() <= 0) {

            headerView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.task_child_list_header_layout, recyclerView, false);
            getViewModel().taskListAdapter.addHeader(headerView);
            getViewModel().taskListAdapter.notifyDataSetChanged();

            headerView.findViewById(R.id.add_child_task_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlphaStatisticManager.getInstance().trackClickEvent(TaskDetailChildFragment.this, "点击", "添加子任务");
                    TaskItemEntity taskItemEntity = headerTaskItemEntity;
                    // Personal task with an empty matterId: only its creator gets past here. For
                    // anyone else the click just records tracking.
                    if (StringUtils.isEmpty(taskItemEntity.matterId)) {//个人任务
                        if (LoginInfoUtils.getLoginUserInfo().getUserId().equals(taskItemEntity.createUserId)) {

                            // Code 17 asks the listener whether a repeat-edit dialog must be shown
                            // first. If so, no child is created on this click.
                            if (taskRepeatEditListener != null
                                    && isNeedShowEidtRepeat(17)) {
                                // Each early return records the click itself, because the tracking
                                // call at the end of the handler is skipped.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;//个人任务  点击添加子任务  如果需要弹出弹框  就不创建了
                            }

                            // When the listener reports editing of later occurrences, the repeat
                            // setting is passed on; otherwise null is passed. The final true marks
                            // a personal task.
                            if(taskRepeatEditListener.isEditAfterwardsTask()){
                                TaskCreateActivity.launchFromCreateChildTask(getContext(), "新建子任务", taskItemEntity.id, taskItemEntity.matterId, taskItemEntity.workType,taskItemEntity.repeatSetting,true);
                            }else{
                                TaskCreateActivity.launchFromCreateChildTask(getContext(), "新建子任务", taskItemEntity.id, taskItemEntity.matterId, taskItemEntity.workType,null,true);
                            }
                        }
                    } else if (hasPermission) {
                        if(taskItemEntity.repeatSetting!=null){//重复任务
                            if (isNeedShowEidtRepeat(17)){
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            if(taskRepeatEditListener.isEditAfterwardsTask()){
                                TaskCreateActivity.launchFromCreateChildTask(getContext(), "新建子任务", taskItemEntity.id, taskItemEntity.matterId, taskItemEntity.taskGroupId, taskItemEntity.workType,taskItemEntity.repeatSetting,false);
                            }else{
                                TaskCreateActivity.launchFromCreateChildTask(getContext(), "新建子任务", taskItemEntity.id, taskItemEntity.matterId, taskItemEntity.taskGroupId, taskItemEntity.workType,null,false);
                            }
                        }else {
                            TaskCreateActivity.launchFromCreateChildTask(getContext(), "新建子任务", taskItemEntity.id, taskItemEntity.matterId, taskItemEntity.taskGroupId, taskItemEntity.workType,null,false);
                        }

                    } else {
                        // Without permission on a project task, only a toast is shown.
                        ToastUtils.showShort("您暂无权限新增此项目内任务，请联系管理员");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity taskItemEntity = taskListAdapter.getItem(position);
        if (taskItemEntity == null) {
            return;
        }
        // Type 0 rows open their own detail screen. Every other type toggles its children in
        // place.
        if (taskItemEntity.type == 0) {
            TaskDetailActivity.launch(getContext(), taskItemEntity.id);
        } else {
            // position indexes getData(), while adapterPosition is the holder's position in the
            // adapter. The notify calls use the latter.
            int adapterPosition = holder.getAdapterPosition();
            if (taskItemEntity.childs.size() > 0) {
                if (taskItemEntity.isExpand) {
                    // Expanded children sit directly after their parent, because the add branch
                    // inserts them at position + 1. Removing index position + 1 once per child
                    // clears them: for a parent at 2 with three children at 3, 4 and 5, index 3 is
                    // removed three times as each later child shifts down.
                    for (int i = 0; i < taskItemEntity.childs.size(); i++) {
                        taskListAdapter.getData().remove(position + 1);
                    }
                    taskListAdapter.notifyItemRangeRemoved(adapterPosition + 1, taskItemEntity.childs.size());
                } else {
                    taskListAdapter.getData().addAll(position + 1, taskItemEntity.childs);
                    taskListAdapter.notifyItemRangeInserted(adapterPosition + 1, taskItemEntity.childs.size());
                }
            }
            // The flag flips even when childs is empty, and notifyItemChanged redraws the row so
            // it shows the new state.
            taskItemEntity.isExpand = !taskItemEntity.isExpand;
            taskListAdapter.notifyItemChanged(adapterPosition);
        }
    }

    /**
     * 根据当前状态判断 是否需要弹弹窗
     */
    private boolean isNeedShowEidtRepeat(int type) {
        if (taskRepeatEditListener != null
                && taskRepeatEditListener.isNeedShowEditRepeatDialog(type)) {
            return true;
        }
        return false;
    }
}
