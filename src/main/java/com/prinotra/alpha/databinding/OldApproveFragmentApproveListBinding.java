/*
 * Declares the abstract binding for the approval list layout: it holds a bindable ApproveListVM
 * and offers static helpers that inflate R.layout.old_approve_fragment_approve_list or attach a
 * binding to an existing view. Unlike the details bindings it keeps no view fields, so the
 * constructor only forwards the component, root and observable slot count. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * Object-component versions, and setVm is left abstract for the concrete subclass.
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
import com.prinotra.alpha.module.approveold.viewmodel.ApproveListVM;

public abstract class OldApproveFragmentApproveListBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setVm stores a vm; getVm returns whatever is held.
     */
    @Bindable
    protected ApproveListVM mVm;

    protected OldApproveFragmentApproveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ApproveListVM vm);

    @Nullable
    public ApproveListVM getVm() {
        return mVm;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OldApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the list layout; with attachToRoot true the new view is added to root, and with
        // a null root it has no parent.
        return ViewDataBinding.<OldApproveFragmentApproveListBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_list, root, attachToRoot, component);
    }

    @NonNull
    public static OldApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OldApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must place the returned root view
        // itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static OldApproveFragmentApproveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldApproveFragmentApproveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OldApproveFragmentApproveListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the list layout that matches this layout id.
        return (OldApproveFragmentApproveListBinding)bind(component, view, R.layout.old_approve_fragment_approve_list);
    }
}
