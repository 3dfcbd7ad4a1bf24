/*
 * Declares the binding for the old_activity_conflict_litigant_detail layout, which holds a
 * ConflictLitigantDetailVM. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout id, and a subclass implements setVm.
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
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictLitigantDetailVM;

public abstract class OldActivityConflictLitigantDetailBinding extends ViewDataBinding {

  /**
   * Returned by getVm and assigned by the subclass's setVm; null until one is set.
   */
  @Bindable
  protected ConflictLitigantDetailVM mVm;

  protected OldActivityConflictLitigantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ConflictLitigantDetailVM Vm);

  @Nullable
  public ConflictLitigantDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldActivityConflictLitigantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityConflictLitigantDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OldActivityConflictLitigantDetailBinding>inflateInternal(inflater, R.layout.old_activity_conflict_litigant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OldActivityConflictLitigantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the deprecated overload below passes null for the root and false
    // for attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityConflictLitigantDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OldActivityConflictLitigantDetailBinding>inflateInternal(inflater, R.layout.old_activity_conflict_litigant_detail, null, false, component);
  }

  public static OldActivityConflictLitigantDetailBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the lookup to yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldActivityConflictLitigantDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view to this type.
    return (OldActivityConflictLitigantDetailBinding)bind(component, view, R.layout.old_activity_conflict_litigant_detail);
  }
}
