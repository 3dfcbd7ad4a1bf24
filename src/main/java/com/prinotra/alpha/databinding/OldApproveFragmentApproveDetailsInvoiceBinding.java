/*
 * Declares the binding for the old-approval invoice detail layout: it holds the root
 * BottomNestedScrollView and the LinearLayout with id major, plus the bindable
 * ApproveDetailsForInvoiceVM that a concrete subclass applies through setVm. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.old_approve_fragment_approve_details_invoice. The overloads given no component use
 * DataBindingUtil's default one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForInvoiceVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class OldApproveFragmentApproveDetailsInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final BottomNestedScrollView bottomNestedScrollView;
    @NonNull
    public final LinearLayout major;

    /**
     * _localFieldCount is the number of observable listener slots the concrete subclass will use;
     * the two views arrive already mapped from the layout.
     */
    protected OldApproveFragmentApproveDetailsInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNestedScrollView bottomNestedScrollView
        , LinearLayout major
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNestedScrollView = bottomNestedScrollView;
        this.major = major;
    }

    /**
     * Set through the subclass's setVm; getVm returns whatever was last stored, null until then.
     */
    @Bindable
    protected ApproveDetailsForInvoiceVM mVm;

    public abstract void setVm(@Nullable ApproveDetailsForInvoiceVM Vm);

    @Nullable
    public ApproveDetailsForInvoiceVM getVm() {
        return mVm;
    }

    @NonNull
    public static OldApproveFragmentApproveDetailsInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OldApproveFragmentApproveDetailsInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated view is added to it.
        return (OldApproveFragmentApproveDetailsInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static OldApproveFragmentApproveDetailsInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OldApproveFragmentApproveDetailsInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root view gets no layout parameters from a container and is left
        // detached.
        return (OldApproveFragmentApproveDetailsInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_invoice, null, false, component);
    }

    @NonNull
    public static OldApproveFragmentApproveDetailsInvoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OldApproveFragmentApproveDetailsInvoiceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which views to map inside the given root view instead of
        // inflating a new one.
        return (OldApproveFragmentApproveDetailsInvoiceBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_invoice);
    }
}
