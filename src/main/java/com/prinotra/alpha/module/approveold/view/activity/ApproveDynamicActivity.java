/*
 * Shows the activity feed of one approval, with a comment box. launch passes type and id as
 * extras. onCreateViewModel reads them, defaulting both to 0 and normalizing the type through
 * ApproveConfig.covert2ApproveType, and builds the list view model from them. initView then caps
 * the comment field's length.
 */
package com.prinotra.alpha.module.approveold.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveActivityDynamicBinding;
import com.prinotra.alpha.module.approveold.common.ApproveConfig;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.widget.filter.LengthListenFilter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

public class ApproveDynamicActivity extends AlphaBaseBindingActivity<OldApproveActivityDynamicBinding, ApproveDynamicListVM> implements ISenceTitleStatistic {

    protected static final String KEY_APPROVE_TYPE = "approveType";
    private static final String KEY_APPROVE_ID = "approveId";
    int approveType;
    long approveId;

    public static void launch(Context context,
                              int approveType,
                              long approveId) {
        if (context == null) return;
        Intent intent = new Intent(context, ApproveDynamicActivity.class);
        intent.putExtra(KEY_APPROVE_TYPE, approveType);
        intent.putExtra(KEY_APPROVE_ID, approveId);
        context.startActivity(intent);
    }

    @Override
    public ApproveDynamicListVM onCreateViewModel() throws Exception {
        approveId = getIntent().getLongExtra(KEY_APPROVE_ID, 0);
        approveType = ApproveConfig.covert2ApproveType(getIntent().getIntExtra(KEY_APPROVE_TYPE, 0));
        return new ApproveDynamicListVM(getContext(), approveType, approveId);
    }

    @Override
    public void initView(OldApproveActivityDynamicBinding binding, ApproveDynamicListVM viewModel) {
        super.initView(binding, viewModel);
        // Limits comments to 1000 characters; when input goes past the cap, a top snackbar shows a
        // message with the limit, e.g. 1000, formatted into it. setFilters replaces any filters
        // the layout already set on the field.
        binding.commentEdit.setFilters(LengthListenFilter.createSingleInputFilter(new LengthListenFilter(1000) {
            @Override
            public void onInputOverLength(int maxInputCount) {
                showPrinoTraTopSnackBar(String.format("评论字符不能超过%s个字符",maxInputCount));
            }
        }));
        binding.executePendingBindings();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_dynamic);
    }
}
