/*
 * Shows the detail screen for one litigant. launch stores a ConflictLitigantEntity in the Intent,
 * and onCreateViewModel reads it back under the same key to build ConflictLitigantDetailVM.
 */
package com.prinotra.alpha.module.conflictold.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldActivityConflictLitigantDetailBinding;
import com.prinotra.alpha.module.conflictold.model.ConflictLitigantEntity;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictLitigantDetailVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * 当事人详情
 */
public class ConflictLitigantDetailActivity extends AlphaBaseBindingActivity<OldActivityConflictLitigantDetailBinding, ConflictLitigantDetailVM> implements ISenceTitleStatistic {

    /**
     * The Intent extra key, shared by launch and onCreateViewModel.
     */
    private static final String KEY_LITIGANT = "litigant";

    /**
     * If the context or the litigant is null, launch returns without starting anything.
     */
    public static void launch(Context context,
                              ConflictLitigantEntity item) {
        if (context == null) return;
        if (item == null) return;
        Intent intent = new Intent(context, ConflictLitigantDetailActivity.class);
        intent.putExtra(KEY_LITIGANT, item);
        context.startActivity(intent);
    }


    @Override
    public ConflictLitigantDetailVM onCreateViewModel() throws Exception {
        // The cast back to ConflictLitigantEntity works because launch stored exactly that type
        // under this key.
        ConflictLitigantEntity entity = (ConflictLitigantEntity) getIntent().getSerializableExtra(KEY_LITIGANT);
        return new ConflictLitigantDetailVM(getContext(), entity);
    }

    /**
     * Gives the scene title for ISenceTitleStatistic from a string resource.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_conflict_litigant_detail);
    }
}
