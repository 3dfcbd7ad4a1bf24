/*
 * Shows the detail screen for one related contact. The static launch method puts a
 * ConflictContactEntity into the Intent. onCreateViewModel reads it back under the same key and
 * passes it to ConflictContactDetailVM.
 */
package com.prinotra.alpha.module.conflictold.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldActivityConflictContactDetailBinding;
import com.prinotra.alpha.module.conflictold.model.ConflictContactEntity;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * 相关联系人详情
 */
public class ConflictContactDetailActivity extends AlphaBaseBindingActivity<OldActivityConflictContactDetailBinding, ConflictContactDetailVM> implements ISenceTitleStatistic {
    /**
     * The Intent extra key. launch and onCreateViewModel must both use it, or the view model gets
     * null.
     */
    private static final String KEY_CONFLICT_CONTACT_ENTITY = "entity";

    public static void launch(Context context,
                              ConflictContactEntity item) {
        // If the item or the context is null, launch returns without doing anything and no screen
        // opens.
        if (item == null) return;
        if (context == null) return;
        Intent intent = new Intent(context, ConflictContactDetailActivity.class);
        intent.putExtra(KEY_CONFLICT_CONTACT_ENTITY, item);
        context.startActivity(intent);
    }

    @Override
    public ConflictContactDetailVM onCreateViewModel() throws Exception {
        // The extra is read with getSerializableExtra and cast back to ConflictContactEntity,
        // which matches the putExtra in launch.
        ConflictContactEntity entity = (ConflictContactEntity) getIntent().getSerializableExtra(KEY_CONFLICT_CONTACT_ENTITY);
        return new ConflictContactDetailVM(getContext(), entity);
    }

    @Override
    public void initView(OldActivityConflictContactDetailBinding binding, ConflictContactDetailVM conflictContactDetailVM) {
        super.initView(binding, conflictContactDetailVM);
        // Applies pending data-binding updates right away, so the first frame already shows the
        // entity's values.
        binding.executePendingBindings();
    }

    /**
     * Gives the scene title required by ISenceTitleStatistic, read from a string resource.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_conflict_detail);
    }
}
