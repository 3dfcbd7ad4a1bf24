/*
 * Declares the binding type for the list-state recycler layout. It holds the RecyclerView and a
 * bindable view model, while a concrete subclass supplies setVm and the rebinding. Every static
 * inflate and bind method goes through ViewDataBinding with R.layout.navi_list_state_recylerview.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

public abstract class NaviListStateRecylerviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setVm and returned by getVm; it is null until a model is set.
     */
    @Bindable
    protected IAlphaStateRecyclerviewVM mVm;

    protected NaviListStateRecylerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static NaviListStateRecylerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NaviListStateRecylerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. root may be null, in which
        // case nothing is attached.
        return (NaviListStateRecylerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.navi_list_state_recylerview, root, attachToRoot, bindingComponent);
    }
    public static NaviListStateRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NaviListStateRecylerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NaviListStateRecylerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.navi_list_state_recylerview, null, false, bindingComponent);
    }
    public static NaviListStateRecylerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NaviListStateRecylerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the view's layout maps to, so the view must come from this layout
        // for the cast to hold.
        return (NaviListStateRecylerviewBinding)bind(bindingComponent, view, R.layout.navi_list_state_recylerview);
    }
    @Nullable
    public IAlphaStateRecyclerviewVM getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable IAlphaStateRecyclerviewVM Vm);
}
