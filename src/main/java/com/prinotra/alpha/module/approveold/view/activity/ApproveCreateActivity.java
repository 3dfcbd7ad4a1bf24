/*
 * Opens the screen for creating an approval. Its view model is an ApproveRepository built from the
 * activity context, and the scene title feeds analytics.
 */
package com.prinotra.alpha.module.approveold.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityApproveCreateBinding;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

public class ApproveCreateActivity extends AlphaBaseBindingActivity<ActivityApproveCreateBinding, ApproveRepository> implements ISenceTitleStatistic {

    /**
     * Does nothing when context is null; no extras are passed.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ApproveCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ApproveRepository onCreateViewModel() throws Exception {
        return new ApproveRepository(getContext());
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_create_approve);
    }
}
