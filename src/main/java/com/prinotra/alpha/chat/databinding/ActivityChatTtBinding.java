/*
 * Gives a typed binding for the activity_chat_tt layout, which exposes no views as fields. The
 * static methods pass this layout id to the binding library's inflateInternal or bind, and the
 * library returns the concrete subclass.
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
 * Binding for activity_chat_tt.
 */
public abstract class ActivityChatTtBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class. No views are stored here.
     */
    protected ActivityChatTtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChatTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatTtBinding>inflateInternal(inflater, R.layout.activity_chat_tt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatTtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatTtBinding bind(@NonNull View view) {
        // The library maps the given view against activity_chat_tt, and the result is cast to this
        // type.
        return (ActivityChatTtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_tt);
    }
}
