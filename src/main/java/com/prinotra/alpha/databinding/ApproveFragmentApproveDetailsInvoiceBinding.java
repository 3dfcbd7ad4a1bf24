/*
 * Declares the binding type for the invoice approval details layout. Its scroll container, three
 * LinearLayouts and a RecyclerView are public final fields, and the bindable
 * ApproveDetailsForInvoiceVM is held in mVm. Every inflate and bind overload resolves to
 * R.layout.approve_fragment_approve_details_invoice, through inflateInternal or through the base
 * bind with that id, and returns the concrete subclass that the runtime maps to it. setVm is left
 * abstract for that subclass; getVm only reads the field back.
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
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForInvoiceVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final BottomNestedScrollView bottomNestedScrollView;

  @NonNull
  public final LinearLayout customFormContent;

  @NonNull
  public final LinearLayout llCustomFileds;

  @NonNull
  public final LinearLayout major;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected ApproveDetailsForInvoiceVM mVm;

  /**
   * _localFieldCount sizes the base class's observer slots; the five views are stored as received.
   */
  protected ApproveFragmentApproveDetailsInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView,
      LinearLayout customFormContent, LinearLayout llCustomFileds, LinearLayout major,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
    this.customFormContent = customFormContent;
    this.llCustomFileds = llCustomFileds;
    this.major = major;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ApproveDetailsForInvoiceVM vm);

  @Nullable
  public ApproveDetailsForInvoiceVM getVm() {
    return mVm;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot true the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ApproveFragmentApproveDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveFragmentApproveDetailsInvoiceBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveFragmentApproveDetailsInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it is the path the single-argument inflate takes after supplying the
   * default component, and it inflates with no parent.
   */
  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ApproveFragmentApproveDetailsInvoiceBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_invoice, null, false, component);
  }

  /**
   * view must already be the root of this layout.
   */
  public static ApproveFragmentApproveDetailsInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveFragmentApproveDetailsInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ApproveFragmentApproveDetailsInvoiceBinding)bind(component, view, R.layout.approve_fragment_approve_details_invoice);
  }
}
