/*
 * Typed access to the approve-details layout for a changed project: it exposes the root
 * BottomNestedScrollView and holds one bindable ApproveDetailsForProjectChangedVM. Callers get an
 * instance from an inflate overload, which creates the views, or from a bind overload, which wraps
 * a view already inflated from the same layout. The concrete subclass supplies setVm and all the
 * binding work. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin.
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
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM;

public abstract class OldApproveFragmentApproveDetailsProjectChangedBinding extends ViewDataBinding {
  /**
   * Root of the layout, assigned once in the constructor from the caller-supplied view and never
   * reassigned.
   */
  @NonNull
  public final com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView;

  /**
   * Subclasses write this in setVm; getVm hands back the same reference, so it stays null until
   * setVm is first called.
   */
  @Bindable
  protected ApproveDetailsForProjectChangedVM mVm;

  protected OldApproveFragmentApproveDetailsProjectChangedBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
  }

  public abstract void setVm(@Nullable ApproveDetailsForProjectChangedVM vm);

  @Nullable
  public ApproveDetailsForProjectChangedVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static OldApproveFragmentApproveDetailsProjectChangedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectChangedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OldApproveFragmentApproveDetailsProjectChangedBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_changed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static OldApproveFragmentApproveDetailsProjectChangedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OldApproveFragmentApproveDetailsProjectChangedBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_project_changed, null, false, component);
  }

  /**
   * Use this when the view already exists; the cast in the component overload expects a view
   * inflated from this class's layout.
   */
  public static OldApproveFragmentApproveDetailsProjectChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveFragmentApproveDetailsProjectChangedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OldApproveFragmentApproveDetailsProjectChangedBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_project_changed);
  }
}
