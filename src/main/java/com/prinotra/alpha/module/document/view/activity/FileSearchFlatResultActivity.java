/*
 * Shows search results as one flat list, opened either for a repository type, with an optional
 * fromMore flag, or for a directory inside a repository. The two launch methods write different
 * sets of extras. onCreateViewModel reads them all back, with -1 and false as defaults, and builds
 * a view model whose setSearchCursorLast hook moves the input's cursor to the end. initView
 * registers the screen with the application and dismisses the view model's popup when the input
 * gains focus. On Enter or search it records the keyword as history and hides the keyboard. How
 * back leaves the search stack depends on the fromMore extra.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.databinding.FileActivityFileSearchFlatResultBinding;
import com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  文档平铺结果搜索
 */

public class FileSearchFlatResultActivity
        extends AlphaBaseBindingActivity<FileActivityFileSearchFlatResultBinding, FileSearchFlatResultVM>
        implements ISenceTitleStatistic {
    /**
     * Keys written by the launch methods and read in onCreateViewModel and onBackPressed; both
     * sides use these constants, so they stay in step.
     */
    private static final String INTENT_SEARCH_KEYWORD = "search_keyword";
    private static final String INTENT_REPO_TYPE = "repo_type";
    private static final String INTENT_REPO_ID = "repo_id";
    private static final String INTENT_DIR_PATH = "dir_path";
    private static final String INTENT_FROM_MORE = "from_more";

    /**
     * 搜索仓库
     *
     * @param repoType 仓库类型
     * @param fromMore 搜索结果移除单个搜索page
     */

    public static void launchFromRepo(Context context,
                                      int repoType,
                                      String keyword,
                                      boolean fromMore) {
        // With no context nothing is started.
        if (context == null) {
            return;
        }
        // launchFromRepo sets no repo id or directory path, so those extras read back as null in
        // the view model.
        Intent intent = new Intent(context, FileSearchFlatResultActivity.class);
        intent.putExtra(INTENT_REPO_TYPE, repoType);
        intent.putExtra(INTENT_SEARCH_KEYWORD, keyword);
        intent.putExtra(INTENT_FROM_MORE, fromMore);
        context.startActivity(intent);
    }

    /**
     * 搜索文件夹
     *
     * @param repoType 仓库类型
     */
    public static void launchFromDir(Context context,
                                     int repoType,
                                     String repoId,
                                     String dirPath,
                                     String keyword) {
        if (context == null) {
            return;
        }
        // launchFromDir sets no fromMore extra, so it reads back as false and back removes the
        // last search process.
        Intent intent = new Intent(context, FileSearchFlatResultActivity.class);
        intent.putExtra(INTENT_REPO_TYPE, repoType);
        intent.putExtra(INTENT_REPO_ID, repoId);
        intent.putExtra(INTENT_DIR_PATH, dirPath);
        intent.putExtra(INTENT_SEARCH_KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public FileSearchFlatResultVM onCreateViewModel() throws Exception {
        Intent intent = getIntent();
        String keyword = intent.getStringExtra(INTENT_SEARCH_KEYWORD);
        // -1 is used when no repo type was passed.
        int repoType = intent.getIntExtra(INTENT_REPO_TYPE, -1);
        String repoId = intent.getStringExtra(INTENT_REPO_ID);
        String dirPath = intent.getStringExtra(INTENT_DIR_PATH);
        boolean fromMore = getIntent().getBooleanExtra(INTENT_FROM_MORE, false);
        // An anonymous subclass, so the view model's hook can reach this activity's binding and
        // move the input's cursor.
        return new FileSearchFlatResultVM(getContext(), keyword, repoType, repoId, dirPath, fromMore) {
            @Override
            protected void setSearchCursorLast() {
                if (FileSearchFlatResultActivity.this.getBinding() != null) {
                    ClearEditText searchInput = FileSearchFlatResultActivity.this.getBinding().searchInput;
                    // Posted so the selection runs after the input's pending text change;
                    // selecting the text length puts the cursor after the last character, e.g.
                    // position 6 for "report".
                    searchInput.post(new Runnable() {
                        @Override
                        public void run() {
                            searchInput.setSelection(searchInput.getText().length());
                        }
                    });
                }
            }
        };
    }

    @Override
    public void initView(FileActivityFileSearchFlatResultBinding binding, FileSearchFlatResultVM fileSearchFlatResultVM) {
        super.initView(binding, fileSearchFlatResultVM);
        BaseApplication.getApplication().addNewSearchActivity(this);
        if (binding != null
                && binding.searchInput != null
                && binding.searchKeyBoardLayout != null) {
            // The keyboard layout is told which input to watch only when the binding, the input
            // and the layout all exist.
            binding.searchKeyBoardLayout.setInputView(binding.searchInput);
        }
        if (binding.searchInput == null) return;
        // Each time the input gains focus, the view model's popup is dismissed; losing focus does
        // nothing.
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fileSearchFlatResultVM.dismissPopuWindow();
                }
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same rule as the entry screen: action 0 with a key event, or search with or
                // without one. DOWN is consumed and UP or no event is handled, so one press acts
                // once.
                if ((event != null || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    } else if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        FileSearchFlatResultVM fileSearchFlatResultVM = getViewModel();
                        if (fileSearchFlatResultVM != null) {
                            String keyword = fileSearchFlatResultVM.searchWords.get();
                            // Here the listener only records history and hides the keyboard;
                            // unlike the entry screen, there is no empty check or repo-type
                            // exception before addHistory.
                            fileSearchFlatResultVM.addHistory(keyword);
                            SystemUtils.hideSoftKeyBoard(getActivity());
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the search layout type stored in SFileConfig each time this screen comes to the
        // front.
        SFileConfig.clearSFileSearchLayoutType();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // fromMore is read again from the Intent: true removes only this activity from the
        // application's search list, and false (always the case after launchFromDir) removes the
        // last search process.
        boolean fromMore = getIntent().getBooleanExtra(INTENT_FROM_MORE, false);
        if (fromMore) {
            BaseApplication.getApplication().removeSearchActivity(this);
        } else {
            BaseApplication.getApplication().removeLastSearchProcess();
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_file_search_flat_result);
    }
}
