/*
 * Shows a read-only conflict report. launch packs a ConflictEntity into the intent, and
 * onCreateViewModel builds the ConflictReportVM and keeps it in vm. initView then sets up the
 * title bar and three lists and hands the entity from the intent to vm.initData. initView reads
 * the vm field rather than its viewModel argument, so it relies on onCreateViewModel having run
 * first.
 */
package com.prinotra.alpha.module.approve.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityConflictReportBinding;
import com.prinotra.alpha.module.approve.model.ConflictEntity;
import com.prinotra.alpha.module.approve.viewmodel.ConflictReportVM;
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaTitleVM;

import java.io.Serializable;

@SensorsPageTrack(R.string.conflict_report)
public class ConflictReportActivity extends AlphaBaseBindingActivity<ActivityConflictReportBinding, ConflictReportVM> {
    private AlphaTitleVM titleVM;
    private ConflictReportVM vm;

    /**
     * Intent extra key that both launch and initView use, so the entity written by one is found by
     * the other.
     */
    private static final String KEY_CONFLICT_ENTITY = "key_conflict_entity";

    public static void launch(Context context, ConflictEntity entity) {
        Intent intent = new Intent(context, ConflictReportActivity.class);
        intent.putExtra(KEY_CONFLICT_ENTITY, entity);
        context.startActivity(intent);
    }

    @Override
    public ConflictReportVM onCreateViewModel() throws Exception {
        vm = new ConflictReportVM(getContext());
        return vm;
    }

    @Override
    public void initView(ActivityConflictReportBinding dataBinding, ConflictReportVM viewModel) {
        super.initView(dataBinding, viewModel);
        // Anonymous title model whose back click also finishes the activity, after the base
        // handling.
        titleVM = new AlphaTitleVM() {
            @Override
            public void onAlphaPageTitleBackClick(View v) {
                super.onAlphaPageTitleBackClick(v);
                finish();
            }
        };
        dataBinding.setTitleVM(titleVM);
        titleVM.setAlphaPageTitle("查看利冲报告");
        titleVM.setAlphaShowPageTitleBack(true);
        // Each of the three lists is kept out of nested scrolling and marked fixed-size, so size
        // changes in its adapter content do not force a full relayout of the list.
        dataBinding.attachmentRecyclerview.setNestedScrollingEnabled(false);
        dataBinding.attachmentRecyclerview.setHasFixedSize(true);

        dataBinding.alphaDbRecyclerview.setNestedScrollingEnabled(false);
        dataBinding.alphaDbRecyclerview.setHasFixedSize(true);

        dataBinding.innerDbRecyclerview.setNestedScrollingEnabled(false);
        dataBinding.innerDbRecyclerview.setHasFixedSize(true);

        Serializable serializableExtra = getIntent().getSerializableExtra(KEY_CONFLICT_ENTITY);
        // When the extra is missing or holds another type, initData is skipped and the view model
        // gets no data.
        if (serializableExtra instanceof ConflictEntity) {
            ConflictEntity entity = (ConflictEntity) serializableExtra;
            vm.initData(entity);
        }
    }
}
