/*
 * Abstract binding for the activity_approve_test layout that exposes the layout's single TextView
 * as the final field text. The static inflate and bind factories pass the layout resource id to
 * ViewDataBinding, which returns the concrete binding. By default they use the process-wide
 * DataBindingComponent.
 */
package com.prinotra.alpha.approve.databinding;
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
 * Binding for activity_approve_test.
 */
public abstract class ActivityApproveTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;

    /**
     * Receives the TextView that the subclass has already located. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityApproveTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ActivityApproveTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A caller that needs its own DataBindingComponent must call
        // the four-argument overload instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApproveTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApproveTestBinding>inflateInternal(inflater, R.layout.activity_approve_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApproveTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view has no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApproveTestBinding bind(@NonNull View view) {
        // Binds a view that was inflated earlier. The cast only succeeds when view is the root of
        // activity_approve_test.
        return (ActivityApproveTestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_approve_test);
    }
}
