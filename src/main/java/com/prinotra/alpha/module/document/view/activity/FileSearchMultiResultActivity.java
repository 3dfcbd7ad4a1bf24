/*
 * Shows results for one keyword across five tabs, each holding a result fragment for one
 * repository type, paged by a ViewPager under a tab navigator. The view model built in
 * onCreateViewModel has hooks that react to edits. A search box that becomes empty removes and
 * finishes the screen, and otherwise the new words go to the fragment on the current page. Its
 * other hook moves the cursor to the end of the input. initView records history on Enter or search
 * and wires the pages. On each page switch it hands the current words to the newly selected
 * fragment, so a tab opened after an edit shows the latest keyword. fragmentAdapter is stored only
 * at the end of initView, and the edit hook checks it for null first.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.databinding.FileActivityFileSearchMultiResultBinding;
import com.prinotra.alpha.module.document.view.fragment.FileSearchSingleResultFragment;
import com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Description  全部类型搜索结果
 */

public class FileSearchMultiResultActivity
        extends AlphaBaseBindingActivity<FileActivityFileSearchMultiResultBinding, FileSearchMultiResultVM>
        implements ISenceTitleStatistic {
    /**
     * The only extra this screen takes; launch writes it, and both onCreateViewModel and initView
     * read it.
     */
    private static final String INTENT_KEYWORD = "keyword";
    /**
     * Set as the last step of initView and null before that; onSearchWordsChanged checks it for
     * null.
     */
    private BaseFragmentAdapter fragmentAdapter;

    public static void launch(Context context,
                              String keyword) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FileSearchMultiResultActivity.class);
        intent.putExtra(INTENT_KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public FileSearchMultiResultVM onCreateViewModel() throws Exception {
        // The keyword extra is read here and passed as the view model's second argument.
        String repoType = getIntent().getStringExtra(INTENT_KEYWORD);
        return new FileSearchMultiResultVM(getContext(), repoType) {

            @Override
            protected void onSearchWordsChanged(String searchWords) {
                // An emptied search box removes this activity from the application's search list
                // and finishes it.
                if (StringUtils.isEmpty(searchWords)) {
                    BaseApplication.getApplication().removeSearchActivity(FileSearchMultiResultActivity.this);
                    FileSearchMultiResultActivity.this.finish();
                }
                if (FileSearchMultiResultActivity.this.getBinding() != null
                        && FileSearchMultiResultActivity.this.getBinding().viewPager != null
                        && fragmentAdapter != null) {
                    // Only the fragment on the current page gets the new words here; the other
                    // pages receive them from the page listener when they are selected.
                    int index = FileSearchMultiResultActivity.this.getBinding().viewPager.getCurrentItem();
                    Fragment fragment = fragmentAdapter.getItem(index);
                    if (fragment instanceof FileSearchSingleResultFragment) {
                        ((FileSearchSingleResultFragment) fragment).setSearchKeyword(searchWords);
                    }
                }
            }

            @Override
            protected void setSearchCursorLast() {
                if (FileSearchMultiResultActivity.this.getBinding() != null) {
                    ClearEditText searchInput = FileSearchMultiResultActivity.this.getBinding().searchInput;
                    // Posted so the cursor moves after the pending text change, landing after the
                    // last character.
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
    public void initView(FileActivityFileSearchMultiResultBinding binding, FileSearchMultiResultVM fileSearchMultiResultVM) {
        super.initView(binding, fileSearchMultiResultVM);
        BaseApplication.getApplication().addNewSearchActivity(this);
        if (binding != null
                && binding.searchInput != null
                && binding.searchKeyBoardLayout != null) {
            // The input starts without focus, and onResume hides the keyboard 300 ms later, so the
            // results are shown on arrival instead of an open keyboard.
            binding.searchInput.clearFocus();
            binding.searchKeyBoardLayout.setInputView(binding.searchInput);
            binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Action 0 with a key event, or search with or without one. DOWN is consumed
                    // and UP or no event is handled, so one press acts once.
                    if ((event != null || actionId == EditorInfo.IME_ACTION_SEARCH)
                            && (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            return true;
                        } else if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                            FileSearchMultiResultVM fileSearchMultiResultVM = getViewModel();
                            if (fileSearchMultiResultVM != null) {
                                String keyword = fileSearchMultiResultVM.searchWords.get();
                                // Only history and the keyboard are handled here; the pages get
                                // words through onSearchWordsChanged and the page listener.
                                fileSearchMultiResultVM.addHistory(keyword);
                                //隐藏软键盘
                                SystemUtils.hideSoftKeyBoard(getActivity());
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });

        }
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Titles and fragments are bound in the same order, so title i matches fragment i: all
        // with type -1, mine with 0, shared with 1, law firm with 2, and projects with 3.
        baseFragmentAdapter.bindTitle(true,
                Arrays.asList(getString(R.string.repo_all),
                        getString(R.string.repo_mine),
                        getString(R.string.repo_shared_for_me_short),
                        getString(R.string.repo_lawfirm),
                        getString(R.string.repo_projects)));
        String keyword = getIntent().getStringExtra(INTENT_KEYWORD);
        baseFragmentAdapter.bindData(true,
                Arrays.asList(FileSearchSingleResultFragment.newInstance(-1, keyword),
                        FileSearchSingleResultFragment.newInstance(0, keyword),
                        FileSearchSingleResultFragment.newInstance(1, keyword),
                        FileSearchSingleResultFragment.newInstance(2, keyword),
                        FileSearchSingleResultFragment.newInstance(3, keyword)));
        // The tab navigator takes its titles and count from the adapter, and a tap on a tab moves
        // the pager with smooth scrolling.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public CharSequence getTitle(int index) {
                return baseFragmentAdapter.getPageTitle(index);
            }

            @Override
            public int getCount() {
                return baseFragmentAdapter.getCount();
            }

            @Override
            public void onTabClick(View v, int index) {
                binding.viewPager.setCurrentItem(index, true);
            }
        });
        // The limit counts pages on each side of the current one, so with five pages every page
        // stays alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected page's fragment gets the view model's current words; e.g. after
                // editing on tab 0 and switching to tab 2, tab 2's fragment receives the edited
                // keyword.
                Fragment fragment = baseFragmentAdapter.getItem(position);
                if (fragment instanceof FileSearchSingleResultFragment) {
                    if (getViewModel() != null) {
                        String keyword = getViewModel().searchWords.get();
                        ((FileSearchSingleResultFragment) fragment).setSearchKeyword(keyword);
                    }
                }
            }
        });
        // The listener is added before the adapter is set, so no page selection is missed once
        // paging starts.
        binding.viewPager.setAdapter(baseFragmentAdapter);
        // The tab layout is tied to the pager only after the pager has its adapter, so the tabs
        // see the five pages.
        binding.tabLayout.setNavigator2(navigator)
                .setupWithViewPager(binding.viewPager);
        // Stored after setup, so the edit hook sees an adapter whose pages are already bound.
        this.fragmentAdapter = baseFragmentAdapter;
        binding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SFileConfig.clearSFileSearchLayoutType();
        // After each resume, a main-thread Handler hides the keyboard 300 ms later.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemUtils.hideSoftKeyBoard(getActivity());
            }
        }, 300);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back removes the last search process from the application.
        BaseApplication.getApplication().removeLastSearchProcess();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_file_search_multi_result);
    }
}
