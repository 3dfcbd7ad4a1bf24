/*
 * Abstract binding type for the divider row layout; it binds no variables and exposes no views.
 * The inflate overloads inflate R.layout.adapter_item_project_divider with or without a parent,
 * and bind wraps a view that has already been inflated. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the ones that take a component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class AdapterItemProjectDividerBinding extends ViewDataBinding {

    /**
     * This constructor is used by the generated code, please do not call it.
     */
   protected AdapterItemProjectDividerBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is passed straight through; the divider implementation passes 0 because
        // it observes nothing.
        super(bindingComponent, root, localFieldCount);
   }

    @NonNull
    public static AdapterItemProjectDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemProjectDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemProjectDividerBinding>inflateInternal(inflater, R.layout.adapter_item_project_divider, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterItemProjectDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemProjectDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is fixed to false, so the returned root view is not added
        // to any ViewGroup.
        return ViewDataBinding.<AdapterItemProjectDividerBinding>inflateInternal(inflater, R.layout.adapter_item_project_divider, null, false, component);
    }
	public static AdapterItemProjectDividerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemProjectDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in should come from the divider
        // layout.
        return (AdapterItemProjectDividerBinding)bind(component, view, R.layout.adapter_item_project_divider);
    }
}
