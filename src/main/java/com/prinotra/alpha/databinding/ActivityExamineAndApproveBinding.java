/*
 * Exposes the activity_examine_and_approve layout with six views as final fields and two bindable
 * inputs, an ApproveTabVM and a PagerAdapter. Callers get an instance through inflate or bind,
 * then supply the inputs through setVm and setPagerAdapter, which the concrete class implements.
 * The getters return the last values stored. The concrete class uses the view model to set the app
 * bar's visibility and hands the adapter to viewPager, so what the page shows depends on both
 * inputs.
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
 * Binding for activity_examine_and_approve.
 */
public abstract class ActivityExamineAndApproveBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout titleAppBarLayout;
    @NonNull
    public final android.widget.ImageView titleBack;
    @NonNull
    public final com.prinotra.ui.view.tab.AlphaTabLayout tabLayout;
    @NonNull
    public final android.widget.ImageView titleAction;
    @NonNull
    public final android.widget.TextView titleCreateApprove;
    @NonNull
    public final com.prinotra.alpha.view.NoScrollViewPager viewPager;

    /**
     * Read by the concrete executeBindings for its isSelectable flag. A null model is allowed, and
     * the visibility binding treats it as not selectable.
     */
    @Bindable
    protected com.prinotra.alpha.module.approve.viewmodel.ApproveTabVM mVm;

    /**
     * Applied to viewPager on the next pass after setPagerAdapter. A null adapter is passed
     * through unchanged.
     */
    @Bindable
    protected androidx.viewpager.widget.PagerAdapter mPagerAdapter;

    /**
     * Stores the views collected from the inflated tree once. The app bar and the pager also serve
     * as binding targets in the concrete class.
     */
    protected ActivityExamineAndApproveBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout titleAppBarLayout, android.widget.ImageView titleBack, com.prinotra.ui.view.tab.AlphaTabLayout tabLayout, android.widget.ImageView titleAction, android.widget.TextView titleCreateApprove, com.prinotra.alpha.view.NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleAppBarLayout = titleAppBarLayout;
        this.titleBack = titleBack;
        this.tabLayout = tabLayout;
        this.titleAction = titleAction;
        this.titleCreateApprove = titleCreateApprove;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model and mark only the visibility binding dirty.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.ApproveTabVM vm);

    @Nullable
    public com.prinotra.alpha.module.approve.viewmodel.ApproveTabVM getVm() {
        return mVm;
    }

    /**
     * Implementations store the adapter and mark only the pager binding dirty.
     */
    public abstract void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter pagerAdapter);

    @Nullable
    public androidx.viewpager.widget.PagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    @NonNull
    public static ActivityExamineAndApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamineAndApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExamineAndApproveBinding>inflateInternal(inflater, R.layout.activity_examine_and_approve, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExamineAndApproveBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // must place it itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExamineAndApproveBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_examine_and_approve layout, because
        // the result is cast to this type.
        return (ActivityExamineAndApproveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_examine_and_approve);
    }
}
