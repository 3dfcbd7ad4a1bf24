/*
 * Gives typed access to the activity_chat_main layout and exposes one TextView as a final field.
 * Every static entry point passes this layout id to the binding library's inflateInternal or bind,
 * and the library returns the concrete subclass.
 */
package com.prinotra.alpha.chat.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.chat.R;
/**
 * Binding for activity_chat_main.
 */
public abstract class ActivityChatMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;

    /**
     * Called by the subclass after it has mapped the views. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ActivityChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatMainBinding>inflateInternal(inflater, R.layout.activity_chat_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatMainBinding bind(@NonNull View view) {
        // The library maps the given view against activity_chat_main, and the result is cast to
        // this type.
        return (ActivityChatMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_main);
    }
}
