/*
 * Declares the binding type for the activity_approve_create_contract layout. It exposes three
 * linear layouts used as form containers and three view model slots: title, state view and a
 * contract view model. Each slot has an abstract setter for the concrete subclass and a getter
 * returning the protected field, which stays null until that setter stores a value. The static
 * inflate overloads inflate the layout and bind it, bind wraps a view already inflated from it,
 * and overloads without a component use the library's default one.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;

public abstract class ActivityApproveCreateContractBinding extends ViewDataBinding {
  /**
   * These container references are set once by the constructor from the inflated tree and cannot
   * be reassigned.
   */
  @NonNull
  public final LinearLayout customFormContent;

  @NonNull
  public final LinearLayout systemFormContent;

  @NonNull
  public final LinearLayout systemFormContent2;

  @Bindable
  protected IAlphaTitleVM mTitleVm;

  @Bindable
  protected IAlphaStateViewVM mStateVm;

  @Bindable
  protected ContractApproveCreateViewModel mVm;

  protected ActivityApproveCreateContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customFormContent, LinearLayout systemFormContent,
      LinearLayout systemFormContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormContent = customFormContent;
    this.systemFormContent = systemFormContent;
    this.systemFormContent2 = systemFormContent2;
  }

  public abstract void setTitleVm(@Nullable IAlphaTitleVM titleVm);

  @Nullable
  public IAlphaTitleVM getTitleVm() {
    return mTitleVm;
  }

  public abstract void setStateVm(@Nullable IAlphaStateViewVM stateVm);

  @Nullable
  public IAlphaStateViewVM getStateVm() {
    return mStateVm;
  }

  /**
   * Abstract, so storing the value, marking it dirty and requesting a rebind are all left to the
   * subclass.
   */
  public abstract void setVm(@Nullable ContractApproveCreateViewModel vm);

  @Nullable
  public ContractApproveCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApproveCreateContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveCreateContractBinding>inflateInternal(inflater, R.layout.activity_approve_create_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveCreateContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so no parent layout params apply to its
    // root.
    return ViewDataBinding.<ActivityApproveCreateContractBinding>inflateInternal(inflater, R.layout.activity_approve_create_contract, null, false, component);
  }

  public static ActivityApproveCreateContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding made for the
   * activity_approve_create_contract layout.
   */
  @Deprecated
  public static ActivityApproveCreateContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApproveCreateContractBinding)bind(component, view, R.layout.activity_approve_create_contract);
  }
}
