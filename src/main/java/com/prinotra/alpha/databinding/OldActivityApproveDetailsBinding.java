/*
 * Declares the binding for the old_activity_approve_details layout: public final fields for its
 * views, a pager adapter and an ApproveDetailsViewModel as bindable variables, and static
 * factories that inflate or bind the layout and return the concrete binding. The subclass supplies
 * setPagerAdapter and setVm, while the getters here only return the stored fields.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsViewModel;
import com.prinotra.ui.view.tab.AlphaTabLayout;

/**
 * Callers use this abstract type, and the concrete binding chosen for
 * R.layout.old_activity_approve_details implements the variable setters.
 */
public abstract class OldActivityApproveDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView appoveCommentBtn;

  @NonNull
  public final TextView approveRejectTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppBarLayout headAppBarLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AlphaTabLayout tabLayout;

  @NonNull
  public final CheckedTextView titleAction;

  @NonNull
  public final CheckedTextView titleBack;

  @NonNull
  public final CheckedTextView titleContent;

  @NonNull
  public final AppBarLayout titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The getter returns this field as set by the subclass setter, and it is null until
   * setPagerAdapter is called.
   */
  @Bindable
  protected PagerAdapter mPagerAdapter;

  @Bindable
  protected ApproveDetailsViewModel mVm;

  /**
   * The view references are stored once and never reassigned, so they stay valid for the binding's
   * lifetime. _localFieldCount is passed through for the observable slots of the subclass.
   */
  protected OldActivityApproveDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appoveCommentBtn, TextView approveRejectTv,
      LinearLayout bottomLayout, AppBarLayout headAppBarLayout, CoordinatorLayout mainContent,
      RecyclerView recyclerView, AlphaTabLayout tabLayout, CheckedTextView titleAction,
      CheckedTextView titleBack, CheckedTextView titleContent, AppBarLayout titleView,
      ViewPager viewPager) {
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

  /**
   * The subclass is expected to store the adapter in mPagerAdapter, which is what getPagerAdapter
   * returns.
   */
  public abstract void setPagerAdapter(@Nullable PagerAdapter pagerAdapter);

  @Nullable
  public PagerAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  public abstract void setVm(@Nullable ApproveDetailsViewModel vm);

  @Nullable
  public ApproveDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static OldActivityApproveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the concrete binding for this layout from the given component, with parent and attach
   * behaviour as passed.
   */
  @NonNull
  @Deprecated
  public static OldActivityApproveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldActivityApproveDetailsBinding>inflateInternal(inflater, R.layout.old_activity_approve_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static OldActivityApproveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityApproveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OldActivityApproveDetailsBinding>inflateInternal(inflater, R.layout.old_activity_approve_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static OldActivityApproveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view was inflated from old_activity_approve_details, since the
   * layout id passed selects this binding type.
   */
  @Deprecated
  public static OldActivityApproveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (OldActivityApproveDetailsBinding)bind(component, view, R.layout.old_activity_approve_details);
  }
}
