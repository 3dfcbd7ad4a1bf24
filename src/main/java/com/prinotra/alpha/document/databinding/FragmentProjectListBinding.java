/*
 * Abstract binding for the fragment_project_list layout. It holds the binding of the included
 * refresh-recycler-view template and a nullable ProjectListVM, which subclasses receive through
 * setVm. The static inflate overloads all lead into the four-argument one, which inflates the
 * layout by its resource id. bind attaches to a view that was already inflated from that layout.
 */
package com.prinotra.alpha.document.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
/**
 * Binding for fragment_project_list.
 */
public abstract class FragmentProjectListBinding extends ViewDataBinding {
    /**
     * Binding of the included template. It is assigned once in the constructor and never replaced,
     * so callers can reach its views and variables directly.
     */
    @NonNull
    public final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView;

    @Bindable
    protected com.prinotra.alpha.document.fileimport.vm.task.ProjectListVM mVm;

    protected FragmentProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model in mVm, mark it dirty and schedule a rebind. getVm only
     * reads that field back.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.ProjectListVM vm);

    @Nullable
    public com.prinotra.alpha.document.fileimport.vm.task.ProjectListVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectListBinding>inflateInternal(inflater, R.layout.fragment_project_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectListBinding bind(@NonNull View view) {
        return (FragmentProjectListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_project_list);
    }
}
