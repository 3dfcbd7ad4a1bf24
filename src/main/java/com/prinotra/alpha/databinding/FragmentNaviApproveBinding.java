/*
 * Declares the binding contract for the navigation approval dialog layout. It holds three bindable
 * variables, a NaviApproveSelectViewModel and a title and a bottom provider, with getters here and
 * setters left to the implementing class. Static helpers inflate or bind the layout, and the
 * overloads without a component delegate to DataBindingUtil's default component.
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
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.module.main.viewmodel.NaviApproveSelectViewModel;

public abstract class FragmentNaviApproveBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * passes 0.
   */
  protected FragmentNaviApproveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * These fields are protected so the subclass setters can store into them. Getters return
   * whatever was last set, which may be null.
   */
  @Bindable
  protected NaviApproveSelectViewModel mVm;

  @Bindable
  protected IDialogTitleInterface mDialogTitleProvider;

  @Bindable
  protected IDialogBottomInterface mDialogBottomProvider;

  public abstract void setVm(@Nullable NaviApproveSelectViewModel vm);

  public @Nullable NaviApproveSelectViewModel getVm() {
    return mVm;
  }

  public abstract void setDialogTitleProvider(@Nullable IDialogTitleInterface dialogTitleProvider);

  public @Nullable IDialogTitleInterface getDialogTitleProvider() {
    return mDialogTitleProvider;
  }

  public abstract void setDialogBottomProvider(@Nullable IDialogBottomInterface dialogBottomProvider);

  public @Nullable IDialogBottomInterface getDialogBottomProvider() {
    return mDialogBottomProvider;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentNaviApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaviApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNaviApproveBinding>inflateInternal(inflater, R.layout.fragment_navi_approve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaviApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaviApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNaviApproveBinding>inflateInternal(inflater, R.layout.fragment_navi_approve, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below assumes the view came from
   * fragment_navi_approve.
   */
  public static FragmentNaviApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNaviApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNaviApproveBinding)bind(component, view, R.layout.fragment_navi_approve);
  }
}
