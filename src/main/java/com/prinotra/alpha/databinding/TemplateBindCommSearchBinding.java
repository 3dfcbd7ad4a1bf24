/*
 * Abstract binding for the template_bind_comm_search layout whose one exposed view is a
 * SearchInputLayout. The static inflate and bind overloads all pass that layout id to
 * ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component when the
 * caller gives none.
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
import com.prinotra.alpha.view.SearchInputLayout;

public abstract class TemplateBindCommSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchInputLayout searchInputLayout;

  /**
   * The field count tells the base class how many observable slots the concrete binding reserves.
   */
  protected TemplateBindCommSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchInputLayout searchInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInputLayout = searchInputLayout;
  }

  @NonNull
  public static TemplateBindCommSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateBindCommSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<TemplateBindCommSearchBinding>inflateInternal(inflater, R.layout.template_bind_comm_search, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBindCommSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateBindCommSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<TemplateBindCommSearchBinding>inflateInternal(inflater, R.layout.template_bind_comm_search, null, false, component);
  }

  public static TemplateBindCommSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBindCommSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of an already inflated view of this layout id, cast to this type.
    return (TemplateBindCommSearchBinding)bind(component, view, R.layout.template_bind_comm_search);
  }
}
