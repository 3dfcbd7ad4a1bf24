/*
 * Lists customer entries with a ProjectClientItemVM for each row and lets callers pass a display
 * type through to a view model.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterProjectClientItemLayoutBinding;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.module.project.viewmodel.ProjectClientItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ProjectClientAdapter extends AlphaBaseBindingAdapter<AdapterProjectClientItemLayoutBinding, IApproveCustomer, ProjectClientItemVM> {


    /**
     * This holds only the view model created most recently, and it stays null until the first row
     * is created.
     */
    ProjectClientItemVM vm;

    @Override
    public ProjectClientItemVM onCreateViewModel(ViewGroup parent, int type) {
        vm = new ProjectClientItemVM(parent.getContext());
        return vm;
    }

    /**
     * The type reaches only the stored view model, so this call has an effect only after
     * onCreateViewModel has run at least once.
     */
    public void setType(int type) {
        vm.setType(type);
    }
}
