/*
 * Opens the main conflict screen with four launch parameters: a keyword, a snapshot flag, a
 * snapshot matter id and an approve id. launch writes them as Intent extras, and onCreateViewModel
 * reads them back by the same keys and passes them in that order to ConflictMainVM.
 */
package com.prinotra.alpha.module.conflictold.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldActivityConflictMainBinding;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Unlike the detail screens, this one takes no entity, only plain values, so none of them is
 * checked for null before launch.
 */
public class ConflictMainActivity extends AlphaBaseBindingActivity<OldActivityConflictMainBinding, ConflictMainVM> implements ISenceTitleStatistic {

    /**
     * Each of the four keys is used once by launch and once by onCreateViewModel, so renaming one
     * means changing both.
     */
    private static final String KEY_SNAPSHOT = "snapshot";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_SNAPSHOT_MATTER_ID = "snapshot_matter_id";
    private static final String KEY_APPROVE_ID = "approve_id";

    /**
     * Only a null context stops the launch. A null keyword or snapshotMatterId is still put into
     * the Intent.
     */
    public static void launch(Context context, String keyword, boolean snapshot, String snapshotMatterId, long approveId) {
        if (context == null) return;
        Intent intent = new Intent(context, ConflictMainActivity.class);
        intent.putExtra(KEY_SNAPSHOT, snapshot);
        intent.putExtra(KEY_KEYWORD, keyword);
        intent.putExtra(KEY_SNAPSHOT_MATTER_ID, snapshotMatterId);
        intent.putExtra(KEY_APPROVE_ID, approveId);
        context.startActivity(intent);
    }

    @Override
    public ConflictMainVM onCreateViewModel() throws Exception {
        String keyword = getIntent().getStringExtra(KEY_KEYWORD);
        // Missing extras fall back to defaults. For example, an Intent built without launch gives
        // snapshot false and approveId 0, while keyword and snapshotMatterId come back null.
        boolean snapshot = getIntent().getBooleanExtra(KEY_SNAPSHOT, false);
        String snapshotMatterId = getIntent().getStringExtra(KEY_SNAPSHOT_MATTER_ID);
        long approveId = getIntent().getLongExtra(KEY_APPROVE_ID, 0);
        return new ConflictMainVM(getContext(), keyword, snapshot, snapshotMatterId, approveId);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_conflict_main);
    }
}
