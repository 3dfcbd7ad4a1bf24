/*
 * Abstract binding for the chat_adapter_chat_transmit_search layout, holding one bindable
 * TransmitSearchResultVM. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, while the concrete subclass
 * supplies setVm and the view updates.
 */
package com.prinotra.alpha.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class ChatAdapterChatTransmitSearchBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.prinotra.alpha.module.chat.viewmodel.TransmitSearchResultVM mVm;


    // methods
    public abstract void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.TransmitSearchResultVM Vm);
    @Nullable
    public com.prinotra.alpha.module.chat.viewmodel.TransmitSearchResultVM getVm() {
        return mVm;
    }

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     */
    protected ChatAdapterChatTransmitSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Uses the default component from DataBindingUtil; root and attachToRoot keep their
     * LayoutInflater meaning.
     */
    public static @NonNull com.prinotra.alpha.databinding.ChatAdapterChatTransmitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prinotra.alpha.databinding.ChatAdapterChatTransmitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatAdapterChatTransmitSearchBinding>inflateInternal(inflater, R.layout.chat_adapter_chat_transmit_search, root, attachToRoot, component);
    }
    public static @NonNull com.prinotra.alpha.databinding.ChatAdapterChatTransmitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prinotra.alpha.databinding.ChatAdapterChatTransmitSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout params and is not attached anywhere.
        return ViewDataBinding.<ChatAdapterChatTransmitSearchBinding>inflateInternal(inflater, R.layout.chat_adapter_chat_transmit_search, null, false, component);
    }
    public static @NonNull com.prinotra.alpha.databinding.ChatAdapterChatTransmitSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prinotra.alpha.databinding.ChatAdapterChatTransmitSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for this view against the layout id and casts it to this type.
        return (ChatAdapterChatTransmitSearchBinding)bind(component, view, R.layout.chat_adapter_chat_transmit_search);
    }
}
