/*
 * Typed access to the approve-details layout for a finished project: it exposes the root
 * BottomNestedScrollView and holds one bindable ApproveDetailsForProjectFinishVM. An instance
 * comes from an inflate overload, which creates the views, or from a bind overload, which wraps a
 * view already inflated from that layout. The concrete subclass implements setVm and reacts to the
 * view model's values. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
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
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM;

public abstract class OldApproveFragmentApproveDetailsProjectFinishBinding extends ViewDataBinding {
  /**
   * Root scroll view of the layout, set once by the constructor from its argument.
   */
  @NonNull
  public final com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView;

  /**
   * Written only through the subclass's setVm; getVm returns this same reference, which is null
   * before the first setVm.
   */
  @Bindable
  protected ApproveDetailsForProjectFinishVM mVm;

  protected OldApproveFragmentApproveDetailsProjectFinishBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
  }

  public abstract void setVm(@Nullable ApproveDetailsForProjectFinishVM vm);

  @Nullable
  public ApproveDetailsForProjectFinishVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * to it.
   */
  @NonNull
  public static OldApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OldApproveFragmentApproveDetailsProjectFinishBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_finish, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view to a container to display
   * it.
   */
  @NonNull
  public static OldApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OldApproveFragmentApproveDetailsProjectFinishBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_finish, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast in the component overload expects the
   * view to come from this layout.
   */
  public static OldApproveFragmentApproveDetailsProjectFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OldApproveFragmentApproveDetailsProjectFinishBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_project_finish);
  }
}
