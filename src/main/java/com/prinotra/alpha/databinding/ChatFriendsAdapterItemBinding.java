/*
 * Abstract binding for the chat_friends_adapter_item layout that exposes its contact icon and name
 * views and holds a FriendsAdapterItemVM. Each static inflate or bind overload ends in the library
 * call with this layout id and returns a ChatFriendsAdapterItemBinding. setVm is left to a
 * subclass, and getVm returns whatever is stored in mVm.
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
 * Binding for chat_friends_adapter_item.
 */
public abstract class ChatFriendsAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivContactIcon;
    @NonNull
    public final android.widget.TextView tvContactName;

    @Bindable
    protected com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM mVm;

    /**
     * The views arrive already found by the subclass; this class only keeps them.
     */
    protected ChatFriendsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivContactIcon, android.widget.TextView tvContactName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContactIcon = ivContactIcon;
        this.tvContactName = tvContactName;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ChatFriendsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFriendsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given it supplies layout params, and with attachToRoot true the inflated view
        // is also added to it.
        return ViewDataBinding.<ChatFriendsAdapterItemBinding>inflateInternal(inflater, R.layout.chat_friends_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChatFriendsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFriendsAdapterItemBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from chat_friends_adapter_item.
        return (ChatFriendsAdapterItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_friends_adapter_item);
    }
}
