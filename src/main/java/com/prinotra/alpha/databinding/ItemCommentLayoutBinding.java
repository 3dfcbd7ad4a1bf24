/*
 * Declares the binding for the comment item layout. It exposes the divider, header image and name
 * text views as public fields and holds a CommentItemVM for a concrete subclass to apply. The
 * static inflate methods inflate item_comment_layout and return its binding, and the bind methods
 * wrap a view already inflated from that layout. The variants without a component use the default
 * binding component.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCommentLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.ImageView header;
  @NonNull
  public final android.widget.TextView name;
  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until set.
   */
  @Bindable
  protected com.prinotra.alpha.module.approve.create.view.activity.CommentItemVM mVm;

  protected ItemCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View divider
      , android.widget.ImageView header
      , android.widget.TextView name
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.header = header;
    this.name = name;
  }
  /**
   * Each subclass decides whether setting the view model triggers a rebind.
   */
  public abstract void setVm(@Nullable com.prinotra.alpha.module.approve.create.view.activity.CommentItemVM Vm);
  @Nullable
  public com.prinotra.alpha.module.approve.create.view.activity.CommentItemVM getVm() {
    return mVm;
  }
  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, which
    // is cast to this type.
    return ((ItemCommentLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.item_comment_layout, root, attachToRoot, component));
  }
  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Without a parent, this delegates to the variant that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ((ItemCommentLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.item_comment_layout, null, false, component));
  }
  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull android.view.View view) {
    // Uses the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCommentLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_comment_layout.
    return (ItemCommentLayoutBinding)bind(component, view, com.prinotra.alpha.R.layout.item_comment_layout);
  }
}
