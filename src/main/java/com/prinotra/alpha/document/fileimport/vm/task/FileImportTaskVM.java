/*
 * Supplies the title bar and search bar view models for the screen that adds imported files to a
 * task, and builds both once in the constructor. Tapping the search bar routes to
 * "/docment/taskSearch" with a shared-element transition from the tapped view. Tapping the second
 * title action routes to "/task/create" for a result. Both routes carry the same file pack as the
 * "param_file_import_entity_list" extra, so the next screen receives the files being imported.
 */
package com.prinotra.alpha.document.fileimport.vm.task;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.common.DocVMProvider;
import com.prinotra.alpha.document.common.IDocSearchBarVM;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportTaskActivity;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

public class FileImportTaskVM extends AlphaBaseViewModel implements DocVMProvider.DocSearchVMProvider, AlphaTitleVMProvider {
    private FileImportEntityPack mFileImportEntityPack;//文件信息
    private IAlphaTitleVM mAlphaTitleVM;
    private IDocSearchBarVM mSearchBarVM;

    /**
     * The pack is kept for the life of the VM, and both click callbacks read the field when they
     * run.
     */
    public FileImportTaskVM(Context context, FileImportEntityPack fileImportEntityPack) {
        super(context);
        this.mFileImportEntityPack = fileImportEntityPack;
        initFunction();
    }


    private void initFunction() {
        mSearchBarVM = new IDocSearchBarVM() {
            @Override
            public ObservableField<String> getSearchHint() {
                // Each call returns a new field, so a change made to a hint returned earlier does
                // not show up in later calls.
                return new ObservableField<>("搜索未完成的任务");
            }

            @Override
            public void onSearchClick(View v) {
                ARouter.getInstance()
                        .build("/docment/taskSearch")
                        .withSerializable("param_file_import_entity_list", mFileImportEntityPack)
                        .withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, v, "searchLayout"))
                        .navigation(getContext());
            }
        };

        mAlphaTitleVM = new AlphaTitleVM() {

            @Override
            public void onAlphaPageTitleActionClick2(View view) {
                // Only action 2 is overridden, so the add icon is this screen's only way into task
                // creation.
                createTask();
            }
        };
        // Action 2 is both enabled and shown here, and its click is what reaches createTask.
        mAlphaTitleVM.setAlphaPageTitle("添加到任务")
                .setAlphaShowPageTitleBack(true)
                .setAlphaPageTitleAction2Enabled(true)
                .setAlphaShowPageTitleAction2(true)
                .setAlphaPageTitleActionIcon2(getContext().getResources().getDrawable(R.mipmap.header_icon_add));
    }

    @Override
    public IDocSearchBarVM getDocSearchBarVM() {
        return mSearchBarVM;
    }


    private void createTask() {
        // ARouter's navigation with an activity and a request code starts the screen for a result
        // under DocConfig.CREATE_TASK_UPLOAD_REQUEST_CODE. The cast throws ClassCastException
        // unless the VM's context is a FileImportTaskActivity.
        ARouter.getInstance().build("/task/create")
                .withLong("taskDueTime", 0L)
                .withBoolean("isFromIM", false)
                .withBoolean("isLaunchFromImport", true)
                .withBoolean("isCreateAndUpload", true)
                .withSerializable("param_file_import_entity_list", mFileImportEntityPack)
                .navigation((FileImportTaskActivity) getContext(), DocConfig.CREATE_TASK_UPLOAD_REQUEST_CODE);
    }



    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return mAlphaTitleVM;
    }
}
