/*
 * Declares the typed binding for the file_activity_repo_search_flat_result layout, exposing its
 * search input, its soft-keyboard layout and a RepoSearchFlatResultVM variable. The static inflate
 * and bind factories all funnel into the layout resource and cast the result to this type. The
 * subclass behind that cast supplies setVm and binds the model's fields to the views. The view
 * fields are final and set once by the constructor, and only mVm changes afterwards.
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
import com.prinotra.alpha.module.document.viewmodel.RepoSearchFlatResultVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class FileActivityRepoSearchFlatResultBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final SearchManageSoftKeyboardLayout searchKeyBoardLayout;
    /**
     * Read through getVm and changed only through setVm, which also marks the binding dirty and
     * schedules a rebind.
     */
    @Bindable
    protected RepoSearchFlatResultVM mVm;

    /**
     * Receives views already found in the inflated tree; _localFieldCount tells the base class how
     * many observable fields the subclass tracks.
     */
    protected FileActivityRepoSearchFlatResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText searchInput, SearchManageSoftKeyboardLayout searchKeyBoardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchKeyBoardLayout = searchKeyBoardLayout;
    }

    @Nullable
    public RepoSearchFlatResultVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable RepoSearchFlatResultVM vm);

    @NonNull
    public static FileActivityRepoSearchFlatResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; when attachToRoot is false the caller must
        // add the returned root to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileActivityRepoSearchFlatResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FileActivityRepoSearchFlatResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_activity_repo_search_flat_result, root, attachToRoot, component);
    }

    @NonNull
    public static FileActivityRepoSearchFlatResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileActivityRepoSearchFlatResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, for callers that place the root themselves.
        return (FileActivityRepoSearchFlatResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_activity_repo_search_flat_result, null, false, component);
    }

    public static FileActivityRepoSearchFlatResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileActivityRepoSearchFlatResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes it was inflated from
        // file_activity_repo_search_flat_result.
        return (FileActivityRepoSearchFlatResultBinding) bind(component, view, R.layout.file_activity_repo_search_flat_result);
    }
}
