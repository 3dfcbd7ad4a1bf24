/*
 * Typed access to the approve-details layout for a restarted project: it exposes the root
 * BottomNestedScrollView and keeps one bindable ApproveDetailsForProjectRestartVM. An instance
 * comes from an inflate overload, which creates the view tree, or from a bind overload, which
 * wraps a view already inflated from that layout. A concrete subclass implements setVm and the
 * binding logic. Overloads without a component delegate using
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
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM;

public abstract class OldApproveFragmentApproveDetailsProjectRestartBinding extends ViewDataBinding {
  /**
   * Root scroll view, assigned once in the constructor from its argument.
   */
  @NonNull
  public final com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView;

  /**
   * Holds whatever the subclass's setVm stored; getVm returns it unchanged, and it is null before
   * the first setVm.
   */
  @Bindable
  protected ApproveDetailsForProjectRestartVM mVm;

  protected OldApproveFragmentApproveDetailsProjectRestartBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
  }

  public abstract void setVm(@Nullable ApproveDetailsForProjectRestartVM vm);

  @Nullable
  public ApproveDetailsForProjectRestartVM getVm() {
    return mVm;
  }

  /**
   * If attachToRoot is false, root only provides layout parameters, and the caller is responsible
   * for adding the view.
   */
  @NonNull
  public static OldApproveFragmentApproveDetailsProjectRestartBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectRestartBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OldApproveFragmentApproveDetailsProjectRestartBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_restart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root view must be placed into a container by the
   * caller.
   */
  @NonNull
  public static OldApproveFragmentApproveDetailsProjectRestartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectRestartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OldApproveFragmentApproveDetailsProjectRestartBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_restart, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the component overload assumes the view was
   * inflated from this layout.
   */
  public static OldApproveFragmentApproveDetailsProjectRestartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectRestartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OldApproveFragmentApproveDetailsProjectRestartBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_project_restart);
  }
}
