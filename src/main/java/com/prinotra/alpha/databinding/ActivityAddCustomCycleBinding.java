/*
 * Declares the typed view handle for the add-custom-cycle screen layout. Three views that carry
 * ids are exposed as final fields: two WheelView pickers and the weekdays LinearLayout. Four
 * bindable variables are held in protected fields: an AddCustomCycleViewModel, a title model, a
 * RecyclerView adapter and a layout manager. Getters read those fields directly, while the setters
 * are abstract so the subclass can record each change and schedule a rebind. Instances come from
 * the static inflate and bind methods, which all end in the ViewDataBinding helpers with the
 * activity_add_custom_cycle layout id.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.AddCustomCycleViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;

public abstract class ActivityAddCustomCycleBinding extends ViewDataBinding {
    @NonNull
    public final WheelView countWv;
    @NonNull
    public final WheelView unitWv;
    @NonNull
    public final LinearLayout weekdaysLl;

    @Bindable
    protected AddCustomCycleViewModel mVm;
    @Bindable
    protected AlphaTitleVM mTitleVM;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected LinearLayoutManager mLayoutManager;

    /**
     * The subclass passes in the views it found in the inflated tree; _localFieldCount is the
     * number of observable slots it registers and goes straight to ViewDataBinding.
     */
    protected ActivityAddCustomCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WheelView countWv, WheelView unitWv, LinearLayout weekdaysLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countWv = countWv;
        this.unitWv = unitWv;
        this.weekdaysLl = weekdaysLl;
    }

    /**
     * A new value reaches the views only after the pending rebind runs; the getter returns
     * whatever was last set, including null.
     */
    public abstract void setVm(@Nullable AddCustomCycleViewModel vm);

    @Nullable
    public AddCustomCycleViewModel getVm() {
        return mVm;
    }

    public abstract void setTitleVM(@Nullable AlphaTitleVM titleVM);

    @Nullable
    public AlphaTitleVM getTitleVM() {
        return mTitleVM;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot false the root only
     * supplies layout parameters and the tree is not added to it.
     */
    @NonNull
    public static ActivityAddCustomCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCustomCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddCustomCycleBinding)inflateInternal(inflater, R.layout.activity_add_custom_cycle, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, the same as passing a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityAddCustomCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCustomCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddCustomCycleBinding)inflateInternal(inflater, R.layout.activity_add_custom_cycle, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_add_custom_cycle; the cast assumes the view came
     * from that layout.
     */
    @NonNull
    public static ActivityAddCustomCycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCustomCycleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddCustomCycleBinding)bind(bindingComponent, view, R.layout.activity_add_custom_cycle);
    }
}
