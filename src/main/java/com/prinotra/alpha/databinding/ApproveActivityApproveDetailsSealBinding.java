/*
 * Declares the binding for the approve_activity_approve_details_seal layout. It exposes that
 * layout's BottomNestedScrollView, holds two bindable variables, an ApproveDetailsForProjectSealVM
 * and an AlphaTitleVM, and leaves their setters to a concrete subclass. The static inflate and
 * bind methods create or attach a binding for that layout, and the shorter forms pass
 * DataBindingUtil's default component to the longer ones.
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
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectSealVM;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.ui.binding.AlphaTitleVM;

public abstract class ApproveActivityApproveDetailsSealBinding extends ViewDataBinding {
  @NonNull
  public final BottomNestedScrollView bottomNestedScrollView;

  /**
   * Returned as-is by getVm, so it stays null until the subclass's setVm stores a value.
   */
  @Bindable
  protected ApproveDetailsForProjectSealVM mVm;

  @Bindable
  protected AlphaTitleVM mTitleVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch.
   */
  protected ApproveActivityApproveDetailsSealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
  }

  public abstract void setVm(@Nullable ApproveDetailsForProjectSealVM vm);

  @Nullable
  public ApproveDetailsForProjectSealVM getVm() {
    return mVm;
  }

  public abstract void setTitleVM(@Nullable AlphaTitleVM titleVM);

  @Nullable
  public AlphaTitleVM getTitleVM() {
    return mTitleVM;
  }

  @NonNull
  public static ApproveActivityApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component registered with DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveActivityApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveActivityApproveDetailsSealBinding>inflateInternal(inflater, R.layout.approve_activity_approve_details_seal, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveActivityApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveActivityApproveDetailsSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ApproveActivityApproveDetailsSealBinding>inflateInternal(inflater, R.layout.approve_activity_approve_details_seal, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast relies on the view coming from
   * approve_activity_approve_details_seal.
   */
  public static ApproveActivityApproveDetailsSealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveActivityApproveDetailsSealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ApproveActivityApproveDetailsSealBinding)bind(component, view, R.layout.approve_activity_approve_details_seal);
  }
}
