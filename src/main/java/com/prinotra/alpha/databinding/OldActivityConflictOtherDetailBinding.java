/*
 * Declares the binding type for the old_activity_conflict_other_detail layout, with one bindable
 * ConflictOtherDetailVM variable. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding, using the default binding component unless one is given, and cast the
 * result to this type. Subclasses supply setVm.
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

public abstract class OldActivityConflictOtherDetailBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.prinotra.alpha.module.conflictold.viewmodel.ConflictOtherDetailVM mVm;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots a
   * subclass may register.
   */
  protected OldActivityConflictOtherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictOtherDetailVM Vm);

  @Nullable
  public com.prinotra.alpha.module.conflictold.viewmodel.ConflictOtherDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldActivityConflictOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityConflictOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ((OldActivityConflictOtherDetailBinding)inflateInternal(inflater, com.prinotra.alpha.R.layout.old_activity_conflict_other_detail, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static OldActivityConflictOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityConflictOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated unattached.
    return ((OldActivityConflictOtherDetailBinding)inflateInternal(inflater, com.prinotra.alpha.R.layout.old_activity_conflict_other_detail, null, false, bindingComponent));
  }

  @NonNull
  public static OldActivityConflictOtherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityConflictOtherDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view, passing this layout's id.
    return (OldActivityConflictOtherDetailBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.old_activity_conflict_other_detail);
  }
}
