/*
 * Dialog fragment base that, once the view exists, hands its view model to the layout binding as
 * the vm variable.
 */
package com.prinotra.ui.binding.dialogfragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.BR;
import com.xxf.arch.dialogfragment.XXFDialogFragment;
import com.xxf.arch.viewmodel.XXFViewModel;

public class AlphaBaseDialogFragment<B extends ViewDataBinding, V extends XXFViewModel> extends XXFDialogFragment<B, V> {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped when there is no binding; the view model itself is passed even when it is null.
        if (getBinding() != null) {
            getBinding().setVariable(BR.vm, getVm());
        }
    }
}
