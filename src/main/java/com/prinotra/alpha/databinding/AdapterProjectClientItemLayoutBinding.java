/*
 * Declares the binding type for adapter_project_client_item_layout. It exposes the client name
 * TextView and the right arrow ImageView as public final fields and holds a bindable
 * ProjectClientItemVM. Static factories inflate the layout or wrap an already inflated view, and a
 * concrete subclass implements setVm and the view updates.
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
 * Binding for adapter_project_client_item_layout.
 */
public abstract class AdapterProjectClientItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clientNameTv;
    @NonNull
    public final android.widget.ImageView rightArrowIv;

    /**
     * Written by the subclass's setVm; getVm returns null until a model is set.
     */
    @Bindable
    protected com.prinotra.alpha.module.project.viewmodel.ProjectClientItemVM mVm;

    /**
     * The subclass passes the views it found in the layout; being final, they stay fixed for the
     * binding's whole life.
     */
    protected AdapterProjectClientItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView clientNameTv, android.widget.ImageView rightArrowIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientNameTv = clientNameTv;
        this.rightArrowIv = rightArrowIv;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectClientItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.project.viewmodel.ProjectClientItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterProjectClientItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProjectClientItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return ViewDataBinding.<AdapterProjectClientItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_project_client_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterProjectClientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterProjectClientItemLayoutBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout.
        return (AdapterProjectClientItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_project_client_item_layout);
    }
}
