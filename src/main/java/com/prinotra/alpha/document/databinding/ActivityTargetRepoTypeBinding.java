/*
 * Abstract binding for the activity_target_repo_type layout. It exposes the notice TextView and
 * the included bottom-bar and recycler-view bindings as public fields, and holds the bindable
 * TargetRepoTypeVM. Its static inflate and bind factories go through DataBindingUtil's default
 * component and return the generated subclass, which implements setVm.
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
 * Binding for activity_target_repo_type.
 */
public abstract class ActivityTargetRepoTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNotify;
    @NonNull
    public final com.prinotra.alpha.document.databinding.LayoutImportBottomActionBinding layoutBottomBar;
    @NonNull
    public final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView;

    @Bindable
    protected com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeVM mVm;

    /**
     * The subclass passes in views it has already located in its mapped bindings array.
     * _localFieldCount tells the base class how many observable fields may be registered.
     */
    protected ActivityTargetRepoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNotify, com.prinotra.alpha.document.databinding.LayoutImportBottomActionBinding layoutBottomBar, com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNotify = tvNotify;
        this.layoutBottomBar = layoutBottomBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeVM vm);

    @Nullable
    public com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTargetRepoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none has been
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTargetRepoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here, inflating the layout and returning the binding
        // created for it.
        return ViewDataBinding.<ActivityTargetRepoTypeBinding>inflateInternal(inflater, R.layout.activity_target_repo_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTargetRepoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetRepoTypeBinding bind(@NonNull View view) {
        // The view must come from the activity_target_repo_type layout for this cast to hold.
        return (ActivityTargetRepoTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_target_repo_type);
    }
}
