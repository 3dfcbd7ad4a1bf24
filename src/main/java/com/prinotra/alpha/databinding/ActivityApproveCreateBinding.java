/*
 * Declares the binding type for the activity_approve_create layout. It has no bindable variables
 * and no named views, so its only members are the static factories. The inflate overloads inflate
 * the layout and bind it in one call, optionally attaching it to a parent. bind wraps a view
 * already inflated from that layout, and overloads without a component argument use the library's
 * default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class ActivityApproveCreateBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the concrete subclass passes 0 because nothing
   * is observed.
   */
  protected ActivityApproveCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityApproveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveCreateBinding>inflateInternal(inflater, R.layout.activity_approve_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityApproveCreateBinding>inflateInternal(inflater, R.layout.activity_approve_create, null, false, component);
  }

  public static ActivityApproveCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApproveCreateBinding)bind(component, view, R.layout.activity_approve_create);
  }
}
