/*
 * Abstract binding for activity_task_search. It exposes the search input, the soft-keyboard layout
 * and the included recycler-view binding, and holds the bindable TaskSearchVM. Its static inflate
 * and bind factories go through DataBindingUtil's default component and return the generated
 * subclass, which implements setVm and the two-way binding of the input's text.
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
 * Binding for activity_task_search.
 */
public abstract class ActivityTaskSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.prinotra.ui.ClearEditText searchInput;
    @NonNull
    public final com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout searchKeyBoardLayout;
    @NonNull
    public final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView;

    @Bindable
    protected com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM mVm;

    /**
     * The subclass passes in the input and keyboard layout as plain views and the recycler as an
     * included binding. _localFieldCount sizes the registrations for observed fields.
     */
    protected ActivityTaskSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.ui.ClearEditText searchInput, com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout searchKeyBoardLayout, com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchKeyBoardLayout = searchKeyBoardLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM vm);

    @Nullable
    public com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here, inflating the layout and returning the binding
        // created for it.
        return ViewDataBinding.<ActivityTaskSearchBinding>inflateInternal(inflater, R.layout.activity_task_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskSearchBinding bind(@NonNull View view) {
        // The view must come from the activity_task_search layout for this cast to hold.
        return (ActivityTaskSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_search);
    }
}
