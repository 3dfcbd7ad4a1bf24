/*
 * Activity for the entry list screen, built on a binding base class with FileEntryVM as its view
 * model and reporting a localized screen title for statistics.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.databinding.FileActivityFileEntryBinding;
import com.prinotra.alpha.module.document.viewmodel.FileEntryVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  入口列表
 */
public class FileEntryActivity extends AlphaBaseBindingActivity<FileActivityFileEntryBinding, FileEntryVM> implements ISenceTitleStatistic {

    public static void launch(Context context) {
        // A null context makes launch a silent no-op instead of a crash.
        if (context == null) return;
        Intent intent = new Intent(context, FileEntryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public FileEntryVM onCreateViewModel() throws Exception {
        return new FileEntryVM(getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just the first creation.
        SystemUtils.hideSoftKeyBoard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the application's tracked search document
        // activities whenever this screen is destroyed.
        BaseApplication.getApplication().clearSearchDocumentActivities();
    }

    @Override
    public String getSensorTitle() {
        // Read from a string resource, so the reported title follows the device locale.
        return getString(R.string.sence_file_entry);
    }
}
