/*
 * Declares the binding type for the expense approval details layout. It exposes the root
 * BottomNestedScrollView and a RecyclerView and keeps the ApproveDetailsForExpenseVM. Its static
 * inflate and bind entry points all hand the layout id
 * old_approve_fragment_approve_details_expense to the data binding library. A concrete subclass
 * supplies setVm and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForExpenseVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class OldApproveFragmentApproveDetailsExpenseBinding extends ViewDataBinding {
  public final BottomNestedScrollView bottomNestedScrollView;

  /**
   * List view taken from the layout by the subclass and exposed so callers can reach it directly.
   */
  public final RecyclerView recyclerView;

  /**
   * Marked Bindable so a subclass's setVm can announce a new vm with notifyPropertyChanged.
   */
  @Bindable
  protected ApproveDetailsForExpenseVM mVm;

  protected OldApproveFragmentApproveDetailsExpenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView,
      RecyclerView recyclerView) {
    // The local field count is the number of observables the subclass watches. The base class uses
    // it to hold one listener per observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(ApproveDetailsForExpenseVM vm);

  public ApproveDetailsForExpenseVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<OldApproveFragmentApproveDetailsExpenseBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_expense, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<OldApproveFragmentApproveDetailsExpenseBinding>inflateInternal(inflater, R.layout.old_approve_fragment_approve_details_expense, null, false, component);
  }

  public static OldApproveFragmentApproveDetailsExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveFragmentApproveDetailsExpenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from old_approve_fragment_approve_details_expense.
    return (OldApproveFragmentApproveDetailsExpenseBinding)bind(component, view, R.layout.old_approve_fragment_approve_details_expense);
  }
}
