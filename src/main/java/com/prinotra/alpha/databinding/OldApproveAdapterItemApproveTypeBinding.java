/*
 * Abstract binding for the old_approve_adapter_item_approve_type layout, whose data is an
 * ApproveTypeEntity rather than a view model with observable fields. The concrete subclass
 * implements setApproveTypeEntity and the view updates. Callers create instances through the
 * static inflate or bind factories and read the stored entity back with getApproveTypeEntity.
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
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;

public abstract class OldApproveAdapterItemApproveTypeBinding extends ViewDataBinding {

  /**
   * Not observed: the views reflect changes inside the entity only after setApproveTypeEntity is
   * called again or the binding is invalidated.
   */
  @Bindable
  protected ApproveTypeEntity mApproveTypeEntity;

  protected OldApproveAdapterItemApproveTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setApproveTypeEntity(@Nullable ApproveTypeEntity approveTypeEntity);

  @Nullable
  public ApproveTypeEntity getApproveTypeEntity() {
    return mApproveTypeEntity;
  }

  @NonNull
  public static OldApproveAdapterItemApproveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemApproveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldApproveAdapterItemApproveTypeBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_approve_type, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterItemApproveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemApproveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the root is returned unattached.
    return ViewDataBinding.<OldApproveAdapterItemApproveTypeBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_approve_type, null, false, component);
  }

  @NonNull
  public static OldApproveAdapterItemApproveTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemApproveTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from old_approve_adapter_item_approve_type; bind
    // resolves the binding class from that layout id.
    return (OldApproveAdapterItemApproveTypeBinding)bind(component, view, R.layout.old_approve_adapter_item_approve_type);
  }
}
