/*
 * Declares the typed binding for the approve_fragment_approve_details_seal layout. It holds the
 * layout's scroll container, two linear layouts and the recycler view in public final fields, and
 * keeps the bound ApproveDetailsForSealVM in mVm. Callers get an instance from the inflate or bind
 * factories, which end in ViewDataBinding.inflateInternal or bind with this layout id. They then
 * pass the view model through the abstract setVm, which
 * ApproveFragmentApproveDetailsSealBindingImpl implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForSealVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsSealBinding extends ViewDataBinding {

    @NonNull
    public final BottomNestedScrollView bottomNestedScrollView;
    @NonNull
    public final LinearLayout customFormContent;
    @NonNull
    public final LinearLayout llCustomFileds;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by setVm in the subclass and returned unchanged by getVm, so it stays null until
     * setVm has run.
     */
    @Bindable
    protected ApproveDetailsForSealVM mVm;

    /**
     * The subclass passes these views after mapping the inflated layout, and they are stored once
     * here, so callers can reach them without findViewById.
     */
    protected ApproveFragmentApproveDetailsSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNestedScrollView bottomNestedScrollView, LinearLayout customFormContent,
        LinearLayout llCustomFileds, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNestedScrollView = bottomNestedScrollView;
        this.customFormContent = customFormContent;
        this.llCustomFileds = llCustomFileds;
        this.recyclerView = recyclerView;
    }

    /**
     * ApproveFragmentApproveDetailsSealBindingImpl stores the view model, marks it dirty and
     * requests a rebind instead of binding at once.
     */
    public abstract void setVm(@Nullable ApproveDetailsForSealVM vm);

    @Nullable
    public ApproveDetailsForSealVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and so ends in the four-argument overload with this
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApproveFragmentApproveDetailsSealBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_seal, root, attachToRoot, component);
    }

    @NonNull
    public static ApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveFragmentApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ApproveFragmentApproveDetailsSealBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_seal, null, false, component);
    }

    @NonNull
    public static ApproveFragmentApproveDetailsSealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveFragmentApproveDetailsSealBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the approve_fragment_approve_details_seal layout,
        // and the generic result is cast to this type.
        return (ApproveFragmentApproveDetailsSealBinding)bind(component, view, R.layout.approve_fragment_approve_details_seal);
    }
}
