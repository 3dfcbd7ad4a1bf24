/*
 * Abstract binding for layout_import_search_bar. It carries one nullable IDocSearchBarVM and no
 * named views. The inflate overloads end in the four-argument form, which inflates the layout by
 * resource id, and bind wraps a view already inflated from it. The concrete subclass decides how
 * the model reaches the views.
 */
package com.prinotra.alpha.document.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
/**
 * Binding for layout_import_search_bar.
 */
public abstract class LayoutImportSearchBarBinding extends ViewDataBinding {

    @Bindable
    protected com.prinotra.alpha.document.common.IDocSearchBarVM mVm;

    /**
     * _localFieldCount sizes the observable slots. The concrete class passes 1, for its search
     * hint field.
     */
    protected LayoutImportSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.document.common.IDocSearchBarVM vm);

    /**
     * Returns whatever setVm last stored, or null before any call.
     */
    @Nullable
    public com.prinotra.alpha.document.common.IDocSearchBarVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutImportSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImportSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutImportSearchBarBinding>inflateInternal(inflater, R.layout.layout_import_search_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutImportSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutImportSearchBarBinding bind(@NonNull View view) {
        return (LayoutImportSearchBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_import_search_bar);
    }
}
