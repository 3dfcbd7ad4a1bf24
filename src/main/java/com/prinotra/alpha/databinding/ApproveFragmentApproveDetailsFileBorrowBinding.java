/*
 * Declares the binding type for the file-borrow approval details layout. Its scroll container and
 * two LinearLayouts are public final fields, and the bindable view model is held in mVm. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.approve_fragment_approve_details_file_borrow, so the object returned is the concrete
 * subclass that the data binding runtime maps to that layout. setVm is abstract: the subclass
 * stores the model and schedules a rebind, while getVm only reads the field back.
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
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForFileBorrowVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsFileBorrowBinding extends ViewDataBinding {
  @NonNull
  public final BottomNestedScrollView bottomNestedScrollView;

  @NonNull
  public final LinearLayout customFormContent;

  @NonNull
  public final LinearLayout llCustomFileds;

  /**
   * Written only through the subclass's setVm, so it stays null until a model is set, and getVm
   * then returns null.
   */
  @Bindable
  protected ApproveDetailsForFileBorrowVM mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change listeners;
   * the view references are stored as received.
   */
  protected ApproveFragmentApproveDetailsFileBorrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView,
      LinearLayout customFormContent, LinearLayout llCustomFileds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
    this.customFormContent = customFormContent;
    this.llCustomFileds = llCustomFileds;
  }

  public abstract void setVm(@Nullable ApproveDetailsForFileBorrowVM vm);

  @Nullable
  public ApproveDetailsForFileBorrowVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is also added
   * to root.
   */
  @NonNull
  public static ApproveFragmentApproveDetailsFileBorrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsFileBorrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveFragmentApproveDetailsFileBorrowBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_file_borrow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ApproveFragmentApproveDetailsFileBorrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsFileBorrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ApproveFragmentApproveDetailsFileBorrowBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_file_borrow, null, false, component);
  }

  /**
   * view must already be the root of this layout; the default component is used.
   */
  public static ApproveFragmentApproveDetailsFileBorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveFragmentApproveDetailsFileBorrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ApproveFragmentApproveDetailsFileBorrowBinding)bind(component, view, R.layout.approve_fragment_approve_details_file_borrow);
  }
}
