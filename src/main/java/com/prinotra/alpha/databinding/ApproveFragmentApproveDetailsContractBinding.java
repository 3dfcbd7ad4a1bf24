/*
 * Defines the typed binding for the contract approval details layout. It keeps the view model as
 * its only bindable variable and exposes the scroll container and two LinearLayouts as public
 * final fields. The static inflate and bind helpers all pass
 * R.layout.approve_fragment_approve_details_contract to the data binding library, using the
 * default component unless one is supplied.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForContractVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsContractBinding extends ViewDataBinding {

    /**
     * Backing field that getVm reads; subclasses write it in setVm.
     */
    @Bindable
    protected ApproveDetailsForContractVM mVm;

    /**
     * Only subclasses call this, passing views already resolved from the layout; the two
     * LinearLayouts are kept as plain containers.
     */
    protected ApproveFragmentApproveDetailsContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           BottomNestedScrollView bottomNestedScrollView, LinearLayout llChargeTypes, LinearLayout llCustomFileds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNestedScrollView = bottomNestedScrollView;
        this.llChargeTypes = llChargeTypes;
        this.llCustomFileds = llCustomFileds;
    }

    /**
     * Implemented by the subclass, which decides how a new or null view model is stored and when
     * views refresh.
     */
    public abstract void setVm(@Nullable ApproveDetailsForContractVM Vm);

    @Nullable
    public ApproveDetailsForContractVM getVm() {
        return mVm;
    }

    @NonNull
    public final com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView;
    @NonNull
    public final android.widget.LinearLayout llChargeTypes;
    @NonNull
    public final android.widget.LinearLayout llCustomFileds;

    /**
     * root may be null, and attachToRoot has its usual LayoutInflater meaning.
     */
    @NonNull
    public static ApproveFragmentApproveDetailsContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveFragmentApproveDetailsContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ApproveFragmentApproveDetailsContractBinding)ViewDataBinding.<ApproveFragmentApproveDetailsContractBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_contract, root, attachToRoot, component);
    }

    @NonNull
    public static ApproveFragmentApproveDetailsContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static ApproveFragmentApproveDetailsContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ApproveFragmentApproveDetailsContractBinding)ViewDataBinding.<ApproveFragmentApproveDetailsContractBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_contract, null, false, component);
    }

    public static ApproveFragmentApproveDetailsContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from approve_fragment_approve_details_contract. The
     * layout id is passed so the library can pick the matching binding.
     */
    @Deprecated
    public static ApproveFragmentApproveDetailsContractBinding bind(@NonNull View view, @Nullable Object component) {
        return (ApproveFragmentApproveDetailsContractBinding)bind(component, view, R.layout.approve_fragment_approve_details_contract);
    }
}
