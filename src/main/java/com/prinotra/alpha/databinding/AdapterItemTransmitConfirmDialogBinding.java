/*
 * Declares the binding type for the adapter_item_transmit_confirm_dialog layout. It exposes the
 * ivLogo view, holds the bindable TransmitConfirmDialogAdapterVM and provides static inflate and
 * bind factories that pass that layout id to ViewDataBinding, while setVm is left to a subclass.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogAdapterVM;

public abstract class AdapterItemTransmitConfirmDialogBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor after the views are mapped; because it is final, it
     * refers to the same view for the whole life of the binding.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * Only getVm reads it here; the subclass's setVm is what writes it.
     */
    @Bindable

    protected TransmitConfirmDialogAdapterVM mVm;

    /**
     * ivLogo is the one view exposed as a field; _localFieldCount tells the base class how many
     * observables the subclass tracks.
     */
    protected AdapterItemTransmitConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
    }


    public abstract void setVm(@Nullable TransmitConfirmDialogAdapterVM Vm);
    @Nullable
    public TransmitConfirmDialogAdapterVM getVm() {
        return mVm;
    }
    @NonNull
    public static AdapterItemTransmitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    @Deprecated
    public static AdapterItemTransmitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterItemTransmitConfirmDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_transmit_confirm_dialog, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static AdapterItemTransmitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    @Deprecated
    public static AdapterItemTransmitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view has no parent.
        return (AdapterItemTransmitConfirmDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_transmit_confirm_dialog, null, false, bindingComponent);
    }
	@NonNull
    public static AdapterItemTransmitConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemTransmitConfirmDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterItemTransmitConfirmDialogBinding)bind(bindingComponent, view, R.layout.adapter_item_transmit_confirm_dialog);
    }
}
