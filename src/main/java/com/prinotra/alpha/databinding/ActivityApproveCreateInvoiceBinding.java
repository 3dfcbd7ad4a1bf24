/*
 * Declares the view fields and bindable variables of the approve-create-invoice layout and the
 * factory methods that produce its binding. The static inflate and bind methods resolve to
 * ViewDataBinding with the activity_approve_create_invoice layout id, either with the default
 * component or with one given by the caller. Subclasses hold the rebinding logic, so each abstract
 * setter is expected to store its value and schedule the view update.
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
import com.prinotra.alpha.module.approve.create.viewmodel.InvoiceApproveCreateViewModel;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

/**
 * The view fields are final and set once in the constructor, so they stay the same views for the
 * life of the binding.
 */
public abstract class ActivityApproveCreateInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customFormContent;
    @NonNull
    public final SearchManageSoftKeyboardLayout searchKeyBoardLayout;
    @NonNull
    public final LinearLayout systemFormContent;
    @NonNull
    public final LinearLayout systemFormContent2;
    @Bindable
    protected IAlphaTitleVM mTitleVm;
    @Bindable
    protected InvoiceApproveCreateViewModel mVm;
    @Bindable
    protected IAlphaStateViewVM mStateVm;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for listener
     * registration.
     */
    protected ActivityApproveCreateInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout customFormContent, SearchManageSoftKeyboardLayout searchKeyBoardLayout, LinearLayout systemFormContent, LinearLayout systemFormContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFormContent = customFormContent;
        this.searchKeyBoardLayout = searchKeyBoardLayout;
        this.systemFormContent = systemFormContent;
        this.systemFormContent2 = systemFormContent2;
    }

    public abstract void setTitleVm(@Nullable IAlphaTitleVM TitleVm);

    public IAlphaTitleVM getTitleVm() {
        return mTitleVm;
    }

    public abstract void setVm(@Nullable InvoiceApproveCreateViewModel Vm);

    public InvoiceApproveCreateViewModel getVm() {
        return mVm;
    }

    public abstract void setStateVm(@Nullable IAlphaStateViewVM StateVm);

    public IAlphaStateViewVM getStateVm() {
        return mStateVm;
    }

    @NonNull
    public static ActivityApproveCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. The inflated root is attached
        // to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApproveCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the matching binding class for it. The
        // result is cast to this abstract type.
        return ((ActivityApproveCreateInvoiceBinding) ViewDataBinding.<ActivityApproveCreateInvoiceBinding>inflateInternal(inflater, R.layout.activity_approve_create_invoice, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityApproveCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApproveCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ((ActivityApproveCreateInvoiceBinding) ViewDataBinding.<ActivityApproveCreateInvoiceBinding>inflateInternal(inflater, R.layout.activity_approve_create_invoice, null, false, component));
    }

    public static ActivityApproveCreateInvoiceBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApproveCreateInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind check that the view was inflated from this layout.
        return (ActivityApproveCreateInvoiceBinding) bind(component, view, R.layout.activity_approve_create_invoice);
    }
}
