/*
 * Declares the typed binding for the activity_task_test layout. It exposes the layout's TextView
 * as the field text and offers static factories that either inflate the layout or attach to an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, and the mapper builds the concrete ActivityTaskTestBindingImpl.
 */
package com.prinotra.alpha.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.task.R;

public abstract class ActivityTaskTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Passes the field count through to ViewDataBinding; the subclass has already located the view
   * for text.
   */
  protected ActivityTaskTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskTestBinding>inflateInternal(inflater, R.layout.activity_task_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskTestBinding>inflateInternal(inflater, R.layout.activity_task_test, null, false, component);
  }

  public static ActivityTaskTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with the mapper's exception when the view lacks the layout tag or carries a different
    // one.
    return (ActivityTaskTestBinding)bind(component, view, R.layout.activity_task_test);
  }
}
