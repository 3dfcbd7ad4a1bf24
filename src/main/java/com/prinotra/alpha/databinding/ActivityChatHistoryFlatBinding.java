/*
 * Exposes the activity_chat_history_flat layout as a binding whose only input is a
 * ChatHistoryFlatVM. Callers create it through inflate or bind, then pass the view model to setVm.
 * The concrete subclass implements setVm, and getVm returns whatever model was last stored. No
 * views are exposed as fields, so the layout's contents change only through what the view model
 * drives.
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
 * Binding for activity_chat_history_flat.
 */
public abstract class ActivityChatHistoryFlatBinding extends ViewDataBinding {

    @Bindable
    protected com.prinotra.alpha.module.chat.viewmodel.ChatHistoryFlatVM mVm;

    /**
     * Declares no view fields, so only the observable slot count is passed up.
     */
    protected ActivityChatHistoryFlatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model in mVm and schedule a rebind for the new model to reach
     * the views.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.ChatHistoryFlatVM vm);

    @Nullable
    public com.prinotra.alpha.module.chat.viewmodel.ChatHistoryFlatVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityChatHistoryFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatHistoryFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatHistoryFlatBinding>inflateInternal(inflater, R.layout.activity_chat_history_flat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatHistoryFlatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // must place it in a window or container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatHistoryFlatBinding bind(@NonNull View view) {
        return (ActivityChatHistoryFlatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_history_flat);
    }
}
