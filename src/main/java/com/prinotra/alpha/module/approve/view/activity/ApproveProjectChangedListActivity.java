/*
 * Shows the list of changes recorded for a project-change approval. launch serializes one
 * DifferencesWrapItem into the intent, and onCreateViewModel deserializes it and passes it to
 * ApproveProjectChangedListVM. getSensorTitle supplies the page name used for statistics.
 */
package com.prinotra.alpha.module.approve.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveProjectChangedListBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveProjectChangedListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

public class ApproveProjectChangedListActivity extends AlphaBaseBindingActivity<ApproveProjectChangedListBinding, ApproveProjectChangedListVM> implements ISenceTitleStatistic {

    private static final String KEY_DIFFERENCES = "differencesWrapItem";
    ApproveDetailsOfProjectChangedModel.DifferencesWrapItem differencesWrapItem;

    public static void launch(Context context,
                              ApproveDetailsOfProjectChangedModel.DifferencesWrapItem item
    ) {
        // Returns without starting anything when the context or the item is null, so through this
        // path the screen never opens without its item.
        if (context == null) return;
        if (item == null) return;
        Intent intent = new Intent(context, ApproveProjectChangedListActivity.class);
        intent.putExtra(KEY_DIFFERENCES, item);
        context.startActivity(intent);
    }

    @Override
    public ApproveProjectChangedListVM onCreateViewModel() throws Exception {
        // Reads back the object that launch stored under the same key; if the activity is started
        // without that extra, the cast yields null and the view model receives null.
        differencesWrapItem = (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem) getIntent().getSerializableExtra(KEY_DIFFERENCES);
        return new ApproveProjectChangedListVM(getContext(), differencesWrapItem);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_project_changed_list);
    }
}
