/*
 * Abstract data-binding class for the chat_adapter_transmit layout that holds a ChatTransmitItemVM
 * in mVm and builds bindings through static inflate and bind factories. A concrete subclass
 * supplies setVm and the view wiring. Callers create a binding with inflate or bind, then hand it
 * a view model with setVm.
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
/**
 * Binding for chat_adapter_transmit.
 */
public abstract class ChatAdapterTransmitBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setVm; getVm returns it as is, so it is null until setVm is
     * first called.
     */
    @Bindable
    protected com.prinotra.alpha.module.chat.viewmodel.ChatTransmitItemVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners in.
     */
    protected ChatAdapterTransmitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.ChatTransmitItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.chat.viewmodel.ChatTransmitItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ChatAdapterTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatAdapterTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.chat_adapter_transmit; whether the new view is added to root depends
        // on attachToRoot.
        return ViewDataBinding.<ChatAdapterTransmitBinding>inflateInternal(inflater, R.layout.chat_adapter_transmit, root, attachToRoot, component);
    }

    @NonNull
    public static ChatAdapterTransmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatAdapterTransmitBinding bind(@NonNull View view) {
        // The cast holds only when view comes from chat_adapter_transmit.
        return (ChatAdapterTransmitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_adapter_transmit);
    }
}
