/*
 * Fragment base that, after the superclass has set up the view, passes its view model into the
 * binding's vm variable.
 */
package com.prinotra.ui.binding.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.BR;
import com.xxf.arch.fragment.XXFFragment;
import com.xxf.arch.viewmodel.XXFViewModel;

public class AlphaBaseFragment<B extends ViewDataBinding, V extends XXFViewModel> extends XXFFragment<B, V> {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both must be present; if either is null the vm variable is left unset here.
        if (getBinding() != null && getVm() != null) {
            getBinding().setVariable(BR.vm, getVm());
        }
    }
}
