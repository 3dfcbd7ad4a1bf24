/*
 * Declares the typed binding for the approve_fragment_approve_list layout. It keeps the bound
 * ApproveListVM in mVm and exposes no view fields. Instances come from the inflate or bind
 * factories, which end in ViewDataBinding.inflateInternal or bind with this layout id. The view
 * model is then supplied through the abstract setVm, which ApproveFragmentApproveListBindingImpl
 * implements.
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
import com.prinotra.alpha.module.approve.viewmodel.ApproveListVM;

public abstract class ApproveFragmentApproveListBinding extends ViewDataBinding {

    /**
     * Stays null until setVm runs, and getVm returns it unchanged.
     */
    @Bindable
    protected ApproveListVM mVm;

    protected ApproveFragmentApproveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ApproveListVM vm);

    @Nullable
    public ApproveListVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and so ends in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApproveFragmentApproveListBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_list, root, attachToRoot, component);
    }

    @NonNull
    public static ApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<ApproveFragmentApproveListBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_list, null, false, component);
    }

    @NonNull
    public static ApproveFragmentApproveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveFragmentApproveListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of approve_fragment_approve_list and casts the generic result to
        // this type.
        return (ApproveFragmentApproveListBinding)bind(component, view, R.layout.approve_fragment_approve_list);
    }
}
