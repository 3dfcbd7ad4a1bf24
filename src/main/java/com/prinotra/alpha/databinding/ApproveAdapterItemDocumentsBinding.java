/*
 * Abstract binding for the documents row layout. It holds the @Bindable view model field and
 * provides the static inflate and bind factories for R.layout.approve_adapter_item_documents. The
 * overloads without a component argument pass DataBindingUtil's default component to the versions
 * that take one.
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
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveDocumentsVM;

public abstract class ApproveAdapterItemDocumentsBinding extends ViewDataBinding {
  /**
   * Set through setVm by the concrete subclass and read by its executeBindings.
   */
  @Bindable
  protected AdapterApproveDocumentsVM mVm;

  protected ApproveAdapterItemDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable AdapterApproveDocumentsVM Vm);

  @Nullable
  public AdapterApproveDocumentsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ApproveAdapterItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed documents layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ApproveAdapterItemDocumentsBinding>inflateInternal(inflater, R.layout.approve_adapter_item_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveAdapterItemDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the caller to add the root view.
    return ViewDataBinding.<ApproveAdapterItemDocumentsBinding>inflateInternal(inflater, R.layout.approve_adapter_item_documents, null, false, component);
  }

  public static ApproveAdapterItemDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveAdapterItemDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the same layout.
    return (ApproveAdapterItemDocumentsBinding)bind(component, view, R.layout.approve_adapter_item_documents);
  }
}
