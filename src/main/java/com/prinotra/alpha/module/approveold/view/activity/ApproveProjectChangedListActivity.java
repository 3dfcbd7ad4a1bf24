/*
 * Lists the differences recorded for one project change. launch stores the DifferencesWrapItem in
 * the intent. onCreateViewModel reads it back as a serializable extra, casts it and passes it to
 * the list view model. The scene title feeds analytics.
 */
package com.prinotra.alpha.module.approveold.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveProjectChangedListBinding;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveProjectChangedListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

public class ApproveProjectChangedListActivity extends AlphaBaseBindingActivity<OldApproveProjectChangedListBinding, ApproveProjectChangedListVM> implements ISenceTitleStatistic {
    private static final String KEY_DIFFERENCES = "differencesWrapItem";
    ApproveDetailsOfProjectChangedModel.DifferencesWrapItem differencesWrapItem;

    public static void launch(Context context,
                              ApproveDetailsOfProjectChangedModel.DifferencesWrapItem wrapItem) {
        if (context == null) return;
        // A null context or item returns without starting anything, so this entry point never
        // opens the screen without data.
        if (wrapItem == null) return;
        Intent intent = new Intent(context, ApproveProjectChangedListActivity.class);
        intent.putExtra(KEY_DIFFERENCES, wrapItem);
        context.startActivity(intent);
    }

    @Override
    public ApproveProjectChangedListVM onCreateViewModel() throws Exception {
        // Read before the view model is built because the view model is constructed from it; a
        // missing extra yields null here.
        differencesWrapItem = (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem) getIntent().getSerializableExtra(KEY_DIFFERENCES);
        return new ApproveProjectChangedListVM(getContext(), differencesWrapItem);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_project_changed_list);
    }
}
