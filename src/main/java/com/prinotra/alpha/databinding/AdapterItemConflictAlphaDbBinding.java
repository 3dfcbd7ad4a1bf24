/*
 * Declares the binding type for the adapter_item_conflict_alpha_db layout, with a single nullable
 * AdapterConflictAlphaDbVM variable that getVm reads and an abstract setVm. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts call inflateInternal or bind with this layout's resource id.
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

public abstract class AdapterItemConflictAlphaDbBinding extends ViewDataBinding {
  // variables
  @Nullable
  @Bindable
  protected com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictAlphaDbVM mVm;

  protected AdapterItemConflictAlphaDbBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount
    ) {
    // _localFieldCount sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(
      @Nullable
      com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictAlphaDbVM Vm);

  @Nullable
  public @Bindable com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictAlphaDbVM getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterItemConflictAlphaDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemConflictAlphaDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<AdapterItemConflictAlphaDbBinding>inflateInternal(inflater, R.layout.adapter_item_conflict_alpha_db, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemConflictAlphaDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemConflictAlphaDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AdapterItemConflictAlphaDbBinding>inflateInternal(inflater, R.layout.adapter_item_conflict_alpha_db, null, false, component);
  }

  public static AdapterItemConflictAlphaDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemConflictAlphaDbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from this layout; a binding of another type
    // would fail here.
    return (AdapterItemConflictAlphaDbBinding)bind(component, view, R.layout.adapter_item_conflict_alpha_db);
  }
}
