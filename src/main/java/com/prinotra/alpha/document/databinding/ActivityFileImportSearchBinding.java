/*
 * Gives typed access to the activity_file_import_search layout: a ClearEditText search field, a
 * keyboard-aware search layout, and an included refresh-list layout held as its own binding, plus
 * a FileImportSearchVM variable. inflate builds the tree from the layout and bind wraps one
 * already inflated, using DataBindingUtil's default component when none is given. The subclass
 * sets the view fields once in the protected constructor and stores the variable through setVm.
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
import com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class ActivityFileImportSearchBinding extends ViewDataBinding {

    @Bindable
    protected FileImportSearchVM mVm;

    /**
     * Holds the binding of the included layout rather than a bare view, so the list's own
     * variables are set through this object.
     */
    @NonNull
    public final TemplateBindRefreshReyclerviewBinding recyclerView;

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout searchKeyBoardLayout;

    /**
     * All three references come from the subclass's mapped bindings array and are fixed after
     * construction.
     */
    protected ActivityFileImportSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TemplateBindRefreshReyclerviewBinding recyclerView, ClearEditText searchInput, SearchManageSoftKeyboardLayout searchKeyBoardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchKeyBoardLayout = searchKeyBoardLayout;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable FileImportSearchVM vm);

    @Nullable
    public FileImportSearchVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFileImportSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileImportSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added under root.
        return ViewDataBinding.<ActivityFileImportSearchBinding>inflateInternal(inflater, R.layout.activity_file_import_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileImportSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileImportSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileImportSearchBinding>inflateInternal(inflater, R.layout.activity_file_import_search, null, false, component);
    }

    public static ActivityFileImportSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileImportSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from activity_file_import_search.
        return (ActivityFileImportSearchBinding) bind(component, view, R.layout.activity_file_import_search);
    }
}
