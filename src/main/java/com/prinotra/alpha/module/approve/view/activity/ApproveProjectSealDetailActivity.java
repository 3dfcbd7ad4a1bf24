/*
 * Shows the details of one seal document. launcher puts a SealApproDocumentEntity into the intent,
 * and onCreateViewModel reads it back for ApproveDetailsForProjectSealVM. initView attaches a
 * title view model with a fixed page title. The tracked page name comes from the class
 * annotation's string resource rather than from getSensorTitle.
 */
package com.prinotra.alpha.module.approve.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveActivityApproveDetailsSealBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectSealVM;
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaTitleVM;


@SensorsPageTrack(R.string.approve_page_seal)
public class ApproveProjectSealDetailActivity extends AlphaBaseBindingActivity<ApproveActivityApproveDetailsSealBinding,
        ApproveDetailsForProjectSealVM> {

    /**
     * context is dereferenced without a null check, so callers must pass a non-null context.
     */
    public static void launcher(Context context, ApproveDetailsOfSealModel.SealApproDocumentEntity sealApproDocument) {
        Intent intent = new Intent(context, ApproveProjectSealDetailActivity.class);
        // The same key literal is repeated in onCreateViewModel; the two must match, or the entity
        // reads back as null.
        intent.putExtra("key_contract_details", sealApproDocument);
        context.startActivity(intent);
    }

    @Override
    public ApproveDetailsForProjectSealVM onCreateViewModel() throws Exception {
        // The cast assumes the stored extra is the entity that launcher put in; with no extra it
        // yields null, which goes straight to the view model.
        ApproveDetailsOfSealModel.SealApproDocumentEntity sealApproDocument = (ApproveDetailsOfSealModel.SealApproDocumentEntity) getIntent().getSerializableExtra("key_contract_details");
        return new ApproveDetailsForProjectSealVM(getContext(), sealApproDocument);
    }

    @Override
    public void initView(ApproveActivityApproveDetailsSealBinding viewDataBinding, ApproveDetailsForProjectSealVM viewModel) {
        super.initView(viewDataBinding, viewModel);
        // A fresh title model is built each time initView runs and bound to the layout's titleVM
        // variable with a fixed title string.
        AlphaTitleVM alphaTitleVM = new AlphaTitleVM();
        alphaTitleVM.setAlphaPageTitle("文书详情");
        viewDataBinding.setTitleVM(alphaTitleVM);
    }

}
