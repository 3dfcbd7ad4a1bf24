/*
 * Gives typed access to the views of the activity_bigdata_test layout, currently its single
 * TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in the inherited static bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The object returned is whatever binding is registered
 * for that layout, cast to this type.
 */
package com.prinotra.alpha.bigdata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.bigdata.R;

public abstract class ActivityBigdataTestBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final TextView text;

  protected ActivityBigdataTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ActivityBigdataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigdataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only when attachToRoot is true, and returns the
    // binding built for its views.
    return ViewDataBinding.<ActivityBigdataTestBinding>inflateInternal(inflater, R.layout.activity_bigdata_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigdataTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigdataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stands alone and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityBigdataTestBinding>inflateInternal(inflater, R.layout.activity_bigdata_test, null, false, component);
  }

  @NonNull
  public static ActivityBigdataTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigdataTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBigdataTestBinding) ActivityBigdataTestBinding.bind(component, view, R.layout.activity_bigdata_test);
  }
}
