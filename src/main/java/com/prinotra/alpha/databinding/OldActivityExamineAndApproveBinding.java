/*
 * Abstract binding for the old_activity_examine_and_approve layout. It holds the layout's tab
 * layout, title bar views and view pager as public fields, along with two bindable variables, vm
 * and pagerAdapter, whose setters a subclass must implement. The static inflate and bind methods
 * create an instance through ViewDataBinding for that layout id; the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveTabVM;
import com.prinotra.alpha.view.NoScrollViewPager;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class OldActivityExamineAndApproveBinding extends ViewDataBinding {
  @Bindable
  protected ApproveTabVM mVm;

  @Bindable
  protected PagerAdapter mPagerAdapter;

  public final AlphaTabLayout tabLayout;

  @NonNull
  public final ImageView titleAction;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive already
   * cast from the binding array built when the layout is mapped.
   */
  protected OldActivityExamineAndApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTabLayout tabLayout, ImageView titleAction, AppBarLayout titleAppBarLayout,
      ImageView titleBack, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleAction = titleAction;
    this.titleAppBarLayout = titleAppBarLayout;
    this.titleBack = titleBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OldActivityExamineAndApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityExamineAndApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching it only when attachToRoot is true)
    // and returns the binding created for it.
    return ViewDataBinding.<OldActivityExamineAndApproveBinding>inflateInternal(inflater, R.layout.old_activity_examine_and_approve, root, attachToRoot, component);
  }

  @NonNull
  public static OldActivityExamineAndApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityExamineAndApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<OldActivityExamineAndApproveBinding>inflateInternal(inflater, R.layout.old_activity_examine_and_approve, null, false, component);
  }

  public static OldActivityExamineAndApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldActivityExamineAndApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind creates the binding registered for this layout id.
    return (OldActivityExamineAndApproveBinding)bind(component, view, R.layout.old_activity_examine_and_approve);
  }

  @Nullable
  public ApproveTabVM getVm() {
    return mVm;
  }

  /**
   * An implementation stores vm, marks its dependent views dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable ApproveTabVM vm);

  @Nullable
  public PagerAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  /**
   * An implementation stores the adapter and schedules the pager update.
   */
  public abstract void setPagerAdapter(@Nullable PagerAdapter pagerAdapter);
}
