/*
 * List adapter for project member rows built on data binding, pairing each
 * AdapterItemProjectMemberBinding row with its own ProjectMembersItemVM.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemProjectMemberBinding;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.List;

/**
 * 项目成员列表适配器
 */
public class ProjectMembersAdapter extends AlphaBaseBindingAdapter<AdapterItemProjectMemberBinding, MembersBean, ProjectMembersItemVM> {
    @Override
    public ProjectMembersItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        // A new view model is created for each created view, using the parent's context.
        return new ProjectMembersItemVM(parent.getContext());
    }

    @Override
    public boolean bindData(boolean isRefresh, List<? extends MembersBean> datas) {
        // Delegates to the superclass and passes its result through unchanged.
        return super.bindData(isRefresh, datas);
    }
}
