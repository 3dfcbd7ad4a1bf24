/*
 * Declares the binding type for the fragment_tab_main_content layout. It holds the bound
 * NaviContentViewModel in mVm and offers static inflate and bind factories, while the concrete
 * subclass implements setVm. The inflate overloads and the single-argument bind pass
 * DataBindingUtil's default component on to the deprecated overloads that take an explicit
 * component.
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
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;

public abstract class FragmentTabMainContentBinding extends ViewDataBinding {
  /**
   * Marked bindable; it is read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected NaviContentViewModel mVm;

  protected FragmentTabMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable NaviContentViewModel Vm);

  @Nullable
  public NaviContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTabMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent and attaches the result only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentTabMainContentBinding>inflateInternal(inflater, R.layout.fragment_tab_main_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<FragmentTabMainContentBinding>inflateInternal(inflater, R.layout.fragment_tab_main_content, null, false, component);
  }

  public static FragmentTabMainContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMainContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_tab_main_content.
    return (FragmentTabMainContentBinding)bind(component, view, R.layout.fragment_tab_main_content);
  }
}
