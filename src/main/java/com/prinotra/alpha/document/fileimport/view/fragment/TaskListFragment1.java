/*
 * Shows the task list for transferring files. It is backed by a TaskListVM that groups tasks by
 * time, uses the host FileImportTaskActivity's import pack, and returns to the import activity on
 * close.
 */
package com.prinotra.alpha.document.fileimport.view.fragment;

import com.prinotra.alpha.document.databinding.FragmentTaskList1Binding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.model.SimpleTaskEntity;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportTaskActivity;
import com.prinotra.alpha.document.fileimport.vm.task.TaskListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

/**
 * Description   文件转存-任务列表界面
 */
public class TaskListFragment1 extends AlphaBaseBindingFragment<FragmentTaskList1Binding, TaskListVM> implements ISenceTitleStatistic {


    @Override
    public TaskListVM onCreateViewModel() throws Exception {
        final FileImportTaskActivity activity = (FileImportTaskActivity)getActivity();

        // The pack is read once here, so the view model keeps this instance even if the activity
        // later holds a different one.
        final FileImportEntityPack fileImportEntityPack=activity.getFileImportEntityPack();
        return new TaskListVM(getContext()) {
            @Override
            public FileImportEntityPack getFileImportEntityPack() {
                return  fileImportEntityPack;
            }

            @Override
            public void close() {
                // Closing hands control back to the host activity.
                activity.back2ImportActivity();
            }

            @Override
            public int getTaskGroupByTag() {
                return SimpleTaskEntity.GROUP_BY_TIME ;
            }
        };
    }

    @Override
    public void initView(FragmentTaskList1Binding binding, TaskListVM vm) {
        super.initView(binding, vm);
    }

    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }

}
