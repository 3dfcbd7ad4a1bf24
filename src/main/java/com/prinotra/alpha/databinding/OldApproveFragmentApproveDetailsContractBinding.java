/*
 * Declares the binding type for the contract approval details layout. It holds the root
 * BottomNestedScrollView and the ApproveDetailsForContractVM. Its static inflate and bind entry
 * points all hand the layout id old_approve_fragment_approve_details_contract to the data binding
 * library. A concrete subclass implements setVm and the view updates.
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
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForContractVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class OldApproveFragmentApproveDetailsContractBinding extends ViewDataBinding {
  /**
   * Root of the layout, passed in by the subclass from binding slot 0.
   */
  public final BottomNestedScrollView bottomNestedScrollView;

  /**
   * Marked Bindable so that setVm can announce a new vm through notifyPropertyChanged.
   */
  @Bindable
  protected ApproveDetailsForContractVM mVm;

  protected OldApproveFragmentApproveDetailsContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
  }

  public abstract void setVm(ApproveDetailsForContractVM vm);

  public ApproveDetailsForContractVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveFragmentApproveDetailsContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<OldApproveFragmentApproveDetailsContractBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_contract, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveFragmentApproveDetailsContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<OldApproveFragmentApproveDetailsContractBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_contract, null, false, component);
  }

  public static OldApproveFragmentApproveDetailsContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveFragmentApproveDetailsContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // old_approve_fragment_approve_details_contract.
    return (OldApproveFragmentApproveDetailsContractBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_contract);
  }
}
