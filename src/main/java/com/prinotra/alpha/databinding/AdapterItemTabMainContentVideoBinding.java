/*
 * Declares the abstract binding for the video card in the main tab's content list. It holds the
 * tab layout, a text view and a view pager as final fields, plus two bindable variables, vm and
 * pagerAdapter, whose setters are left to the concrete subclass. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with layout
 * adapter_item_tab_main_content_video, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemVideoViewModel;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class AdapterItemTabMainContentVideoBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTabLayout tabLayout;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final ViewPager videoViewPager;

  /**
   * Read through getVm and written by the subclass's setVm.
   */
  @Bindable
  protected NaviContentItemVideoViewModel mVm;

  @Bindable
  protected PagerAdapter mPagerAdapter;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the three views arrive
   * already resolved from the inflated layout.
   */
  protected AdapterItemTabMainContentVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaTabLayout tabLayout, TextView videoText, ViewPager videoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.videoText = videoText;
    this.videoViewPager = videoViewPager;
  }

  public abstract void setVm(@Nullable NaviContentItemVideoViewModel vm);

  @Nullable
  public NaviContentItemVideoViewModel getVm() {
    return mVm;
  }

  public abstract void setPagerAdapter(@Nullable PagerAdapter pagerAdapter);

  @Nullable
  public PagerAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  /**
   * Follows LayoutInflater: with attachToRoot true the inflated card is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static AdapterItemTabMainContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemTabMainContentVideoBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout parameters are applied.
   */
  @NonNull
  public static AdapterItemTabMainContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemTabMainContentVideoBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_video, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast assumes it came from
   * adapter_item_tab_main_content_video.
   */
  public static AdapterItemTabMainContentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTabMainContentVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemTabMainContentVideoBinding)bind(component, view, R.layout.adapter_item_tab_main_content_video);
  }
}
