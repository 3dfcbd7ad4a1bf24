/*
 * Declares the typed binding for the file-import bottom action bar. It exposes the bar's root
 * LinearLayout and holds an IFileImportBottomBarVM, an interface, so any model implementing it can
 * drive the bar. The subclass fills a title and two action views from that model. The static
 * inflate overloads and bind all reach the library with the bar's layout id.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.IFileImportBottomBarVM;

public abstract class LayoutImportBottomActionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBarRoot;
    @Bindable
    protected IFileImportBottomBarVM mVm;

    protected LayoutImportBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomBarRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarRoot = bottomBarRoot;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; getVm returns only the
     * last stored value, null until set.
     */
    public abstract void setVm(@Nullable IFileImportBottomBarVM vm);

    @Nullable
    public IFileImportBottomBarVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutImportBottomActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImportBottomActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false applies the parent's layout params without adding the
        // bar to it.
        return ViewDataBinding.<LayoutImportBottomActionBinding>inflateInternal(inflater, R.layout.layout_import_bottom_action, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutImportBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImportBottomActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the bar's root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<LayoutImportBottomActionBinding>inflateInternal(inflater, R.layout.layout_import_bottom_action, null, false, component);
    }

    @NonNull
    public static LayoutImportBottomActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutImportBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The default-component overload delegates here, casting the library result to this bar's
        // binding type.
        return (LayoutImportBottomActionBinding)bind(component, view, R.layout.layout_import_bottom_action);
    }
}
