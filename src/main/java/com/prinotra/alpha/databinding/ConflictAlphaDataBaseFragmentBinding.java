/*
 * Abstract binding for the conflict_alpha_data_base_fragment layout that exposes its recycler view
 * and holds a ConflictAlphaDataBaseViewModel. The static inflate and bind overloads hand this
 * layout id to the library and return this type. setVm is left to a subclass, and getVm returns
 * what is stored in mVm.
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
/**
 * Binding for conflict_alpha_data_base_fragment.
 */
public abstract class ConflictAlphaDataBaseFragmentBinding extends ViewDataBinding {
    /**
     * The recycler view is public, so callers set up its adapter and layout manager on it
     * directly.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cadbfRecyclerView;

    @Bindable
    protected com.prinotra.alpha.module.conflictold.viewmodel.ConflictAlphaDataBaseViewModel mVm;

    /**
     * The subclass passes in the recycler view already found in the inflated tree.
     */
    protected ConflictAlphaDataBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView cadbfRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cadbfRecyclerView = cadbfRecyclerView;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictAlphaDataBaseViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.conflictold.viewmodel.ConflictAlphaDataBaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ConflictAlphaDataBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConflictAlphaDataBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given it supplies layout params, and with attachToRoot true the view is also
        // added to it.
        return ViewDataBinding.<ConflictAlphaDataBaseFragmentBinding>inflateInternal(inflater, R.layout.conflict_alpha_data_base_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ConflictAlphaDataBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConflictAlphaDataBaseFragmentBinding bind(@NonNull View view) {
        // The cast assumes the view comes from conflict_alpha_data_base_fragment.
        return (ConflictAlphaDataBaseFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conflict_alpha_data_base_fragment);
    }
}
