/*
 * Abstract data-binding class for the chat_fragment_sub_transmit layout. It holds a
 * ChatTransmitSubVM in mVm and exposes the recyclerIndexBar view, which its constructor receives
 * from the subclass. The static inflate and bind factories create the binding for that layout, and
 * the subclass implements setVm. Callers build it through a factory, then call setVm.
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
 * Binding for chat_fragment_sub_transmit.
 */
public abstract class ChatFragmentSubTransmitBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; code reaches the view through this field rather than looking it
     * up.
     */
    @NonNull
    public final com.gjiazhe.wavesidebar.WaveSideBar recyclerIndexBar;

    /**
     * Written only by the subclass's setVm; null until then.
     */
    @Bindable
    protected com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM mVm;

    /**
     * The subclass passes the view it mapped for recyclerIndexBar, and the constructor stores it
     * after super.
     */
    protected ChatFragmentSubTransmitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.gjiazhe.wavesidebar.WaveSideBar recyclerIndexBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerIndexBar = recyclerIndexBar;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM vm);

    @Nullable
    public com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM getVm() {
        return mVm;
    }

    @NonNull
    public static ChatFragmentSubTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFragmentSubTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.chat_fragment_sub_transmit; attachToRoot decides whether root receives
        // the view.
        return ViewDataBinding.<ChatFragmentSubTransmitBinding>inflateInternal(inflater, R.layout.chat_fragment_sub_transmit, root, attachToRoot, component);
    }

    @NonNull
    public static ChatFragmentSubTransmitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return the view unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFragmentSubTransmitBinding bind(@NonNull View view) {
        // The cast holds only for a view from chat_fragment_sub_transmit.
        return (ChatFragmentSubTransmitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_fragment_sub_transmit);
    }
}
