/*
 * Defines the binding type for the adapter_item_conflict_position layout: a bindable position
 * string with a getter, an abstract setter that a subclass implements, and static helpers that
 * inflate or bind that layout.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class AdapterItemConflictPositionBinding extends ViewDataBinding {
    @Bindable
    protected String mPosition;
    protected AdapterItemConflictPositionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public String getPosition() { return mPosition; }
    public abstract void setPosition(String Position);
    /**
     * The short overloads pass DataBindingUtil's default component to the deprecated overloads,
     * which do the actual inflating or binding.
     */
    public static AdapterItemConflictPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding) ViewDataBinding.<com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding>inflateInternal(inflater, R.layout.adapter_item_conflict_position, root, attachToRoot, component);
    }
    public static AdapterItemConflictPositionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding) ViewDataBinding.<com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding>inflateInternal(inflater, R.layout.adapter_item_conflict_position, null, false, component);
    }
    public static AdapterItemConflictPositionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding bind(View view, Object component) {
    // Binds an already inflated view and checks it against this layout id.
    return (com.prinotra.alpha.databinding.AdapterItemConflictPositionBinding)bind(component, view, R.layout.adapter_item_conflict_position);
    }
}
