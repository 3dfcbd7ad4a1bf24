/*
 * Declares the typed binding for the file_activity_file_search_single_result layout: a search
 * input, a soft-keyboard layout and a frame container, plus a FileSearchSingleResultActivityVM
 * variable. Callers get an instance from one of the static inflate or bind factories. Each factory
 * resolves to the layout resource and casts the result to this type. The subclass behind that cast
 * implements setVm and pushes the model's data into the views. The view fields are final and set
 * once by the constructor, while mVm can change over the binding's life.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultActivityVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class FileActivityFileSearchSingleResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final SearchManageSoftKeyboardLayout searchKeyBoardLayout;
    /**
     * Bound screen model, read through getVm and replaced only through setVm, whose implementation
     * also marks the binding dirty and schedules a rebind; assigning this field directly would
     * leave the views stale.
     */
    @Bindable
    protected FileSearchSingleResultActivityVM mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views
     * arrive already located in the inflated hierarchy.
     */
    protected FileActivityFileSearchSingleResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ClearEditText searchInput, SearchManageSoftKeyboardLayout searchKeyBoardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.searchInput = searchInput;
        this.searchKeyBoardLayout = searchKeyBoardLayout;
    }

    @Nullable
    public FileSearchSingleResultActivityVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable FileSearchSingleResultActivityVM vm);

    /**
     * Uses the default binding component; when attachToRoot is false the root only supplies layout
     * params, so the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static FileActivityFileSearchSingleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileActivityFileSearchSingleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FileActivityFileSearchSingleResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_activity_file_search_single_result, root, attachToRoot, component);
    }

    @NonNull
    public static FileActivityFileSearchSingleResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileActivityFileSearchSingleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout params from the XML are
        // not resolved against any container.
        return (FileActivityFileSearchSingleResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_activity_file_search_single_result, null, false, component);
    }

    public static FileActivityFileSearchSingleResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileActivityFileSearchSingleResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view came from
        // file_activity_file_search_single_result.
        return (FileActivityFileSearchSingleResultBinding) bind(component, view, R.layout.file_activity_file_search_single_result);
    }
}
