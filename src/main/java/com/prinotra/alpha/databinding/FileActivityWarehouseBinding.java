/*
 * Declares the typed binding for the file_activity_warehouse layout: two header image views, an
 * included refresh recycler-view binding and a WarehouseVM variable. Every static inflate or bind
 * factory resolves to that layout resource and casts the result to this type. The subclass behind
 * the cast implements setVm. refreshLayout is itself a binding for the included layout, not a
 * plain view, so that layout's views and variables are reached through it. All view fields are
 * final and set once by the constructor.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.WarehouseVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class FileActivityWarehouseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerSearchDirectionIv;
    @NonNull
    public final ImageView headerSearchSortIv;
    @NonNull
    public final TemplateBindRefreshReyclerviewBinding refreshLayout;
    /**
     * Current model, returned by getVm; the abstract setVm is the declared way to replace it.
     */
    @Bindable
    protected WarehouseVM mVm;

    /**
     * The two image views and the included binding come from the inflated hierarchy;
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected FileActivityWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerSearchDirectionIv, ImageView headerSearchSortIv, TemplateBindRefreshReyclerviewBinding refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSearchDirectionIv = headerSearchDirectionIv;
        this.headerSearchSortIv = headerSearchSortIv;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public WarehouseVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable WarehouseVM vm);

    @NonNull
    public static FileActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant; when attachToRoot is false the caller must add the returned
        // root to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FileActivityWarehouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_activity_warehouse, root, attachToRoot, component);
    }

    @NonNull
    public static FileActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the root itself.
        return (FileActivityWarehouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_activity_warehouse, null, false, component);
    }

    public static FileActivityWarehouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileActivityWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes it was inflated from file_activity_warehouse.
        return (FileActivityWarehouseBinding) bind(component, view, R.layout.file_activity_warehouse);
    }
}
