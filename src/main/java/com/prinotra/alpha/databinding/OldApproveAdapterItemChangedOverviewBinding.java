/*
 * Abstract data-binding base for the changed-overview list item layout. It publishes no view
 * fields and holds only the bindable view model. Static inflate and bind factories produce a
 * binding for the layout; the overloads without a component pass DataBindingUtil's default
 * component to the ones that take one. Those overloads delegate to ViewDataBinding with the fixed
 * layout resource, and setVm is left to the subclass so it can mark bits dirty and request a
 * rebind.
 */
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
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveItemChangedOverviewVM;

public abstract class OldApproveAdapterItemChangedOverviewBinding extends ViewDataBinding {
  /**
   * The subclass's setVm writes this field, and getVm returns it as is.
   */
  @Bindable
  protected AdapterApproveItemChangedOverviewVM mVm;

  /**
   * No views are passed up because none of this layout's views are exposed publicly.
   */
  protected OldApproveAdapterItemChangedOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AdapterApproveItemChangedOverviewVM vm);

  @Nullable
  public AdapterApproveItemChangedOverviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<OldApproveAdapterItemChangedOverviewBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_changed_overview, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<OldApproveAdapterItemChangedOverviewBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_changed_overview, null, false, component);
  }

  public static OldApproveAdapterItemChangedOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveAdapterItemChangedOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of old_approve_adapter_item_changed_overview.
    return (OldApproveAdapterItemChangedOverviewBinding)bind(component, view, R.layout.old_approve_adapter_item_changed_overview);
  }
}
