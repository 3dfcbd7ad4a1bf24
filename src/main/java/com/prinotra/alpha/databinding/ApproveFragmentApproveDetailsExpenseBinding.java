/*
 * Gives typed access to the expense approve-details layout: a scroll root, the ll_custom_fileds
 * container, a RecyclerView, and the ApproveDetailsForExpenseVM the layout reads from. Callers
 * create it through the inflate or bind overloads, all of which end in ViewDataBinding with this
 * layout's id, then pass it a view model through setVm. The concrete subclass implements setVm: it
 * stores the model in mVm and schedules a rebind that copies the model's values into the views.
 * getVm returns whatever was last stored, or null before the first setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForExpenseVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsExpenseBinding extends ViewDataBinding {
  @NonNull
  public final BottomNestedScrollView bottomNestedScrollView;

  @NonNull
  public final LinearLayout llCustomFileds;

  /**
   * List of expense detail rows; the subclass sets its adapter and its visibility from the view
   * model.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ApproveDetailsForExpenseVM mVm;

  protected ApproveFragmentApproveDetailsExpenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView,
      LinearLayout llCustomFileds, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
    this.llCustomFileds = llCustomFileds;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores vm in mVm, marks every model-dependent view dirty and requests a rebind. A
   * null vm is accepted and leaves the bound texts null.
   */
  public abstract void setVm(@Nullable ApproveDetailsForExpenseVM vm);

  @Nullable
  public ApproveDetailsForExpenseVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this fixed layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ApproveFragmentApproveDetailsExpenseBinding>inflateInternal(
        inflater, R.layout.approve_fragment_approve_details_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApproveFragmentApproveDetailsExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved, and the caller adds the view
    // itself.
    return ViewDataBinding.<ApproveFragmentApproveDetailsExpenseBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_expense, null, false, component);
  }

  @NonNull
  public static ApproveFragmentApproveDetailsExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApproveFragmentApproveDetailsExpenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this same layout; the cast holds only for that layout
    // id.
    return (ApproveFragmentApproveDetailsExpenseBinding)bind(component, view, R.layout.approve_fragment_approve_details_expense);
  }
}
