/*
 * Declares the binding type for the work bench control layout: two RecyclerView fields and a
 * bindable WorkBenchControlFragmentVM, plus static factories that inflate the layout or attach to
 * an existing view through the data binding library.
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
import com.prinotra.alpha.module.main.viewmodel.WorkBenchControlFragmentVM;

public abstract class FragmentWorkBenchControlBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewNotSelected;
    @NonNull
    public final RecyclerView recyclerViewSelected;

    /**
     * Set by the concrete subclass in setVm; getVm returns null until then.
     */
    @Bindable
    protected WorkBenchControlFragmentVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the two views
     * come from the subclass's own view lookup.
     */
    protected FragmentWorkBenchControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView recyclerViewNotSelected, RecyclerView recyclerViewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewNotSelected = recyclerViewNotSelected;
        this.recyclerViewSelected = recyclerViewSelected;
    }

    public abstract void setVm(@Nullable WorkBenchControlFragmentVM vm);

    @Nullable
    public WorkBenchControlFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWorkBenchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkBenchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_work_bench_control; the cast fails if that layout maps to another
        // binding type.
        return (FragmentWorkBenchControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_work_bench_control, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkBenchControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkBenchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root itself.
        return (FragmentWorkBenchControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_work_bench_control, null, false, component);
    }

    public static FragmentWorkBenchControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkBenchControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_work_bench_control for this cast to succeed.
        return (FragmentWorkBenchControlBinding) bind(component, view, R.layout.fragment_work_bench_control);
    }
}
