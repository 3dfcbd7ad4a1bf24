/*
 * Exposes the actvity_base_webview layout as a ViewDataBinding. The three inflate overloads end in
 * the four-argument one, which inflates R.layout.actvity_base_webview via inflateInternal. The
 * bind method wraps a view that is already inflated. The class is abstract, so callers get a
 * subclass instance.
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
 * Binding for actvity_base_webview.
 */
public abstract class ActvityBaseWebviewBinding extends ViewDataBinding {

    /**
     * Forwards the component, the root view and the number of observed local fields unchanged to
     * ViewDataBinding.
     */
    protected ActvityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActvityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActvityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActvityBaseWebviewBinding>inflateInternal(inflater, R.layout.actvity_base_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActvityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached and skips the root's
        // layout_ attributes.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActvityBaseWebviewBinding bind(@NonNull View view) {
        return (ActvityBaseWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actvity_base_webview);
    }
}
