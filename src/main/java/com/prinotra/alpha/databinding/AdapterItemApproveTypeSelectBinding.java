/*
 * Declares the binding for the approval-type selection item layout. It carries a single bindable
 * variable, the item view model, and exposes no view fields. Each static inflate and bind factory
 * routes to ViewDataBinding with the adapter_item_approve_type_select layout id and substitutes
 * DataBindingUtil's default component when none is passed. setVm is left to the concrete subclass,
 * which decides how a new model schedules a rebind.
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
import com.prinotra.alpha.module.main.viewmodel.ApproveTypeSelectItemVM;

public abstract class AdapterItemApproveTypeSelectBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setVm; getVm just returns it, and it stays null until
     * set.
     */
    @Bindable
    protected ApproveTypeSelectItemVM mVm;

    /**
     * No view references are passed up, so nothing in the layout can be reached by field from this
     * class.
     */
    protected AdapterItemApproveTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ApproveTypeSelectItemVM vm);

    @Nullable
    public ApproveTypeSelectItemVM getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static AdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_approve_type_select, root, attachToRoot, component);

    }

    @NonNull
    public static AdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_approve_type_select, null, false, component);

    }

    /**
     * Expects view to be the root of adapter_item_approve_type_select, since the two-argument form
     * casts the result to this type.
     */
    @NonNull
    public static AdapterItemApproveTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterItemApproveTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemApproveTypeSelectBinding) ViewDataBinding.bind(component, view, R.layout.adapter_item_approve_type_select);
    }
}
