/*
 * Declares the binding type for the flat search-result layout. It holds the search box and
 * keyboard-layout views, which a subclass supplies through the constructor, plus a bindable VM
 * that subclasses set. Static factories inflate or bind file_activity_file_search_flat_result, and
 * the variants without a component use DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM;

/**
 * 文档搜索-平铺结构-ui
 */
public abstract class FileActivityFileSearchFlatResultBinding extends ViewDataBinding {

    @NonNull
    public final com.prinotra.ui.ClearEditText searchInput;
    @NonNull
    public final com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout searchKeyBoardLayout;
    /**
     * Written by the subclass's setVm and returned by getVm; it stays null until a VM is set.
     */
    @Bindable
    protected FileSearchFlatResultVM mVm;

    protected FileActivityFileSearchFlatResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinotra.ui.ClearEditText searchInput
        , com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout searchKeyBoardLayout
    ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchKeyBoardLayout = searchKeyBoardLayout;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM vm);
    public com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM getVm() {
        return mVm;
    }

    @NonNull
    public static FileActivityFileSearchFlatResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched at each call and then passed to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FileActivityFileSearchFlatResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the flat-result layout into root and returns the binding that inflateInternal
        // creates for it.
        return androidx.databinding.ViewDataBinding.<FileActivityFileSearchFlatResultBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.file_activity_file_search_flat_result, root, attachToRoot, component);
    }
    @NonNull
    public static FileActivityFileSearchFlatResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FileActivityFileSearchFlatResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<FileActivityFileSearchFlatResultBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.file_activity_file_search_flat_result, null, false, component);
    }
    public static FileActivityFileSearchFlatResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FileActivityFileSearchFlatResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated, looking it up under the flat-result layout id.
        return (FileActivityFileSearchFlatResultBinding)bind(component, view, com.prinotra.alpha.R.layout.file_activity_file_search_flat_result);
    }
}
