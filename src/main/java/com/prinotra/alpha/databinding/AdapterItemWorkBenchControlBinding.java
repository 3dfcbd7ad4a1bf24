/*
 * Declares the binding type for the adapter_item_work_bench_control layout. It holds one bindable
 * WorkBenchControlItemViewModel and offers static factories that either inflate the layout or
 * attach to a view already inflated from it. A concrete subclass supplies setVm and all view
 * updates, while this class only keeps the model reference.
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
 * Binding for adapter_item_work_bench_control.
 */
public abstract class AdapterItemWorkBenchControlBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setVm; getVm returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    protected com.prinotra.alpha.module.main.viewmodel.WorkBenchControlItemViewModel mVm;

    protected AdapterItemWorkBenchControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.WorkBenchControlItemViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.main.viewmodel.WorkBenchControlItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemWorkBenchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemWorkBenchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // stays detached.
        return ViewDataBinding.<AdapterItemWorkBenchControlBinding>inflateInternal(inflater, R.layout.adapter_item_work_bench_control, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterItemWorkBenchControlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must place the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemWorkBenchControlBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout.
        return (AdapterItemWorkBenchControlBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_work_bench_control);
    }
}
