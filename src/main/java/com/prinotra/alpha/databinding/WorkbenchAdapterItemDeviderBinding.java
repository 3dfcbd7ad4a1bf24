/*
 * Declares the abstract binding for the workbench_adapter_item_devider layout. The layout has no
 * bindable variables, so the class offers only the inflate and bind factories. Each factory uses
 * the default binding component when none is given and hands off to inflateInternal or bind with
 * the layout id.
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
 * Binding for workbench_adapter_item_devider.
 */
public abstract class WorkbenchAdapterItemDeviderBinding extends ViewDataBinding {

    protected WorkbenchAdapterItemDeviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WorkbenchAdapterItemDeviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkbenchAdapterItemDeviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the generated subclass for this layout id. With attachToRoot true, the root is
        // also added to the given parent.
        return ViewDataBinding.<WorkbenchAdapterItemDeviderBinding>inflateInternal(inflater, R.layout.workbench_adapter_item_devider, root, attachToRoot, component);
    }

    @NonNull
    public static WorkbenchAdapterItemDeviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkbenchAdapterItemDeviderBinding bind(@NonNull View view) {
        // The cast succeeds only for a view that is the root of this layout.
        return (WorkbenchAdapterItemDeviderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.workbench_adapter_item_devider);
    }
}
