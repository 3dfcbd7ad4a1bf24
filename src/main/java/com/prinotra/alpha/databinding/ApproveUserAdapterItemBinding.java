/*
 * Declares the abstract binding for the approve_user_adapter_item layout. It holds the contact
 * icon and name views, keeps the bindable view model and offers static inflate and bind entry
 * points. Each overload without a component passes the default one from DataBindingUtil, and all
 * of them end in the library's inflate or bind for this layout id.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowUserVM;

public abstract class ApproveUserAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactIcon;

  @NonNull
  public final TextView tvContactName;

  @Bindable
  protected AdapterApproveFlowUserVM mVm;

  protected ApproveUserAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactIcon, TextView tvContactName) {
    // The local field count comes from the subclass, which passes 4 for its four observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactIcon = ivContactIcon;
    this.tvContactName = tvContactName;
  }

  public abstract void setVm(@Nullable AdapterApproveFlowUserVM vm);

  @Nullable
  public AdapterApproveFlowUserVM getVm() {
    return mVm;
  }

  @NonNull
  public static ApproveUserAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveUserAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the view is not
    // added to it.
    return ViewDataBinding.<ApproveUserAdapterItemBinding>inflateInternal(inflater, R.layout.approve_user_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveUserAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveUserAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ApproveUserAdapterItemBinding>inflateInternal(inflater, R.layout.approve_user_adapter_item, null, false, component);
  }

  @NonNull
  public static ApproveUserAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveUserAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApproveUserAdapterItemBinding)bind(component, view, R.layout.approve_user_adapter_item);
  }
}
