/*
 * Declares the binding for the no-login footer layout: two LinearLayout fields for the free-trial
 * and login rows, plus two click listeners the layout can bind to. A concrete subclass supplies
 * the listener setters. The static inflate and bind methods build an instance from
 * R.layout.no_login_footer, and the variants without a component pass DataBindingUtil's default
 * one.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class NoLoginFooterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llFreeTrial;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Set through setFreeTrailListener in the subclass; the getter only reads this field.
   */
  @Bindable
  protected View.OnClickListener mFreeTrailListener;

  @Bindable
  protected View.OnClickListener mLoginListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected NoLoginFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFreeTrial, LinearLayout llLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFreeTrial = llFreeTrial;
    this.llLogin = llLogin;
  }

  public abstract void setLoginListener(@Nullable View.OnClickListener loginListener);

  public View.OnClickListener getLoginListener() {
    return mLoginListener;
  }

  public abstract void setFreeTrailListener(@Nullable View.OnClickListener freeTrailListener);

  public View.OnClickListener getFreeTrailListener() {
    return mFreeTrailListener;
  }

  @NonNull
  public static NoLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NoLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<NoLoginFooterBinding>inflateInternal(inflater, R.layout.no_login_footer, root, attachToRoot, component);
  }
  @NonNull
  public static NoLoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NoLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<NoLoginFooterBinding>inflateInternal(inflater, R.layout.no_login_footer, null, false, component);
  }
  @NonNull
  public static NoLoginFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NoLoginFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // no_login_footer.
    return (NoLoginFooterBinding)bind(component, view, R.layout.no_login_footer);
  }
}
