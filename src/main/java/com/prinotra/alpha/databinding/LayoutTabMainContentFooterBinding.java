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

/**
 * Typed holder for R.layout.layout_tab_main_content_footer. It exposes no views, only the
 * NaviContentViewModel variable.
 */
public abstract class LayoutTabMainContentFooterBinding extends ViewDataBinding {
  /**
   * Written by setVm. A null value detaches the click listeners and passes false to both
   * visibility bindings.
   */
  @Bindable
  protected NaviContentViewModel mVm;

  protected LayoutTabMainContentFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store vm and schedule a rebind.
   */
  public abstract void setVm(@Nullable NaviContentViewModel vm);

  @Nullable
  public NaviContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutTabMainContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutTabMainContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabMainContentFooterBinding>inflateInternal(inflater, R.layout.layout_tab_main_content_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabMainContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params wait until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutTabMainContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabMainContentFooterBinding>inflateInternal(inflater, R.layout.layout_tab_main_content_footer, null, false, component);
  }

  public static LayoutTabMainContentFooterBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTabMainContentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabMainContentFooterBinding)bind(component, view, R.layout.layout_tab_main_content_footer);
  }
}
