/*
 * Binding type for the template_bind_divider layout, whose only exposed view is the divider line.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, the bind
 * overloads attach to an existing view, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinotra.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.R;

public abstract class TemplateBindDividerBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLineView;

  /**
   * The single view is passed in by subclasses and kept in a final field.
   */
  protected TemplateBindDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLineView = dividerLineView;
  }

  @NonNull
  public static TemplateBindDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TemplateBindDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the divider is added to root; with false root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<TemplateBindDividerBinding>inflateInternal(inflater, R.layout.template_bind_divider, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBindDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TemplateBindDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<TemplateBindDividerBinding>inflateInternal(inflater, R.layout.template_bind_divider, null, false, component);
  }

  public static TemplateBindDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TemplateBindDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from template_bind_divider, otherwise the cast of the resolved binding
    // cannot hold.
    return (TemplateBindDividerBinding)bind(component, view, R.layout.template_bind_divider);
  }
}
