/*
 * Opens a screen around ApproveDynamicListVM for a single approval. launch packs the approval type
 * and id into the intent as long extras, and onCreateViewModel reads them back and hands them to
 * the view model. initView then caps the length of the comment box and warns the user with a top
 * snackbar when typing would pass that cap.
 */
package com.prinotra.alpha.module.approve.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveActivityDynamicBinding;
import com.prinotra.alpha.module.approve.viewmodel.ApproveDynamicListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.widget.filter.LengthListenFilter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

public class ApproveDynamicActivity extends AlphaBaseBindingActivity<ApproveActivityDynamicBinding,
        ApproveDynamicListVM> implements ISenceTitleStatistic {

    /**
     * Both launch and onCreateViewModel use these keys; if the two sides used different keys, the
     * ids would silently read back as the default 0.
     */
    private static final String KEY_APPROVE_ID = "approveId";
    protected static final String KEY_APPROVE_TYPE = "approveType";
    /**
     * Both are set in onCreateViewModel and stay 0 until then.
     */
    long approveId;
    long approveType;

    public static void launch(Context context,
                              long approveType,
                              long approveId) {
        // A null context turns launch into a silent no-op instead of a crash.
        if (context == null) return;
        Intent intent = new Intent(context, ApproveDynamicActivity.class);
        intent.putExtra(KEY_APPROVE_TYPE, approveType);
        intent.putExtra(KEY_APPROVE_ID, approveId);
        context.startActivity(intent);
    }

    @Override
    public ApproveDynamicListVM onCreateViewModel() throws Exception {
        // If the extras are missing, both values fall back to 0, so an intent built without launch
        // reaches the view model with id 0 and type 0.
        approveId = getIntent().getLongExtra(KEY_APPROVE_ID, 0);
        approveType = getIntent().getLongExtra(KEY_APPROVE_TYPE, 0);
        return new ApproveDynamicListVM(getContext(), approveType, approveId);
    }

    @Override
    public void initView(ApproveActivityDynamicBinding binding, ApproveDynamicListVM viewModel) {
        super.initView(binding, viewModel);

        // The filter is built with a limit of 1000; when input would go past it, the callback gets
        // the limit, which is formatted into the warning text.
        binding.commentEdit.setFilters(LengthListenFilter.createSingleInputFilter(new LengthListenFilter(1000) {
            @Override
            public void onInputOverLength(int maxLength) {
                showPrinoTraTopSnackBar(String.format("评论字符不能超过%s个字符", maxLength));
            }
        }));

        // Makes pending binding expressions apply right away instead of on the next frame.
        binding.executePendingBindings();

    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_dynamic);
    }
}
