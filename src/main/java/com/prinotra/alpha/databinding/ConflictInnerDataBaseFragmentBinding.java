/*
 * Abstract binding for the conflict_inner_data_base_fragment layout that exposes its recycler view
 * and holds a ConflictInnerDataBaseViewModel. The static inflate and bind overloads hand this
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
 * Binding for conflict_inner_data_base_fragment.
 */
public abstract class ConflictInnerDataBaseFragmentBinding extends ViewDataBinding {
    /**
     * The recycler view is public, so callers configure it directly.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView innerdbfRecyclerView;

    @Bindable
    protected com.prinotra.alpha.module.conflictold.viewmodel.ConflictInnerDataBaseViewModel mVm;

    /**
     * The subclass passes in the recycler view already found in the inflated tree.
     */
    protected ConflictInnerDataBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView innerdbfRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerdbfRecyclerView = innerdbfRecyclerView;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictInnerDataBaseViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.conflictold.viewmodel.ConflictInnerDataBaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ConflictInnerDataBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConflictInnerDataBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given it supplies layout params, and with attachToRoot true the view is also
        // added to it.
        return ViewDataBinding.<ConflictInnerDataBaseFragmentBinding>inflateInternal(inflater, R.layout.conflict_inner_data_base_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ConflictInnerDataBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConflictInnerDataBaseFragmentBinding bind(@NonNull View view) {
        // The cast assumes the view comes from conflict_inner_data_base_fragment.
        return (ConflictInnerDataBaseFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conflict_inner_data_base_fragment);
    }
}
