/*
 * Ties the target_repo_type_item layout to a TargetRepoTypeItemVM. It exposes no view fields, only
 * the bound model in mVm; its single text view is held privately by TargetRepoTypeItemBindingImpl.
 * The inflate and bind factories resolve to R.layout.target_repo_type_item, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent().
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
import com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeItemVM;

public abstract class TargetRepoTypeItemBinding extends ViewDataBinding {
    /**
     * Set through setVm, which also calls notifyPropertyChanged(BR.vm). The subclass's
     * executeBindings reads it on every refresh.
     */
    @Bindable
    protected TargetRepoTypeItemVM mVm;

    /**
     * No views are passed up. _localFieldCount is 2 in the subclass, one slot per observable it
     * watches.
     */
    protected TargetRepoTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, marks both values dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable TargetRepoTypeItemVM vm);

    @Nullable
    public TargetRepoTypeItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static TargetRepoTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TargetRepoTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TargetRepoTypeItemBinding) (ViewDataBinding.<TargetRepoTypeItemBinding>inflateInternal(inflater, R.layout.target_repo_type_item, root, attachToRoot, component)));
    }

    @NonNull
    public static TargetRepoTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TargetRepoTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TargetRepoTypeItemBinding) (ViewDataBinding.<TargetRepoTypeItemBinding>inflateInternal(inflater, R.layout.target_repo_type_item, null, false, component)));
    }

    /**
     * Wraps a view already inflated from target_repo_type_item instead of inflating a new one.
     */
    public static TargetRepoTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetRepoTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TargetRepoTypeItemBinding) bind(component, view, R.layout.target_repo_type_item);
    }
}
