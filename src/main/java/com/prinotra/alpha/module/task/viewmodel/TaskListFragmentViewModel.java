package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Task list with new-task tracking. Rows are grouped under header items, and the list can page
 * through results.
 */
public class TaskListFragmentViewModel extends BaseTaskListViewModel implements AlphaRefreshStateRecyclerviewVMProvider {

    public ObservableBoolean isShowNextTaskLayout = new ObservableBoolean(false);
    public ObservableBoolean isShowTaskList = new ObservableBoolean(true);
    public ObservableBoolean isShowVideo = new ObservableBoolean(false);
    public ObservableField<String> nextTaskTips = new ObservableField<>();
    private int pageIndex = 1;
    private int newTaskCount = 0;
    //已经出现过的分组
    private Map<String, TaskItemEntity> taskGroups = new HashMap<>();
    private List<TaskItemEntity> newTaskEntities = new ArrayList<>();
    private AlphaRefreshStateRecyclerviewVM stateRecyclerViewVM;
    public TaskPropertyEntity taskPropertyEntity;
    private boolean isShowNext = false;
    private OnTaskChangeCallback onTaskChangeCallback;

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // The first load runs on create. It counts as a refresh, so the new-task ids are fetched
        // too.
        getData(true, false, true);
    }

    public TaskListFragmentViewModel(Context context,
                                     AlphaRefreshStateRecyclerviewVM stateRecyclerViewVM,
                                     TaskPropertyEntity taskPropertyEntity,
                                     OnTaskChangeCallback onTaskChangeCallback) {
        super(context, (TaskNewAdapter) stateRecyclerViewVM.getRecyclerAdapter());
        this.taskPropertyEntity = taskPropertyEntity;
        this.onTaskChangeCallback = onTaskChangeCallback;
        this.stateRecyclerViewVM = stateRecyclerViewVM;
        taskListAdapter.setOnItemChildClickListener(this);
    }


    public void onNextTaskClick(View view) {
        updateNextTaskState();
    }

    public void onCloseNextTaskClick(View view) {
        if (newTaskEntities != null) {
            showPrinoTraLoadingDialog(null);
            List<String> ids = new ArrayList<>();
            for (TaskItemEntity newTaskEntity : newTaskEntities) {
                ids.add(newTaskEntity.id);
            }
            showPrinoTraLoadingDialog(null);
            checkNewTaskRead(ids);
        }
    }

    /**
     * 获取数据
     */
    @Override
    public void getData(boolean isRefresh, boolean isFromGesture, boolean isFristTime) {
        // Users who are not logged in get the video view instead of the list, and no request is
        // sent.
        if (LoginInfoUtils.isNoLoginUer()) {
            this.isShowVideo.set(true);
            this.isShowTaskList.set(false);
            return;
        }
        boolean isDefaultUserProperty = TaskCommonUtils.isDefaultUserProperty(taskPropertyEntity);
        // The default property always asks for page 1, because it loads everything in one request
        // and never pages.
        if (isDefaultUserProperty || isRefresh) {
            pageIndex = 1;
        }

        if (isRefresh) {
            newTaskCount = 0;
            newTaskEntities.clear();
            updateNextTaskState();
            stateRecyclerViewVM.setEmptyDesc(getEmptyContentId(taskPropertyEntity.taskStateType));
        }
        stateRecyclerViewVM.setFromGesture(isFromGesture);
        Observable<List<String>> newTaskObservable = TaskRepository.getInstance().newTasksCountQuery();

        Observable<TaskListEntity> observable = TaskRepository.getInstance().queryTaskList(
                taskPropertyEntity.filterDropEntity.stateType,
                "",
                null,
                TaskCommonUtils.getIdsFromTaskProjectEntityList(taskPropertyEntity.projectEntities),
                TaskCommonUtils.getIdsFromAttendeeEntityList(taskPropertyEntity.members),
                taskPropertyEntity.taskStateType,
                pageIndex,
                isDefaultUserProperty ? 1073741823 : 20);
        // New-task ids are fetched only on refresh. Later pages get an empty list, so grouping
        // marks no new tasks for them.
        Observable.zip(observable,
                isRefresh ? newTaskObservable : Observable.<List<String>>just(new ArrayList<String>(0)),
                new BiFunction<TaskListEntity, List<String>, TaskListEntity>() {
                    @Override
                    public TaskListEntity apply(TaskListEntity taskListEntity, List<String> newTasksIds) throws Exception {

                        if (isRefresh) {
                            // Cleared here, when the data arrives, rather than before the request.
                            // The previous groups stay in place until the new result replaces
                            // them.
                            taskGroups.clear();
                        }
                        // Only taskStateType 1 checks for new tasks and groups by displayGroup.
                        // Other types group by modified date.
                        taskListEntity.data = groupTasks(taskListEntity.data, newTasksIds, taskPropertyEntity.taskStateType == 1);
                        newTaskCount = newTaskEntities.size();
                        return taskListEntity;
                    }
                })
                .compose(new AlphaStateRecyclerViewTransformer<TaskListEntity>(stateRecyclerViewVM, this) {
                    @Override
                    public boolean isRecyclerviewEmpty() {
                        return taskListAdapter.getDataSize() <= 0;
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskListEntity>() {
                    @Override
                    public void accept(TaskListEntity taskListEntity) {
                        if (taskListEntity == null) {
                            return;
                        }
                        if (!isDefaultUserProperty) {
                            // A full page of 20 means more may follow. For example, 20 rows on
                            // page 1 make the next load ask for page 2, while 13 rows turn
                            // load-more off.
                            boolean hasFullSize = taskListEntity.data != null && taskListEntity.data.size() >= 20;
                            if (hasFullSize) {
                                pageIndex++;
                            }
                            stateRecyclerViewVM.setLoadMoreEnable(hasFullSize);
                        } else {
                            stateRecyclerViewVM.setLoadMoreEnable(false);
                        }
                        taskListAdapter.setAddTime(true);
                        taskListAdapter.bindData(isRefresh, taskListEntity.data);

                        // Set by updateNewTask. The next load jumps to the first new task instead
                        // of scrolling to the top, and then the flag is reset.
                        if (isShowNext) {
                            updateNextTaskState();
                            isShowNext = false;
                        } else {
                            if (isRefresh) {
                                if (onTaskChangeCallback != null && (isFromGesture || isFristTime)) { //刷新时滚动至第一行
                                    // Scrolls past the header views to the first data row, but
                                    // only for a gesture refresh or the first load.
                                    int headerCount = taskListAdapter.getHeaderCount();
                                    onTaskChangeCallback.scrollToPosition(headerCount);
                                }
                            }
                            if (onTaskChangeCallback != null) {
                                onTaskChangeCallback.setShowNewTaskLayout(newTaskCount);
                            }

                        }
                        TimerManager.getInstance().timerQuerySync();
                    }
                });
    }


    /**
     * Shows the new-task count and scrolls to the first new task. When the list is empty, the bar
     * is hidden.
     */
    public void updateNextTaskState() {
        if (newTaskEntities != null && newTaskEntities.size() > 0) {
            nextTaskTips.set(getString(R.string.task_next, String.valueOf(newTaskEntities.size())));
            isShowNextTaskLayout.set(true);
            TaskItemEntity taskItemEntity = newTaskEntities.get(0);
            if (taskItemEntity != null && onTaskChangeCallback != null) {
                onTaskChangeCallback.scrollToByPosition(taskItemEntity.id);
            }
        } else {
            isShowNextTaskLayout.set(false);
        }
    }

    /**
     * @param tasks             任务列表
     * @param hasTimePieceTasks 新任务id
     * @param checkNewTask      true 查询新任务
     */
    private List<TaskItemEntity> groupTasks(List<TaskItemEntity> tasks, List<String> hasTimePieceTasks, boolean checkNewTask) {
        if (tasks == null) {
            return null;
        }
        List<TaskItemEntity> groupTasks = new ArrayList<>();

        TimeEntity.ItemEntity timer = TimerManager.getInstance().getTimer();
        for (TaskItemEntity task : tasks) {
            // isTiming is true only while a timer runs and its taskPkId equals this task's id.
            task.isTiming = TimerManager.getInstance().hasTimer()
                    && timer != null
                    && task.id.equals(timer.taskPkId);

            String gmtMill = task.displayGroup;
            if (checkNewTask) {
                if (hasTimePieceTasks != null) {
                    for (Iterator<String> it = hasTimePieceTasks.iterator(); it.hasNext(); ) {
                        String s = it.next();
                        if (task.id.equals(s)) {
                            newTaskEntities.add(task);
                            // The matched id is removed, so each id marks at most one task as new.
                            // This also shrinks the caller's list.
                            it.remove();
                            break;
                        }
                    }
                }
            } else {
                // A gmtModified of 0 or less puts the task in the "no time" group.
                if (task.gmtModified > 0) {
                    gmtMill = DateUtils.getTimeDate(task.gmtModified);//注意这里显示的是修改日期
                } else {
                    gmtMill = getString(R.string.task_no_time);
                }
            }

            TaskItemEntity taskItemEntity = taskGroups.get(gmtMill);
            if (taskItemEntity == null) {
                taskItemEntity = new TaskItemEntity();
                taskItemEntity.type = 1;
                taskItemEntity.id = "-1";
                taskItemEntity.childs = new ArrayList<>();
                taskItemEntity.displayGroup = gmtMill;
                taskGroups.put(gmtMill, taskItemEntity);
                groupTasks.add(taskItemEntity);
            }
            taskItemEntity.childs.add(task);
            groupTasks.add(task);
        }
        return groupTasks;
    }


    /**
     * Only stores the property. The list does not change until a reload such as cleanAndUpdate.
     */
    public void updateData(TaskPropertyEntity taskPropertyEntity) {
        this.taskPropertyEntity = taskPropertyEntity;
    }

    public void cleanAndUpdate() {
        // Clears the rows first, so the old filter's tasks are not shown while the new request
        // runs.
        taskListAdapter.clearData();
        getData(true, false, false);
    }

    public void updateNewTask() {
        isShowNext = true;
    }


    /**
     * One id drops only the head of newTaskEntities, which is the task currently shown. Several
     * ids clear the whole list.
     */
    public void checkNewTaskRead(final List<String> ids) {
        // An empty id list sends no request.
        if (newTaskEntities == null || ids.isEmpty()) {
            return;
        }
        TaskRepository.getInstance().checkAllNewTask(ids)
                .subscribe(new Consumer<ResEntity<JsonElement>>() {
                    @Override
                    public void accept(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        if (ids.size() == 1) {
                            if (newTaskEntities.size() > 0) {
                                newTaskEntities.remove(0);
                            }
                            nextTaskTips.set(getString(R.string.task_next, String.valueOf(newTaskEntities.size())));
                        } else {
                            newTaskEntities.clear();
                        }
                        // Once no new task is left, the bar is hidden and the callback gets the
                        // remaining count.
                        isShowNextTaskLayout.set(!newTaskEntities.isEmpty());
                        if (!isShowNextTaskLayout.get() && onTaskChangeCallback != null) {
                            onTaskChangeCallback.setShowNewTaskLayout(newTaskEntities.size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    public void updateNewTaskCount(TaskItemEntity taskItemEntity) {
        if (taskItemEntity != null && newTaskEntities != null) {
            // state true removes the task from the new list and false adds it back. contains keeps
            // it from being added twice.
            if (taskItemEntity.state) {
                if (newTaskEntities.contains(taskItemEntity)) {
                    newTaskEntities.remove(taskItemEntity);
                }
            } else {
                if (!newTaskEntities.contains(taskItemEntity)) {
                    newTaskEntities.add(taskItemEntity);
                }
            }
        }
        // The callback gets the count from the server query, not the size of the local list.
        TaskRepository.getInstance().newTasksCountQuery().subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                if (onTaskChangeCallback != null) {
                    onTaskChangeCallback.setShowNewTaskLayout(strings.size());
                }
            }
        });
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerViewVM;
    }

    public interface OnTaskChangeCallback {
        void scrollToByPosition(String taskId);

        void scrollToPosition(int position);

        /**
         * 是否要展示下一步任务
         */
        void setShowNewTaskLayout(int count);
    }

    /**
     * Maps taskStateType 1, 2 and 3 to their empty-list texts. Any other value gets the generic
     * text.
     */
    private int getEmptyContentId(int taskStateType) {
        switch (taskStateType) {
            case 1:
                return R.string.empty_list_task_unfinished_task;
            case 2:
                return R.string.empty_list_task_finished_task;
            case 3:
                return R.string.empty_list_task_deleted_task;
            default:
                return R.string.empty_list_task;
        }
    }
}
