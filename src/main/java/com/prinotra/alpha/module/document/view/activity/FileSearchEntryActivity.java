/*
 * Shows the screen where a search keyword is typed, opened for a whole repository or for one
 * directory, and starts the search when the keyboard's Enter or search action fires. Both static
 * launch methods put the repo type, repo id and a name into the Intent, and launchDir also adds a
 * directory path. They start the screen with a transition from an anchor view. onCreateViewModel
 * reads those extras back into fields and into the view model. The editor listener in initView
 * later uses those fields to record history and call launchTarget. onResume clears the box and
 * reopens the keyboard each time the screen returns, and onPause hides the keyboard.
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
import com.prinotra.alpha.databinding.FileActivityFileSearchEntryBinding;
import com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  文档搜索入口
 */

public class FileSearchEntryActivity
        extends AlphaBaseBindingActivity<FileActivityFileSearchEntryBinding, FileSearchEntryVM>
        implements ISenceTitleStatistic {
    /**
     * Extra keys that the launch methods write and onCreateViewModel reads; "repo_type" is written
     * as a literal on both sides instead, so a rename must change each pair together.
     */
    private static String DIR_PATH = "dir_path";
    private static String REPO_OR_FILE_NAME = "repo_or_file_name";
    private static String REPO_ID = "repo_id";
    /**
     * repoId, dirPath and repoType are copied from the Intent in onCreateViewModel and read later
     * by the editor listener; dirPath stays null when the screen was opened through launchRepo.
     */
    private String repoId;
    private String dirPath;
    private int repoType;

    /**
     * [搜索entrance]启动入口！
     */
    public static void launchRepo(Context context, View anchorView, int repoType, String repoId, String repoOrFileName) {
        // Without a context no Intent can be built, so the call does nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FileSearchEntryActivity.class);
        intent.putExtra("repo_type", repoType);
        intent.putExtra(REPO_OR_FILE_NAME, repoOrFileName);
        intent.putExtra(REPO_ID, repoId);
        // The Intent, the anchor view and the name "searchLayout" are handed to the helper, which
        // starts the screen with a transition from the caller's view.
        SystemUtils.startActivityWithTransition(context, intent, anchorView, "searchLayout");
    }

    /**
     * Same as launchRepo, plus the directory path; fileName goes under the REPO_OR_FILE_NAME key,
     * so the view model gets either a repo name or a file name in one argument.
     */
    public static void launchDir(Context context, View anchorView, int repoType, String repoId, String dirPath, String fileName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FileSearchEntryActivity.class);
        intent.putExtra("repo_type", repoType);
        intent.putExtra(REPO_OR_FILE_NAME, fileName);
        intent.putExtra(REPO_ID, repoId);
        intent.putExtra(DIR_PATH, dirPath);
        SystemUtils.startActivityWithTransition(context, intent, anchorView, "searchLayout");
    }

    @Override
    public FileSearchEntryVM onCreateViewModel() throws Exception {
        // repoType falls back to 0 when the extra is missing; these fields are filled before
        // initView receives the view model, so the listener there sees them set.
        repoType = getIntent().getIntExtra("repo_type", 0);
        String repoOrFileName = getIntent().getStringExtra(REPO_OR_FILE_NAME);
        repoId = getIntent().getStringExtra(REPO_ID);
        dirPath = getIntent().getStringExtra(DIR_PATH);
        return new FileSearchEntryVM(getContext(), repoType, repoOrFileName, dirPath, repoId);
    }

    @Override
    public void initView(FileActivityFileSearchEntryBinding binding, FileSearchEntryVM fileSearchEntryVM) {
        super.initView(binding, fileSearchEntryVM);
        // Registers one new search process and this screen with the application; onBackPressed
        // here removes only the activity, not the process.
        BaseApplication.getApplication().addNewSearchProcess();
        BaseApplication.getApplication().addNewSearchActivity(this);
        if (binding != null
                && binding.searchInput != null) {
            // The keyboard-size watcher is given the input to track only when that layout exists
            // in the binding.
            if (binding.softKeyboardSizeWatchLayout != null) {
                binding.softKeyboardSizeWatchLayout.setInputView(binding.searchInput);
            }
            // Posted through the input with a 100 ms delay, so the keyboard is requested after the
            // view has been set up rather than during initView.
            binding.searchInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SystemUtils.showSoftKeyBoard(getActivity(), binding.searchInput);
                }
            }, 100);
            binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Action 0 is IME_ACTION_UNSPECIFIED, as sent with an Enter key, and is handled
                    // only with a key event; the keyboard's search action may come without one.
                    if ((event != null || actionId == EditorInfo.IME_ACTION_SEARCH)
                            && (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        // Enter arrives as DOWN then UP. Consuming DOWN and acting on UP (or on the
                        // search action without an event) runs the search once per press.
                        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            return true;
                        } else if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                            FileSearchEntryVM fileSearchEntryVM = getViewModel();
                            if (fileSearchEntryVM != null) {
                                String keyword = fileSearchEntryVM.searchWords.get();
                                // An empty keyword launches nothing, but the listener still
                                // returns true below, so the key is consumed.
                                if (!StringUtils.isEmpty(keyword)) {
                                    //记录底部历史
                                    if (repoType != 4) {
                                        // History is skipped only when repoType is 4; every other
                                        // type records the keyword before the target is launched.
                                        fileSearchEntryVM.addHistory(keyword);
                                    }
                                    // Uses the fields captured in onCreateViewModel, so a screen
                                    // opened through launchRepo passes a null dirPath.
                                    fileSearchEntryVM.launchTarget(repoType, repoId, dirPath, keyword);
                                }
                                return true;
                            }
                        }
                    }
                    // Any other action, or an event that is neither DOWN nor UP, is left to the
                    // default handling.
                    return false;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final FileActivityFileSearchEntryBinding binding = getBinding();
        if (binding != null
                && binding.searchInput != null) {
            // Emptied on every resume, so returning from a result screen shows a blank box; on the
            // first start this 500 ms task and the 100 ms one from initView both run.
            binding.searchInput.setText("");
            binding.searchInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.searchInput.setFocusable(true);
                    binding.searchInput.setFocusableInTouchMode(true);
                    binding.searchInput.requestFocus();
                    binding.searchInput.findFocus();
                    SystemUtils.showSoftKeyBoard(getActivity(), binding.searchInput);
                }
            }, 500);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, using the window's root
        // view.
        SystemUtils.hideSoftKeyBoard(getActivity(),getWindow().getDecorView());
    }

    @Override
    public void onBackPressed() {
        // Only this activity is taken off the application's search list after the default back
        // handling.
        super.onBackPressed();
        BaseApplication.getApplication().removeSearchActivity(this);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_file_search_entry);
    }
}
