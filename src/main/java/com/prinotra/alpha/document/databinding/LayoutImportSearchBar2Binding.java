/*
 * Abstract binding for layout_import_search_bar2. It holds a single nullable IDocSearchBarVM and
 * exposes no view fields. The inflate overloads lead into the four-argument form, which inflates
 * this layout by resource id, and bind wraps a view already inflated from it. The concrete
 * subclass applies the model to the views in setVm and executeBindings.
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
 * Binding for layout_import_search_bar2.
 */
public abstract class LayoutImportSearchBar2Binding extends ViewDataBinding {

    @Bindable
    protected com.prinotra.alpha.document.common.IDocSearchBarVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The concrete
     * class passes 1, for the search hint.
     */
    protected LayoutImportSearchBar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.document.common.IDocSearchBarVM vm);

    /**
     * Returns the last value passed to setVm, or null until one has been set.
     */
    @Nullable
    public com.prinotra.alpha.document.common.IDocSearchBarVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutImportSearchBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImportSearchBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutImportSearchBar2Binding>inflateInternal(inflater, R.layout.layout_import_search_bar2, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutImportSearchBar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutImportSearchBar2Binding bind(@NonNull View view) {
        return (LayoutImportSearchBar2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_import_search_bar2);
    }
}
