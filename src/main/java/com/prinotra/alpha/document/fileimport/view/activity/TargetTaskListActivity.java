/*
 * Lets the user pick a task to attach imported files to. onCreateViewModel makes sure a
 * FileImportEntityPack exists. It then builds a TaskListVM whose getters read the activity's
 * injected fields and whose close callback returns to the import activity. A returning screen that
 * reports a finished task upload also sends the user back there.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.databinding.ActivityTargetTaskListBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.vm.task.TaskListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

import java.util.ArrayList;

/**
 * @Note 任务添加附件
 */
public class TargetTaskListActivity extends FileImportBaseActivity<ActivityTargetTaskListBinding, TaskListVM> implements ISenceTitleStatistic {

    String projectId;

    String projectName;

    FileImportEntity mFileImportEntity;

    FileImportEntityPack mFileImportEntityPack;

    @Override
    public TaskListVM onCreateViewModel() throws Exception {
        // When only a single entity was passed, it is wrapped as a one-element pack, so the view
        // model reads files through a pack in both cases.
        if (mFileImportEntityPack == null) {
            mFileImportEntityPack = new FileImportEntityPack();
            mFileImportEntityPack.fileImportEntityList = new ArrayList<>();
            mFileImportEntityPack.fileImportEntityList.add(mFileImportEntity);
        }
        return new TaskListVM(getContext()) {
            @Override
            public String getProjectId() {
                return TargetTaskListActivity.this.projectId;
            }

            @Override
            public String getProjectName() {
                // A null or empty name becomes "".
                return TextUtils.isEmpty(TargetTaskListActivity.this.projectName) ? "" : TargetTaskListActivity.this.projectName;
            }

            @Override
            public FileImportEntityPack getFileImportEntityPack() {
                return TargetTaskListActivity.this.mFileImportEntityPack;
            }

            @Override
            public void close() {
                TargetTaskListActivity.this.back2ImportActivity();
            }

            @Override
            public int getTaskGroupByTag() {
                return 1;
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code only, whatever the request code; any other result is ignored
        // and the page stays open.
        switch (resultCode) {
            case DocConfig.CREATE_TASK_UPLOAD_RESULT_CODE:
                back2ImportActivity();
                break;
        }
    }

    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }
}
