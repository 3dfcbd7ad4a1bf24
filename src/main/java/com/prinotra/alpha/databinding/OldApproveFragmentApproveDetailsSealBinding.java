/*
 * Declares the abstract binding for the seal approval details layout: it holds the bindable vm and
 * the BottomNestedScrollView root, and its static inflate and bind helpers create or attach a
 * binding for R.layout.old_approve_fragment_approve_details_seal. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-component versions, which call into ViewDataBinding. setVm is left abstract, so the
 * concrete subclass decides how storing a vm triggers a rebind.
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
import com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsForSealVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class OldApproveFragmentApproveDetailsSealBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setVm and read back through getVm; it stays null until a vm is set.
     */
    @Bindable
    protected ApproveDetailsForSealVM mVm;

    public final BottomNestedScrollView bottomNestedScrollView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the seal implementation passes 5.
     */
    protected OldApproveFragmentApproveDetailsSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          BottomNestedScrollView bottomNestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNestedScrollView = bottomNestedScrollView;
    }

    public abstract void setVm(@Nullable ApproveDetailsForSealVM vm);

    @Nullable
    public ApproveDetailsForSealVM getVm() {
        return mVm;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OldApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the seal layout; with attachToRoot true the new view is added to root, and with
        // a null root it is inflated without a parent.
        return ViewDataBinding.<OldApproveFragmentApproveDetailsSealBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_seal, root, attachToRoot, component);
    }

    @NonNull
    public static OldApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OldApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static OldApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldApproveFragmentApproveDetailsSealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OldApproveFragmentApproveDetailsSealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the seal layout that matches the given layout id.
        return (OldApproveFragmentApproveDetailsSealBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_seal);
    }
}
