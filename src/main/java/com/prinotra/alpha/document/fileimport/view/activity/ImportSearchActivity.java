/*
 * Search screen for the import flow. It builds FileImportSearchVM from the injected batch entities
 * and wires the search field, so the keyboard's search or Enter action hides the keyboard and
 * warns when the query is blank.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prinotra.alpha.document.databinding.ActivityFileImportSearchBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;

import java.util.List;

/**
 * 搜索界面
 */
public class ImportSearchActivity extends FileImportBaseActivity<ActivityFileImportSearchBinding, FileImportSearchVM> implements ISenceTitleStatistic {

    /**
     * Injected from a serialized string extra; null when the serialization service is missing.
     */
    List<FileImportEntity> batchOperationEntities;

    @Override
    public FileImportSearchVM onCreateViewModel() throws Exception {
        return new FileImportSearchVM(getContext(), batchOperationEntities) {
            @Override
            public void onCancelClick(View view) {
                // From Lollipop on, finishAfterTransition lets any shared-element transition run
                // in reverse before closing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ImportSearchActivity.this.finishAfterTransition();
                } else {
                    ImportSearchActivity.this.finish();
                }
            }
        };
    }

    @Override
    public void initView(ActivityFileImportSearchBinding binding, FileImportSearchVM viewModel) {
        super.initView(binding, viewModel);

        // The field starts without focus, and the keyboard layout is tied to it before the action
        // listener is added.
        if (binding.searchInput != null && binding.searchKeyBoardLayout != null) {
            binding.searchInput.clearFocus();
            binding.searchKeyBoardLayout.setInputView(binding.searchInput);
            binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Handles key events for IME_NULL or the search action, and the search action
                    // sent by a soft keyboard without a key event.
                    if ((event == null && actionId == EditorInfo.IME_ACTION_SEARCH) ||
                            (event != null && (actionId == EditorInfo.IME_NULL ||
                                    actionId == EditorInfo.IME_ACTION_SEARCH))
                    ) {
                        // Hardware Enter sends a DOWN and then an UP event. DOWN is consumed so
                        // that the UP is delivered, and only the UP, or a soft-keyboard action
                        // with no event, does the work.
                        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            return true;
                        }
                        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                            SystemUtils.hideSoftKeyBoard(getActivity());
                            // A blank or whitespace-only query only shows a toast; no search is
                            // started here.
                            if (binding.searchInput.getText().toString().trim().isEmpty()) {
                                showPrinoTraToast("请输入关键词搜索");
                            }
                            return true;
                        }
                    }
                    // Other actions return false so the default handling still applies.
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
