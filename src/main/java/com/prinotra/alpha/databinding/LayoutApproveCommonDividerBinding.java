/*
 * Declares the binding for layout_approve_common_divider, a layout with no bound child views and
 * no variables. Its static inflate methods inflate that layout, attached to a parent or not. bind
 * wraps a view that is already inflated, and the shorter overloads supply the default binding
 * component.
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

public abstract class LayoutApproveCommonDividerBinding extends ViewDataBinding {
  /**
   * With no variables, a subclass passes only the component, the root and a field count.
   */
  protected LayoutApproveCommonDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutApproveCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the divider under root. attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<LayoutApproveCommonDividerBinding>inflateInternal(inflater, R.layout.layout_approve_common_divider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveCommonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is unattached.
    return ViewDataBinding.<LayoutApproveCommonDividerBinding>inflateInternal(inflater, R.layout.layout_approve_common_divider, null, false, component);
  }

  public static LayoutApproveCommonDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveCommonDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (LayoutApproveCommonDividerBinding)bind(component, view, R.layout.layout_approve_common_divider);
  }
}
