/*
 * Shows results for one repository type in a single result fragment placed in a frame layout.
 * launch writes the repo type and the keyword. onCreateViewModel passes only the keyword to the
 * view model, and initView reads both extras to build the fragment, with the repo type defaulting
 * to -1. The view model's hooks forward edited words to the fragment, remove and finish the screen
 * when the words become empty, and move the cursor to the end. Back removes the last search
 * process.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.databinding.FileActivityFileSearchSingleResultBinding;
import com.prinotra.alpha.module.document.view.fragment.FileSearchSingleResultFragment;
import com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultActivityVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  单个搜索结果
 */

public class FileSearchSingleResultActivity
        extends AlphaBaseBindingActivity<FileActivityFileSearchSingleResultBinding, FileSearchSingleResultActivityVM>
        implements ISenceTitleStatistic {
    private static final String INTENT_SEARCH_KEYWORD = "search_keyword";
    /**
     * Assigned inside the replace call in initView and null before it; onSearchWordsChanged checks
     * it for null.
     */
    private FileSearchSingleResultFragment fragment;


    public static void launch(Context context,
                              int repoType,
                              String keyword) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FileSearchSingleResultActivity.class);
        // Written with the literal "repo_type", which initView reads with the same literal.
        intent.putExtra("repo_type", repoType);
        intent.putExtra(INTENT_SEARCH_KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public FileSearchSingleResultActivityVM onCreateViewModel() throws Exception {
        String keyword = getIntent().getStringExtra(INTENT_SEARCH_KEYWORD);
        return new FileSearchSingleResultActivityVM(getContext(), keyword) {

            @Override
            protected void onSearchWordsChanged(String searchWords) {
                // Empty words remove this activity from the application's search list and finish
                // it.
                if (StringUtils.isEmpty(searchWords)) {
                    BaseApplication.getApplication().removeSearchActivity(FileSearchSingleResultActivity.this);
                    FileSearchSingleResultActivity.this.finish();
                }
                if (fragment != null) {
                    fragment.setSearchKeyword(searchWords);
                }
            }

            @Override
            protected void setSearchCursorLast() {
                if (FileSearchSingleResultActivity.this.getBinding() != null) {
                    ClearEditText searchInput = FileSearchSingleResultActivity.this.getBinding().searchInput;
                    // Posted so the cursor is placed after the last character once the pending
                    // text change is done.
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
    public void initView(FileActivityFileSearchSingleResultBinding binding, FileSearchSingleResultActivityVM fileSearchSingleResultActivityVM) {
        super.initView(binding, fileSearchSingleResultActivityVM);
        BaseApplication.getApplication().addNewSearchActivity(this);
        if (binding != null
                && binding.searchInput != null
                && binding.searchKeyBoardLayout != null) {
            binding.searchKeyBoardLayout.setInputView(binding.searchInput);
        }
        int repoType = getIntent().getIntExtra("repo_type", -1);
        String keyword = getIntent().getStringExtra(INTENT_SEARCH_KEYWORD);
        // replace puts a new fragment, built from the extras, into frameLayout in place of any
        // fragment already there, and the same instance is kept in the fragment field.
        FragmentTransaction fti = getSupportFragmentManager().beginTransaction();
        fti.replace(R.id.frameLayout,
                fragment = FileSearchSingleResultFragment.newInstance(repoType, keyword));
        fti.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the search layout type stored in SFileConfig on each resume.
        SFileConfig.clearSFileSearchLayoutType();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back removes the last search process from the application.
        BaseApplication.getApplication().removeLastSearchProcess();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_single_result);
    }
}
