/*
 * Holds typed references to the views of the activity_control_panel layout and the
 * ControlPanelViewModel bound to it, and provides static inflate and bind entry points. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_control_panel. setVm is abstract, so the
 * concrete subclass for this layout decides how a new model is stored and rebound, while getVm
 * returns the protected mVm field.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel;

public abstract class ActivityControlPanelBinding extends ViewDataBinding {

    @NonNull
    public final TextView controlCancelTv;

    @NonNull
    public final TextView controlCompleteTv;

    @NonNull
    public final RecyclerView recyclerViewNotSelected;

    @NonNull
    public final RecyclerView recyclerViewSelected;

    @NonNull
    public final TextView textview2;

    /**
     * Read by getVm; a setVm implementation must store the model here for that getter to return
     * it.
     */
    @Bindable
    protected ControlPanelViewModel mVm;

    /**
     * Three TextView and two RecyclerView parameters share types, so a subclass must pass them in
     * field order or views will end up in the wrong fields.
     */
    protected ActivityControlPanelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView controlCancelTv, TextView controlCompleteTv,
        RecyclerView recyclerViewNotSelected, RecyclerView recyclerViewSelected, TextView textview2) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlCancelTv = controlCancelTv;
        this.controlCompleteTv = controlCompleteTv;
        this.recyclerViewNotSelected = recyclerViewNotSelected;
        this.recyclerViewSelected = recyclerViewSelected;
        this.textview2 = textview2;
    }

    /**
     * Inflates without a parent, so no container layout params are applied to the root.
     */
    @NonNull
    public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityControlPanelBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_control_panel, null, false, component);
    }

    /**
     * root supplies layout params; the tree is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityControlPanelBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_control_panel, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_control_panel, because the overload below looks the binding
     * up by that layout id.
     */
    public static ActivityControlPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityControlPanelBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityControlPanelBinding)bind(component, view, R.layout.activity_control_panel);
    }

    public abstract void setVm(@Nullable ControlPanelViewModel vm);

    @Nullable
    public ControlPanelViewModel getVm() {
        return mVm;
    }
}
