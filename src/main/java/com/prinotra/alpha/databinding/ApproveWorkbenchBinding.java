/*
 * Declares the abstract binding for the approve_workbench layout. It exposes six views by id, one
 * of them a BannerViewPager, and holds a bindable WorkbenchViewModel that a subclass binds through
 * setVm. The static helpers pass the default component from DataBindingUtil when none is given,
 * and each one hands the layout id to the library.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.WorkbenchViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ApproveWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final ImageView workBenchAllSearchImage;

  @NonNull
  public final BannerViewPager workBenchBanner;

  /**
   * Written only by the subclass's setVm, so getVm may return null before a model is set.
   */
  @Bindable
  protected WorkbenchViewModel mVm;

  protected ApproveWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, LinearLayout llNoLogin, TextView textTitle, TextView tvGoLogin,
      ImageView workBenchAllSearchImage, BannerViewPager workBenchBanner) {
    // The views arrive already located; this constructor only stores them in the public final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.llNoLogin = llNoLogin;
    this.textTitle = textTitle;
    this.tvGoLogin = tvGoLogin;
    this.workBenchAllSearchImage = workBenchAllSearchImage;
    this.workBenchBanner = workBenchBanner;
  }

  public abstract void setVm(@Nullable WorkbenchViewModel vm);

  @Nullable
  public WorkbenchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ApproveWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all end here or in the two-argument internal call, both using
    // R.layout.approve_workbench.
    return ViewDataBinding.<ApproveWorkbenchBinding>inflateInternal(inflater, R.layout.approve_workbench, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no layout parameters from
    // a parent.
    return ViewDataBinding.<ApproveWorkbenchBinding>inflateInternal(inflater, R.layout.approve_workbench, null, false, component);
  }

  @NonNull
  public static ApproveWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id.
    return (ApproveWorkbenchBinding)bind(component, view, R.layout.approve_workbench);
  }
}
