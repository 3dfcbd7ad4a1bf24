/*
 * Declares the abstract binding for the start/end-time layout. It exposes the all-day Switch and
 * holds four bindable variables: the view model and three click listeners, with getters here and
 * setters left to a subclass. Static inflate and bind methods create an instance for
 * R.layout.fragment_set_start_end_time, either with the default binding component or with one
 * passed in.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.prinotra.alpha.R;

public abstract class FragmentSetStartEndTimeBinding extends  androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Switch allDaySwitch;

    /**
     * Bindable variables written by the subclass setters. Each getter returns the last value set,
     * or null before any set.
     */
    @Bindable
    protected com.prinotra.alpha.module.task.viewmodel.SetStartEndTimeViewModel mVm;
    @Bindable
    protected android.view.View.OnClickListener mOnStartTimeClickListener;
    @Bindable
    protected android.view.View.OnClickListener mOnEndTimeClickListener;
    @Bindable
    protected android.view.View.OnClickListener mOnClearClickListener;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks; it is
     * passed straight to the superclass.
     */
    protected FragmentSetStartEndTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Switch allDaySwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allDaySwitch = allDaySwitch;
    }

    public abstract void setOnClearClickListener(@Nullable android.view.View.OnClickListener OnClearClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClearClickListener() {
        return mOnClearClickListener;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.SetStartEndTimeViewModel Vm);

    @Nullable
    public com.prinotra.alpha.module.task.viewmodel.SetStartEndTimeViewModel getVm() {
        return mVm;
    }

    public abstract void setOnStartTimeClickListener(@Nullable android.view.View.OnClickListener OnStartTimeClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnStartTimeClickListener() {
        return mOnStartTimeClickListener;
    }

    public abstract void setOnEndTimeClickListener(@Nullable android.view.View.OnClickListener OnEndTimeClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnEndTimeClickListener() {
        return mOnEndTimeClickListener;
    }

    /**
     * Inflates with an optional parent. attachToRoot decides whether the layout is added to root,
     * and the default binding component is used.
     */
    @NonNull
    public static FragmentSetStartEndTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetStartEndTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for this layout id. The cast assumes that layout
        // yields a FragmentSetStartEndTimeBinding.
        return (FragmentSetStartEndTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_start_end_time, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentSetStartEndTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetStartEndTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSetStartEndTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_start_end_time, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static FragmentSetStartEndTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSetStartEndTimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_set_start_end_time, or the cast to this type fails.
        return (FragmentSetStartEndTimeBinding)bind(bindingComponent, view, R.layout.fragment_set_start_end_time);
    }
}
