/*
 * Declares the base binding class for the project-finish approval details layout, holding its
 * scroll view, its two LinearLayouts and the bindable vm field. Subclasses implement setVm. The
 * inflate and bind factories resolve the layout resource and create the binding through
 * ViewDataBinding.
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
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsProjectFinishBinding extends ViewDataBinding {
  @NonNull
  public final BottomNestedScrollView bottomNestedScrollView;

  @NonNull
  public final LinearLayout customFormContent;

  @NonNull
  public final LinearLayout llCustomFileds;

  /**
   * Subclasses write this field in setVm, and getVm returns it unchanged.
   */
  @Bindable
  protected ApproveDetailsForProjectFinishVM mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable slots the
   * concrete binding can register.
   */
  protected ApproveFragmentApproveDetailsProjectFinishBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BottomNestedScrollView bottomNestedScrollView,
      LinearLayout customFormContent, LinearLayout llCustomFileds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
    this.customFormContent = customFormContent;
    this.llCustomFileds = llCustomFileds;
  }

  public abstract void setVm(@Nullable ApproveDetailsForProjectFinishVM vm);

  @Nullable
  public ApproveDetailsForProjectFinishVM getVm() {
    return mVm;
  }

  @NonNull
  public static ApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
  component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.approve_fragment_approve_details_project_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ApproveFragmentApproveDetailsProjectFinishBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_project_finish, null, false, component);
  }

  public static ApproveFragmentApproveDetailsProjectFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveFragmentApproveDetailsProjectFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ApproveFragmentApproveDetailsProjectFinishBinding)bind(component, view, R.layout.approve_fragment_approve_details_project_finish);
  }
}
