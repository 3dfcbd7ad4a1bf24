/*
 * Abstract binding for adapter_item_control_panel that stores a ControlPanelItemViewModel and
 * creates instances through static inflate and bind helpers. All helpers end in
 * ViewDataBinding.inflateInternal or bind with that layout id and, unless a component is passed,
 * DataBindingUtil's default component. The subclass supplies setVm, which stores the model and
 * requests a rebind.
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
 * Binding for adapter_item_control_panel.
 */
public abstract class AdapterItemControlPanelBinding extends ViewDataBinding {

    /**
     * Set only through setVm and read by getVm; null before the first call.
     */
    @Bindable
    protected com.prinotra.alpha.module.main.viewmodel.ControlPanelItemViewModel mVm;

    protected AdapterItemControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.ControlPanelItemViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.main.viewmodel.ControlPanelItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component overload; the other two inflate methods delegate to it.
     */
    @NonNull
    @Deprecated
    public static AdapterItemControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemControlPanelBinding>inflateInternal(inflater, R.layout.adapter_item_control_panel, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view is returned unattached.
     */
    @NonNull
    public static AdapterItemControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemControlPanelBinding bind(@NonNull View view) {
        return (AdapterItemControlPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_control_panel);
    }
}
