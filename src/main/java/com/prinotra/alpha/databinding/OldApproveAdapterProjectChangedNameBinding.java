/*
 * Gives typed access to the project-changed name layout and holds one variable, an
 * ApproveAdapterProjectChangedItemVM, in mVm. getVm returns that reference, which is null until a
 * concrete binding's setVm stores one. The inflate overloads turn the resource id of
 * old_approve_adapter_project_changed_name into this type, and bind wraps an existing root view.
 * The overloads without a component pass DataBindingUtil's default component to the ones that take
 * it; the overloads without a root inflate the view detached.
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
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterProjectChangedItemVM;

public abstract class OldApproveAdapterProjectChangedNameBinding extends ViewDataBinding {
  @Bindable
  protected ApproveAdapterProjectChangedItemVM mVm;

  protected OldApproveAdapterProjectChangedNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mVm, because getVm returns that field without any
   * other lookup.
   */
  public abstract void setVm(@Nullable ApproveAdapterProjectChangedItemVM vm);

  @Nullable
  public ApproveAdapterProjectChangedItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and the returned view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<OldApproveAdapterProjectChangedNameBinding>inflateInternal(inflater, R.layout.old_approve_adapter_project_changed_name, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<OldApproveAdapterProjectChangedNameBinding>inflateInternal(inflater, R.layout.old_approve_adapter_project_changed_name, null, false, component);
  }

  public static OldApproveAdapterProjectChangedNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveAdapterProjectChangedNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast binding to map the expected views.
    return (OldApproveAdapterProjectChangedNameBinding)bind(component, view, R.layout.old_approve_adapter_project_changed_name);
  }
}
