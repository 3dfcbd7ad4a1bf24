/*
 * Binds SimpleProjectEntity items into ProjectListItemBinding rows, giving each row a new
 * ProjectItemVM built from the parent view's context.
 */
package com.prinotra.alpha.document.fileimport.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.document.databinding.ProjectListItemBinding;
import com.prinotra.alpha.document.fileimport.model.SimpleProjectEntity;
import com.prinotra.alpha.document.fileimport.vm.task.ProjectItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description  文件转存项目
 */
public class ProjectListAdapter extends AlphaBaseBindingAdapter<ProjectListItemBinding, SimpleProjectEntity, ProjectItemVM> {

    @Override
    public ProjectItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new ProjectItemVM(parent.getContext());
    }
}
