/*
 * Shows the project list for transferring files. It is backed by a ProjectListVM whose file import
 * pack comes from the host FileImportTaskActivity.
 */
package com.prinotra.alpha.document.fileimport.view.fragment;

import com.prinotra.alpha.document.databinding.FragmentProjectListBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportTaskActivity;
import com.prinotra.alpha.document.fileimport.vm.task.ProjectListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

/**
 * Description  文件转存-项目列表界面
 */
public class ProjectListFragment extends AlphaBaseBindingFragment<FragmentProjectListBinding, ProjectListVM> implements ISenceTitleStatistic {

    @Override
    public ProjectListVM onCreateViewModel() throws Exception {
        // The cast requires a FileImportTaskActivity host. The pack is fetched from the activity
        // on every call rather than once.
        final FileImportTaskActivity activity = (FileImportTaskActivity)getActivity();
        return new ProjectListVM(getContext()) {
            @Override
            public FileImportEntityPack getFileImportEntityPack() {
                return activity.getFileImportEntityPack();
            }
        };
    }


    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }



}
