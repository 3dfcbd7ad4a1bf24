/*
 * Typed binding for the template_bind_refresh_reyclerview layout, exposing its SmartRefreshLayout
 * as tbrrSfl and an IRefreshStateRecyclerviewVM as the bindable variable vm. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view
 * already inflated from it. setVm is left to a subclass, while getVm returns mVm.
 */
package com.prinotra.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.R;
import com.prinotra.ui.binding.alphamodulevm.IRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * template_bind_refresh_reyclerview: SmartRefreshLayout > AlphaStateLayout > RecyclerView, bound to an
 * IRefreshStateRecyclerviewVM.
 */
public abstract class TemplateBindRefreshReyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout tbrrSfl;

    /**
     * getVm returns null until a model has been assigned.
     */
    @Bindable
    @Nullable
    protected IRefreshStateRecyclerviewVM mVm;

    protected TemplateBindRefreshReyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout tbrrSfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbrrSfl = tbrrSfl;
    }

    public abstract void setVm(@Nullable IRefreshStateRecyclerviewVM vm);

    @Nullable
    public IRefreshStateRecyclerviewVM getVm() {
        return mVm;
    }

    @NonNull
    public static TemplateBindRefreshReyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateBindRefreshReyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TemplateBindRefreshReyclerviewBinding>inflateInternal(inflater, R.layout.template_bind_refresh_reyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateBindRefreshReyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateBindRefreshReyclerviewBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout.
        return (TemplateBindRefreshReyclerviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.template_bind_refresh_reyclerview);
    }
}
