/*
 * Shows the results of a global search over one repository type and lets the user refine the
 * keyword on the same screen. The static launcher puts the repository type and the keyword into
 * the intent, and the view model factory reads them back to build the view model. The factory also
 * supplies the view model's hook for moving the caret to the end of the search box. On a search or
 * enter key, the current keyword is added to history and the keyboard is hidden. The screen joins
 * the application's list of search activities when its view is set up and leaves it on back.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.databinding.FileActivityRepoSearchFlatResultBinding;
import com.prinotra.alpha.module.document.viewmodel.RepoSearchFlatResultVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description 账户库全局搜索 搜索结果
 */
public class RepoSearchFlatResultActivity extends AlphaBaseBindingActivity<FileActivityRepoSearchFlatResultBinding, RepoSearchFlatResultVM> implements ISenceTitleStatistic {
    /**
     * Extra key for the keyword, shared by launch and onCreateViewModel. The repository type uses
     * the inline key "repo_type" in both places instead.
     */
    private static final String INTENT_SEARCH_KEYWORD = "search_keyword";

    /**
     * 启动
     *
     * @param context
     * @param repoType      库类型
     * @param searchKeyword 搜索关键字
     */
    public static void launch(Context context, int repoType, String searchKeyword) {
        // A null context returns silently and starts nothing.
        if (context == null) return;
        Intent intent = new Intent(context, RepoSearchFlatResultActivity.class);
        intent.putExtra("repo_type", repoType);
        intent.putExtra(INTENT_SEARCH_KEYWORD, searchKeyword);
        context.startActivity(intent);
    }

    @Override
    public RepoSearchFlatResultVM onCreateViewModel() throws Exception {
        Intent intent = getIntent();
        // If the extra is absent, -1 is passed to the view model unchanged.
        int repoType = intent.getIntExtra("repo_type", -1);
        String search_keyword = intent.getStringExtra(INTENT_SEARCH_KEYWORD);
        // The anonymous subclass lets the view model move the caret without holding a reference to
        // the binding.
        return new RepoSearchFlatResultVM(getContext(), repoType, search_keyword) {
            @Override
            protected void setSearchCursorLast() {
                if (getBinding() != null) {
                    ClearEditText editText = getBinding().searchInput;
                    // Posting runs the selection after pending UI work, so the length reflects
                    // text that was just set.
                    editText.post(new Runnable() {
                        @Override
                        public void run() {
                            editText.setSelection(editText.getText().length());
                        }
                    });
                }
            }
        };
    }

    @Override
    public void initView(FileActivityRepoSearchFlatResultBinding binding, RepoSearchFlatResultVM viewModel) {
        super.initView(binding, viewModel);
        // The matching removal happens in onBackPressed.
        BaseApplication.getApplication().addNewSearchActivity(this);
        // All three views must be present, otherwise neither the keyboard layout nor the editor
        // listener is set up.
        if (binding != null && binding.searchInput != null && binding.searchKeyBoardLayout != null) {
            binding.searchKeyBoardLayout.setInputView(binding.searchInput);

            binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Calls that carry a key event are handled, and the search action also without
                    // one. Any other action id falls through and returns false.
                    if ((event != null || actionId == EditorInfo.IME_ACTION_SEARCH)
                            && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        // The key-down is consumed without doing anything, so the history entry is
                        // added only once, on key-up (or on the search action without an event).
                        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            return true;
                        }
                        if ((event == null || event.getAction() == KeyEvent.ACTION_UP) && getViewModel() != null) {
                            // The keyword comes from the view model's observable field, not from
                            // the TextView passed to the callback.
                            String words = getViewModel().searchWords.get();
                            getViewModel().addHistory(words);
                            SystemUtils.hideSoftKeyBoard(getActivity());
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from another screen.
        SFileConfig.clearSFileSearchLayoutType();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has handled the back press.
        BaseApplication.getApplication().removeSearchActivity(this);
    }

    @Override
    public String getSensorTitle() {
        // Supplies the screen title required by ISenceTitleStatistic.
        return getString(R.string.sence_repo_search_result);
    }
}
