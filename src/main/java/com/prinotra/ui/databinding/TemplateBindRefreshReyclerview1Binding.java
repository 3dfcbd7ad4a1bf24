/*
 * Declares the typed binding for the template_bind_refresh_reyclerview1 layout. It exposes the
 * layout's AlphaStateLayout, RecyclerView and SmartRefreshLayout as final fields and has no
 * bindable variables. The inflate and bind factories resolve the layout id and cast the result;
 * the shorter overloads fall through to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.prinotra.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TemplateBindRefreshReyclerview1Binding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.prinotra.loading.AlphaStateLayout alphaStateLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srl;

    /**
     * The subclass maps the three views out of the inflated hierarchy and passes them in here.
     */
    protected TemplateBindRefreshReyclerview1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.loading.AlphaStateLayout alphaStateLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaStateLayout = alphaStateLayout;
        this.recyclerView = recyclerView;
        this.srl = srl;
    }

    @NonNull
    public static TemplateBindRefreshReyclerview1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateBindRefreshReyclerview1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding. root may be null when
        // attachToRoot is false.
        return (TemplateBindRefreshReyclerview1Binding)ViewDataBinding.inflateInternal(inflater, com.prinotra.ui.R.layout.template_bind_refresh_reyclerview1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateBindRefreshReyclerview1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateBindRefreshReyclerview1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the layout detached from any parent.
        return (TemplateBindRefreshReyclerview1Binding)ViewDataBinding.inflateInternal(inflater, com.prinotra.ui.R.layout.template_bind_refresh_reyclerview1, null, false, bindingComponent);
    }
    @NonNull
    public static TemplateBindRefreshReyclerview1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateBindRefreshReyclerview1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's binding was created for this layout.
        return (TemplateBindRefreshReyclerview1Binding)bind(bindingComponent, view, com.prinotra.ui.R.layout.template_bind_refresh_reyclerview1);
    }
}
