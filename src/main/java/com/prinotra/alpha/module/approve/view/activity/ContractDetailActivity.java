/*
 * Hosts the contract-detail fragment. launcher stores a ContractDetailsEntity in the intent under
 * key_contract_details. initView sets a fixed page title, reads the entity back and places an
 * ApproveDetailsForContractFragment built from it into fragment_container. The activity's own view
 * model is a plain AlphaBaseViewModel, and the page content comes from the fragment.
 */
package com.prinotra.alpha.module.approve.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityContractDetailsBinding;
import com.prinotra.alpha.module.approve.model.ContractDetailsEntity;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForContractFragment;
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;

/**
 * 描述 合同详情
 */
@SensorsPageTrack(R.string.approve_page_contractDetail)
public class ContractDetailActivity extends AlphaBaseBindingActivity<ActivityContractDetailsBinding, AlphaBaseViewModel> {
    /**
     * Holds the entity read from the intent; it stays null when the extra is absent.
     */
    private ContractDetailsEntity contractDetailsEntity;

    public static void launcher(Context context, ContractDetailsEntity contractDetailsEntity) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("key_contract_details", contractDetailsEntity);
        context.startActivity(intent);
    }


    @Override
    public AlphaBaseViewModel onCreateViewModel() throws Exception {
        return new AlphaBaseViewModel(getContext());
    }

    @Override
    public void initView(ActivityContractDetailsBinding dataBinding, AlphaBaseViewModel viewModel) {
        super.initView(dataBinding, viewModel);
        AlphaTitleVM alphaTitleVM = new AlphaTitleVM();
        alphaTitleVM.setAlphaPageTitle("合同详情");
        dataBinding.setTitleVM(alphaTitleVM);

        // Without the extra, no fragment is added and the container stays empty.
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved.
        if (getIntent().hasExtra("key_contract_details")) {
            contractDetailsEntity = (ContractDetailsEntity) getIntent().getSerializableExtra("key_contract_details");
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ApproveDetailsForContractFragment.newInstance(contractDetailsEntity)).commitAllowingStateLoss();
        }
    }

}
