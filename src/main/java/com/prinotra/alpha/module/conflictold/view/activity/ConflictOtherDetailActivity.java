/*
 * Shows the screen for other conflict information. launch puts a ConflictOtherEntity into the
 * Intent, and onCreateViewModel reads it back under the same key to build ConflictOtherDetailVM.
 */
package com.prinotra.alpha.module.conflictold.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldActivityConflictOtherDetailBinding;
import com.prinotra.alpha.module.conflictold.model.ConflictOtherEntity;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictOtherDetailVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * 其他利冲信息
 */
public class ConflictOtherDetailActivity extends AlphaBaseBindingActivity<OldActivityConflictOtherDetailBinding, ConflictOtherDetailVM> implements ISenceTitleStatistic {
    /**
     * The Intent extra key, shared by launch and onCreateViewModel.
     */
    private static final String KEY_OTHER = "other";

    /**
     * If the item or the context is null, launch returns without starting the screen.
     */
    public static void launch(Context context,
                              ConflictOtherEntity item) {
        if (item == null) return;
        if (context == null) return;
        Intent intent = new Intent(context, ConflictOtherDetailActivity.class);
        intent.putExtra(KEY_OTHER, item);
        context.startActivity(intent);
    }

    @Override
    public ConflictOtherDetailVM onCreateViewModel() throws Exception {
        // The cast is valid because launch stored a ConflictOtherEntity under this key.
        ConflictOtherEntity entity = (ConflictOtherEntity) getIntent().getSerializableExtra(KEY_OTHER);
        return new ConflictOtherDetailVM(getContext(), entity);
    }


    /**
     * Gives the scene title for ISenceTitleStatistic from a string resource.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_other_conflict_detail);
    }
}
