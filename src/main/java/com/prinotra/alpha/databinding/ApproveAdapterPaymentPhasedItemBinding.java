/*
 * Abstract base for the phased payment row binding: it holds the views of
 * approve_adapter_payment_phased_item and a bindable AdapterPaymentVM. The static inflate and bind
 * helpers create or attach the binding, and a concrete subclass supplies setVm and the actual view
 * updates. The overloads without a component use the default data binding component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM;

public abstract class ApproveAdapterPaymentPhasedItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cbType4;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView tvAdd;
    @NonNull
    public final ImageView tvDel;
    @NonNull
    public final TextView tvRequired;
    /**
     * Written by the subclass's setVm and read back through getVm.
     */
    @Bindable
    protected AdapterPaymentVM mVm;

    /**
     * _localFieldCount is the number of observables the subclass may register; the view arguments
     * come from the mapped layout.
     */
    protected ApproveAdapterPaymentPhasedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cbType4
            , TextView title
            , ImageView tvAdd
            , ImageView tvDel
            , TextView tvRequired
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbType4 = cbType4;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvDel = tvDel;
        this.tvRequired = tvRequired;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable AdapterPaymentVM vm);

    @Nullable
    public AdapterPaymentVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveAdapterPaymentPhasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterPaymentPhasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApproveAdapterPaymentPhasedItemBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.approve_adapter_payment_phased_item, root, attachToRoot, component);
    }

    @NonNull
    public static ApproveAdapterPaymentPhasedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterPaymentPhasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ApproveAdapterPaymentPhasedItemBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.approve_adapter_payment_phased_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from approve_adapter_payment_phased_item in its binding, using
     * the default component.
     */
    public static ApproveAdapterPaymentPhasedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproveAdapterPaymentPhasedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding library pick the matching binding class before it is
        // cast to this type.
        return (ApproveAdapterPaymentPhasedItemBinding) bind(component, view, com.prinotra.alpha.R.layout.approve_adapter_payment_phased_item);
    }
}
