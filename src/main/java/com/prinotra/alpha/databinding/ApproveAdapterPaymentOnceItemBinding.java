/*
 * Declares the typed binding for the one-time payment item layout: a title text view plus a
 * protected view-model field that a subclass fills through setVm. Every static inflate and bind
 * helper resolves to the same layout resource. The overloads without a component pass
 * DataBindingUtil's default component, and inflate without a parent returns an unattached view.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM;

public abstract class ApproveAdapterPaymentOnceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @Bindable
    protected AdapterPaymentVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding will
     * register.
     */
    protected ApproveAdapterPaymentOnceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setVm(@Nullable AdapterPaymentVM vm);

    @Nullable
    public AdapterPaymentVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveAdapterPaymentOnceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterPaymentOnceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns its binding cast
        // to this type.
        return ViewDataBinding.<ApproveAdapterPaymentOnceItemBinding>inflateInternal(inflater, R.layout.approve_adapter_payment_once_item, root, attachToRoot, component);
    }

    @NonNull
    public static ApproveAdapterPaymentOnceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterPaymentOnceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ApproveAdapterPaymentOnceItemBinding>inflateInternal(inflater, R.layout.approve_adapter_payment_once_item, null, false, component);
    }

    @NonNull
    public static ApproveAdapterPaymentOnceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterPaymentOnceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an already inflated view, so the view must come from this
        // layout.
        return (ApproveAdapterPaymentOnceItemBinding)bind(component, view, R.layout.approve_adapter_payment_once_item);
    }
}
