/*
 * Gives typed access to the two views of the approve_fragment_approve_details_custom layout, and
 * static ways to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor,
 * which a concrete subclass calls with views it has already found in the inflated tree.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsCustomBinding extends ViewDataBinding {
  /**
   * Outer scroll view; the subclass fills it from binding slot 0, the layout's root.
   */
  @NonNull
  public final BottomNestedScrollView bottomNestedScrollView;

  /**
   * LinearLayout with id ll_custom_fileds; this binding pushes no data into it, so its children
   * come from whatever code holds this reference.
   */
  @NonNull
  public final LinearLayout llCustomFileds;

  /**
   * _localFieldCount is how many observables the subclass may watch. The views must already be
   * found when this runs, because the fields are final.
   */
  protected ApproveFragmentApproveDetailsCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView,
      LinearLayout llCustomFileds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
    this.llCustomFileds = llCustomFileds;
  }

  @NonNull
  public static ApproveFragmentApproveDetailsCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApproveFragmentApproveDetailsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout under root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ApproveFragmentApproveDetailsCustomBinding>inflateInternal(
        inflater, R.layout.approve_fragment_approve_details_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveFragmentApproveDetailsCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApproveFragmentApproveDetailsCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root's layout params are not resolved against any
    // container, and the caller must add the returned view itself.
    return ViewDataBinding.<ApproveFragmentApproveDetailsCustomBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_custom, null, false, component);
  }

  @NonNull
  public static ApproveFragmentApproveDetailsCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApproveFragmentApproveDetailsCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this same layout; the cast holds only for that layout
    // id.
    return (ApproveFragmentApproveDetailsCustomBinding)bind(component, view, R.layout.approve_fragment_approve_details_custom);
  }
}
