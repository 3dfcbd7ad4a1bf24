/*
 * Declares the typed binding for the approve-details layout. It holds public final view fields
 * captured once in the constructor and two bindable variables, a pager adapter and the details
 * view model, whose setters subclasses must implement. Static inflate and bind helpers all resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_approve_details, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

public 
abstract 
class ActivityApproveDetailsBinding 
extends androidx.databinding.ViewDataBinding  {

    /**
     * Marked bindable so changes can be announced by its binding id; the getter returns whatever
     * was last stored, null before any set.
     */
    @androidx.databinding.Bindable
    protected androidx.viewpager.widget.PagerAdapter mPagerAdapter;
    public androidx.viewpager.widget.PagerAdapter getPagerAdapter() {
        return this.mPagerAdapter;
    }
    
    /**
     * Subclasses store the adapter and schedule a rebind; null is accepted.
     */
    public abstract void setPagerAdapter(@androidx.annotation.Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) ;

    @androidx.databinding.Bindable
    protected com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel mVm;
    public com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel getVm() {
        return this.mVm;
    }
    
    public abstract void setVm(@androidx.annotation.Nullable com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel Vm) ;

    /**
     * View references taken from the inflated layout; being final, they stay fixed for the
     * binding's lifetime.
     */
    public final android.widget.TextView appoveCommentBtn;
    public final android.widget.TextView approveRejectTv;
    public final android.widget.LinearLayout bottomLayout;
    public final com.google.android.material.appbar.AppBarLayout headAppBarLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.prinotra.ui.view.tab.AlphaTabLayout tabLayout;
    public final android.widget.CheckedTextView titleAction;
    public final android.widget.CheckedTextView titleBack;
    public final android.widget.CheckedTextView titleContent;
    public final com.google.android.material.appbar.AppBarLayout titleView;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Takes the binding component, the root view, the number of observable fields the subclass
     * tracks, and each view in field order.
     */
    protected ActivityApproveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appoveCommentBtn
        , android.widget.TextView approveRejectTv
        , android.widget.LinearLayout bottomLayout
        , com.google.android.material.appbar.AppBarLayout headAppBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.prinotra.ui.view.tab.AlphaTabLayout tabLayout
        , android.widget.CheckedTextView titleAction
        , android.widget.CheckedTextView titleBack
        , android.widget.CheckedTextView titleContent
        , com.google.android.material.appbar.AppBarLayout titleView
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appoveCommentBtn = appoveCommentBtn;
        this.approveRejectTv = approveRejectTv;
        this.bottomLayout = bottomLayout;
        this.headAppBarLayout = headAppBarLayout;
        this.mainContent = mainContent;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleAction = titleAction;
        this.titleBack = titleBack;
        this.titleContent = titleContent;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    //inflate methods
    //加载普通布局

    @androidx.annotation.NonNull
    public static com.prinotra.alpha.databinding.ActivityApproveDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates without a parent, so the view is not attached
        // anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the overload above reaches it with DataBindingUtil's default component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static com.prinotra.alpha.databinding.ActivityApproveDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, then casts the result to this type.
        return (com.prinotra.alpha.databinding.ActivityApproveDetailsBinding)androidx.databinding.ViewDataBinding.<com.prinotra.alpha.databinding.ActivityApproveDetailsBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_approve_details, null, false, bindingComponent);
    }
    //加载ViewGroup中的布局
    @androidx.annotation.NonNull
    public static com.prinotra.alpha.databinding.ActivityApproveDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static com.prinotra.alpha.databinding.ActivityApproveDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (com.prinotra.alpha.databinding.ActivityApproveDetailsBinding)androidx.databinding.ViewDataBinding.<com.prinotra.alpha.databinding.ActivityApproveDetailsBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_approve_details, root, attachToRoot, bindingComponent);
    }
 
 
    //view binding methods
    @androidx.annotation.NonNull
    public static com.prinotra.alpha.databinding.ActivityApproveDetailsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static com.prinotra.alpha.databinding.ActivityApproveDetailsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes this layout's id so the matching binding is created for the view, then casts it.
        return (com.prinotra.alpha.databinding.ActivityApproveDetailsBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.activity_approve_details);
    }
}
