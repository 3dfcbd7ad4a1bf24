/*
 * Shows the network-log feedback dialog. It builds its FeedBackGrabBagVM with itself as the owner,
 * so the view model can dismiss it. It reports a scene title from a string resource for
 * statistics.
 */
package com.prinotra.alpha.module.common.view;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FeedBackGrabBagDialogfragmentBinding;
import com.prinotra.alpha.module.common.viewmodel.FeedBackGrabBagVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

public class FeedBackGrabBagDialogFragment extends AlphaBaseBindingDialogFragment<FeedBackGrabBagDialogfragmentBinding, FeedBackGrabBagVM>
        implements ISenceTitleStatistic {

    public static FeedBackGrabBagDialogFragment newInstance() {
        return new FeedBackGrabBagDialogFragment();
    }

    @Override
    public FeedBackGrabBagVM onCreateViewModel() throws Exception {
        // Passing this fragment gives the view model its context and the dialog that cancel()
        // dismisses.
        return new FeedBackGrabBagVM(this);
    }

    @Override
    public void initView(FeedBackGrabBagDialogfragmentBinding binding, FeedBackGrabBagVM vm) {
        super.initView(binding, vm);
    }

    @Override
    public String getSensorTitle() {
        // Reads the title from resources on each call, so the fragment must be attached to a
        // context.
        return getString(R.string.sence_grab_bag);
    }
}
