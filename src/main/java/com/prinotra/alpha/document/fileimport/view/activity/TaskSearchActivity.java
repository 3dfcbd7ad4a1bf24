/*
 * Searches tasks so that the selected one receives the imported files. onCreateViewModel ensures a
 * file pack exists and builds a TaskSearchVM that reads the project fields and pack from this
 * activity and forwards its cancel and close callbacks. initView wires the search field's editor
 * action so that a search key press hides the keyboard and warns when the input is empty.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prinotra.alpha.document.databinding.ActivityTaskSearchBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;

import java.util.ArrayList;

/**
 * @Note 搜索任务（选中后添加附件）
 */
public class TaskSearchActivity extends FileImportBaseActivity<ActivityTaskSearchBinding, TaskSearchVM> implements ISenceTitleStatistic {

    String projectId;

    String projectName;

    String filePath;

    FileImportEntityPack mFileImportEntityPack;


    @Override
    public TaskSearchVM onCreateViewModel() throws Exception {
        // Without a pack, one is built from filePath alone: a single FileImportEntity whose other
        // fields keep their defaults.
        if (mFileImportEntityPack == null) {
            mFileImportEntityPack = new FileImportEntityPack();
            mFileImportEntityPack.fileImportEntityList = new ArrayList<>();
            FileImportEntity entity = new FileImportEntity();
            entity.filePath = filePath;
            mFileImportEntityPack.fileImportEntityList.add(entity);
        }
        return new TaskSearchVM(getContext()) {
            @Override
            public String getProjectId() {
                return TaskSearchActivity.this.projectId;
            }

            @Override
            public String getProjectName() {
                // Unlike TargetTaskListActivity, a null project name is returned as is.
                return TaskSearchActivity.this.projectName;
            }

            @Override
            public void onCancelClick(View v) {
                // finishAfterTransition exists from API 21 and lets any exit transition play
                // before the activity closes; older devices just finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TaskSearchActivity.this.finishAfterTransition();
                } else {
                    TaskSearchActivity.this.finish();
                }
            }

            @Override
            protected void close() {
                // Cancel only leaves the search page, while close returns to the import activity.
                TaskSearchActivity.this.back2ImportActivity();
            }

            @Override
            protected FileImportEntityPack getFileImportEntityPack() {
                return TaskSearchActivity.this.mFileImportEntityPack;
            }
        };
    }

    @Override
    public void initView(ActivityTaskSearchBinding viewDataBinding, TaskSearchVM taskSearchVM) {
        super.initView(viewDataBinding, taskSearchVM);
        // All of the wiring below is skipped when either view is missing from the binding.
        if (viewDataBinding.searchInput != null && viewDataBinding.searchKeyBoardLayout != null) {
            viewDataBinding.searchInput.clearFocus();
            viewDataBinding.searchKeyBoardLayout.setInputView(viewDataBinding.searchInput);
            viewDataBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Key-driven IME_NULL or IME_ACTION_SEARCH actions are handled, and the search
                    // action sent by a soft keyboard without a key event.
                    if ((event == null && actionId == EditorInfo.IME_ACTION_SEARCH) ||
                            (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH))) {
                        // A key event arrives on both press and release; consuming the press
                        // without acting keeps the work to one run per key stroke.
                        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {

                            return true;
                        } else if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                            // Reached on release, or for a soft-keyboard action that comes without
                            // an event.
                            SystemUtils.hideSoftKeyBoard(getActivity());
                            // Only the hint toast depends on the text; with non-empty text this
                            // listener just hides the keyboard and starts no search itself.
                            if (viewDataBinding.searchInput.getText().toString().trim().isEmpty()) {
                                showPrinoTraToast("请输入关键词搜索");
                            }
                            return true;
                        }
                    }
                    // Any other action is left to the default handling.
                    return false;
                }
            });
        }
    }


    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }
}
