/*
 * Declares the binding type for the adapter_item_task_type_select layout. It holds the bindable
 * TaskTypeSelectItemVM and offers static inflate and bind factories, all of which pass that layout
 * id to ViewDataBinding, while setVm is left to the implementing class.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.TaskTypeSelectItemVM;

public abstract class AdapterItemTaskTypeSelectBinding extends ViewDataBinding {
    /**
     * Read by getVm and written by the subclass's setVm, which also marks the binding dirty.
     */
    @Bindable

    protected TaskTypeSelectItemVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the
     * implementation passes 2.
     */
    protected AdapterItemTaskTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setVm(@Nullable TaskTypeSelectItemVM Vm);
    @Nullable
    public TaskTypeSelectItemVM getVm() {
        return mVm;
    }
    @NonNull
    public static AdapterItemTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    @Deprecated
    public static AdapterItemTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterItemTaskTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_task_type_select, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static AdapterItemTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without a container's layout parameters and is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    @Deprecated
    public static AdapterItemTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterItemTaskTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_task_type_select, null, false, bindingComponent);
    }
	@NonNull
    public static AdapterItemTaskTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemTaskTypeSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterItemTaskTypeSelectBinding)bind(bindingComponent, view, R.layout.adapter_item_task_type_select);
    }
}
