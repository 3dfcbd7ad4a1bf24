/*
 * Loads the child tasks of one task, groups them under date header rows and hands the flat result
 * to the shared task adapter. Every resume reloads as a refresh, and the repository result is
 * mapped to its data list on the main thread before being grouped. The taskGroups map holds the
 * headers across loads. Later pages can then add tasks to a header already on screen.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListWapper;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDetailChildViewModel extends BaseTaskListViewModel implements AlphaRefreshStateRecyclerviewVMProvider {
    /**
     * Keyed by the date label. It survives non-refresh loads, so a task whose date already has a
     * header joins that header's childs without a second header row.
     */
    public Map<String, TaskItemEntity> taskGroups = new HashMap<>();
    private AlphaRefreshStateRecyclerviewVM stateRecyclerViewVM;
    private TaskItemEntity taskItemEntity;
    public TaskRepeatEditListener taskRepeatEditListener;


    public TaskDetailChildViewModel(Context context, AlphaRefreshStateRecyclerviewVM stateRecyclerViewVM, TaskItemEntity taskItemEntity) {
        // The state VM's recycler adapter must be a TaskNewAdapter, or this cast throws
        // ClassCastException.
        super(context, (TaskNewAdapter) stateRecyclerViewVM.getRecyclerAdapter());
        this.stateRecyclerViewVM = stateRecyclerViewVM;
        this.taskItemEntity = taskItemEntity;
        this.taskListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Reloads as a refresh, so the groups are rebuilt from scratch each time the screen
        // resumes.
        getData(true, false, true);
    }

    @Override
    public void getData(boolean isRefresh, boolean isNetWork, boolean isStarLocationTed) {
        super.getData(isRefresh, isNetWork, isStarLocationTed);
        if (isRefresh) {
            // Without this clear, headers from the previous load would still be in the map, and
            // the fresh list would carry no header rows for those dates.
            taskGroups.clear();
        }


        TaskRepository.getInstance()
                .listTask(taskItemEntity.id, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResEntitySimpleFunction<>())
                .map(new Function<TaskListWapper, List<TaskItemEntity>>() {
                    @Override
                    public List<TaskItemEntity> apply(TaskListWapper taskEntity) throws Exception {
                        return taskEntity.data;
                    }
                })
                .compose(this.<List<TaskItemEntity>>bindToLifecycle())
                .subscribe(list -> {
                    // groupTasks returns null when the response carries no data list, and that
                    // null is passed to bindData unchanged.
                    taskListAdapter.bindData(isRefresh, groupTasks(list));
                }, e -> {
                });
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerViewVM;
    }

    // Inserts a date header item before the tasks of each modification date
    private List<TaskItemEntity> groupTasks(List<TaskItemEntity> list) {
        if (list == null) return null;
        List<TaskItemEntity> resultList = new ArrayList<>();
        TimeEntity.ItemEntity timer = TimerManager.getInstance().getTimer();
        for (TaskItemEntity entity : list) {
            // True only while the timer manager reports a timer and that timer's taskPkId equals
            // this task's id.
            entity.isTiming = TimerManager.getInstance().hasTimer() && timer != null && entity.id.equals(timer.taskPkId);
            String tagDisplayGroup = entity.displayGroup;

            if (entity.gmtModified > 0) {
                tagDisplayGroup = DateUtils.getTimeDate(entity.gmtModified);
            } else {
                tagDisplayGroup = getString(R.string.task_no_time);
            }
            // Example: tasks dated D, D, then one with gmtModified 0 give [header D, task1, task2,
            // header no-time, task3]. If a date reappears later in the list, no new header is
            // added, and those tasks follow whatever row precedes them.
            TaskItemEntity group = taskGroups.get(tagDisplayGroup);
            if (group == null) {
                group = new TaskItemEntity();
                // Header rows have type 1 and id "-1", and their childs list collects the tasks
                // for that date.
                group.type = 1;
                group.id = "-1";
                group.childs = new ArrayList<>();
                group.displayGroup = tagDisplayGroup;
                taskGroups.put(tagDisplayGroup, group);
                resultList.add(group);
            }
            group.childs.add(entity);
            resultList.add(entity);
        }
        return resultList;
    }
}
