/*
 * Abstract binding for the log screen layout. It exposes the layout's RecyclerView as a public
 * field and offers static inflate and bind factories. It declares no variables, so callers use it
 * only to reach the view.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;

public abstract class OtherActivityLogBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view that the implementation maps by id, and never
     * null afterwards.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected OtherActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static OtherActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the log layout; the new view is added to root only when attachToRoot is true.
        return ViewDataBinding.<OtherActivityLogBinding>inflateInternal(inflater, R.layout.other_activity_log, root, attachToRoot, component);
    }

    @NonNull
    public static OtherActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return ViewDataBinding.<OtherActivityLogBinding>inflateInternal(inflater, R.layout.other_activity_log, null, false, component);
    }

    public static OtherActivityLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtherActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from the log layout.
        return (OtherActivityLogBinding)bind(component, view, R.layout.other_activity_log);
    }
}
