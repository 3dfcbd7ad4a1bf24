/*
 * Declares the binding for the select-time layout: seven view references (three text views and
 * four wheel views), three bindable variables, and static factories that inflate or bind that
 * layout. The setters are abstract; the implementing class stores into the protected fields that
 * the getters return.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.module.task.viewmodel.SelectTimeViewModel;

public abstract class FragmentSelectTimeBinding extends ViewDataBinding {

    /**
     * These view references are filled once by the constructor and are final, so they stay tied to
     * the views of one inflated layout.
     */
    public final TextView cancelTv;
    public final TextView completeTv;
    public final WheelView dayWeekWv;
    public final WheelView hourWv;
    public final WheelView minuteWv;
    public final TextView tvClean;
    public final WheelView yearMonthWv;
    /**
     * Protected so the implementing setter can assign it; it stays null until a vm is set.
     */
    @Bindable
    protected SelectTimeViewModel mVm;
    @Bindable
    protected IDialogTitleInterface mDialogTitleImpl;
    @Bindable
    protected IDialogBottomInterface mDialogBottomImpl;

    /**
     * The implementing class passes in the views it mapped from the layout, along with its local
     * observable slot count, which goes straight to ViewDataBinding.
     */
    protected FragmentSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , TextView completeTv
        , WheelView dayWeekWv
        , WheelView hourWv
        , WheelView minuteWv
        , TextView tvClean
        , WheelView yearMonthWv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.completeTv = completeTv;
        this.dayWeekWv = dayWeekWv;
        this.hourWv = hourWv;
        this.minuteWv = minuteWv;
        this.tvClean = tvClean;
        this.yearMonthWv = yearMonthWv;
    }
    public abstract void setVm(@Nullable SelectTimeViewModel Vm);
    @Nullable
    public SelectTimeViewModel getVm() {
        return mVm;
    }
    public abstract void setDialogTitleImpl(@Nullable IDialogTitleInterface DialogTitleImpl);
    @Nullable
    public IDialogTitleInterface getDialogTitleImpl() {
        return mDialogTitleImpl;
    }
    public abstract void setDialogBottomImpl(@Nullable IDialogBottomInterface DialogBottomImpl);
    @Nullable
    public IDialogBottomInterface getDialogBottomImpl() {
        return mDialogBottomImpl;
    }
    @NonNull
    public static FragmentSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the deprecated overload below does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (FragmentSelectTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_time, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with no attach, so the caller must add the returned root view to a
        // container itself.
        return (FragmentSelectTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_time, null, false, component);
    }
    @NonNull
    public static FragmentSelectTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectTimeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to come from fragment_select_time, whose layout id is passed for
        // the lookup and decides which binding class comes back.
        return (FragmentSelectTimeBinding)bind(component, view, R.layout.fragment_select_time);
    }
}
