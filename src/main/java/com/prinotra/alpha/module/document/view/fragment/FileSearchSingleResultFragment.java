/*
 * Builds and hosts the search result list for one repository type. newInstance stores the repo
 * type and keyword in the fragment arguments, and onCreateViewModel reads them back to build the
 * view model and give it the first keyword. Later keyword changes go through setSearchKeyword
 * straight to that view model.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FileFragmentFileSearchSingleResultBinding;
import com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultFragmentVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

/**
 * Description  单类搜索的结果列表
 */

public class FileSearchSingleResultFragment extends AlphaBaseBindingFragment<FileFragmentFileSearchSingleResultBinding, FileSearchSingleResultFragmentVM> implements ISenceTitleStatistic {

    /**
     * Argument key that newInstance writes and onCreateViewModel reads, so both must use the same
     * value.
     */
    private static final String INTENT_SEARCH_KEYWORD = "search_keyword";

    public static FileSearchSingleResultFragment newInstance(int repoType, String keyword) {
        FileSearchSingleResultFragment singleResultFragment = new FileSearchSingleResultFragment();
        Bundle args = new Bundle();
        // This literal key must match the one read in onCreateViewModel.
        args.putInt("repo_type", repoType);
        args.putString(INTENT_SEARCH_KEYWORD, keyword);
        singleResultFragment.setArguments(args);
        return singleResultFragment;
    }

    @Override
    public FileSearchSingleResultFragmentVM onCreateViewModel() throws Exception {
        // Arguments are read without a null check, so the fragment is expected to be created
        // through newInstance.
        Bundle arguments = getArguments();
        // A missing repo type falls back to -1.
        int repoType = arguments.getInt("repo_type", -1);
        String keyword = arguments.getString(INTENT_SEARCH_KEYWORD);
        FileSearchSingleResultFragmentVM viewModel = new FileSearchSingleResultFragmentVM(getContext(), repoType);
        viewModel.setSearchKeyword(keyword);
        return viewModel;
    }

    public void setSearchKeyword(String searchKeyword) {
        // Calls made while getViewModel returns null are dropped; the first keyword reaches the
        // view model through the arguments instead.
        if (getViewModel() != null) {
            getViewModel().setSearchKeyword(searchKeyword);
        }
    }


    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_file_search_single_result);
    }

}
