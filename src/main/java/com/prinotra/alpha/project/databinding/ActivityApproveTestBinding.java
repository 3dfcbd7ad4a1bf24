/*
 * Typed binding for the activity_approve_test layout, exposing its one TextView as the final field
 * text. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_approve_test, and both bind overloads end in the library's bind lookup for
 * that same layout. The instance returned is a concrete subclass that the data binding mapper
 * picks. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so a
 * default component set once applies to all of them.
 */
package com.prinotra.alpha.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.project.R;

public abstract class ActivityApproveTestBinding extends ViewDataBinding {
    public final TextView text;

    /**
     * Receives the TextView already found by the subclass, which locates it in the view tree
     * before calling here.
     */
    protected ActivityApproveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public static ActivityApproveTestBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApproveTestBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityApproveTestBinding)ViewDataBinding.<ActivityApproveTestBinding>inflateInternal(inflater, R.layout.activity_approve_test, root, attachToRoot, component);
    }

    public static ActivityApproveTestBinding inflate(LayoutInflater inflater) {
        // With no parent given, the view is inflated unattached (null root, attachToRoot false),
        // so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApproveTestBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        return (ActivityApproveTestBinding)ViewDataBinding.<ActivityApproveTestBinding>inflateInternal(inflater, R.layout.activity_approve_test, null, false, component);
    }

    public static ActivityApproveTestBinding bind(View view) {
        // Binds a view that was already inflated from this layout; the lookup is keyed by the
        // layout, so the view must come from activity_approve_test.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApproveTestBinding bind(View view,
                                                  Object component) {
        return (ActivityApproveTestBinding)bind(component, view, R.layout.activity_approve_test);
    }
}
