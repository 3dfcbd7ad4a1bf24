/*
 * Declares the binding for the task dialog layout. It holds two bindable providers, one for the
 * dialog title and one for the bottom area, plus containerFl as a final view field. The static
 * factories all end in inflateInternal or the library's bind with R.layout.fragment_navi_task.
 * DataBindingUtil's default component is used when none is passed. A subclass implements both
 * setters, and each getter only returns what its setter last stored.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;

public abstract class FragmentNaviTaskBinding extends ViewDataBinding {
  /**
   * Set through setDialogTitleProvider and null until then.
   */
  @Bindable
  protected IDialogTitleInterface mDialogTitleProvider;

  /**
   * Set through setDialogBottomProvider and null until then.
   */
  @Bindable
  protected IDialogBottomInterface mDialogBottomProvider;

  public final FrameLayout containerFl;

  /**
   * Keeps the frame view located during inflation. _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected FragmentNaviTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFl = containerFl;
  }

  /**
   * Implementations store the provider and schedule a rebind of the title area.
   */
  public abstract void setDialogTitleProvider(@Nullable IDialogTitleInterface dialogTitleProvider);

  @Nullable
  public IDialogTitleInterface getDialogTitleProvider() {
    return mDialogTitleProvider;
  }

  /**
   * Implementations store the provider and schedule a rebind of the bottom area.
   */
  public abstract void setDialogBottomProvider(
      @Nullable IDialogBottomInterface dialogBottomProvider);

  @Nullable
  public IDialogBottomInterface getDialogBottomProvider() {
    return mDialogBottomProvider;
  }

  @NonNull
  public static FragmentNaviTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNaviTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNaviTaskBinding>inflateInternal(inflater, R.layout.fragment_navi_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaviTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNaviTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is returned detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentNaviTaskBinding>inflateInternal(inflater, R.layout.fragment_navi_task, null, false, component);
  }

  public static FragmentNaviTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNaviTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_navi_task hierarchy.
    return (FragmentNaviTaskBinding)bind(component, view, R.layout.fragment_navi_task);
  }
}
