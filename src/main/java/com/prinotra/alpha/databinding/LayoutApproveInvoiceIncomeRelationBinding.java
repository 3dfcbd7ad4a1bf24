/*
 * Declares the binding for the invoice income relation layout. It holds the add icon, the title
 * and hint views, and one bindable adapter variable whose setter a subclass implements. Every
 * inflate and bind method resolves to the same layout resource; overloads without a component pass
 * DataBindingUtil's default component, and the variants taking a component are deprecated.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.adpter.InvoiceRelationAdapter;

public abstract class LayoutApproveInvoiceIncomeRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the adapter last passed to the setter; getInvoiceRelationAdapter returns it and the
   * subclass binds the list from it.
   */
  @Bindable
  protected InvoiceRelationAdapter mInvoiceRelationAdapter;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observables it
   * tracks.
   */
  protected LayoutApproveInvoiceIncomeRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView add, TextView title, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.title = title;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the adapter and schedule a rebind.
   */
  public abstract void setInvoiceRelationAdapter(@Nullable InvoiceRelationAdapter invoiceRelationAdapter);

  @Nullable
  public InvoiceRelationAdapter getInvoiceRelationAdapter() {
    return mInvoiceRelationAdapter;
  }

  @NonNull
  public static LayoutApproveInvoiceIncomeRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, following LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveInvoiceIncomeRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveInvoiceIncomeRelationBinding>inflateInternal(inflater, R.layout.layout_approve_invoice_income_relation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveInvoiceIncomeRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveInvoiceIncomeRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<LayoutApproveInvoiceIncomeRelationBinding>inflateInternal(inflater, R.layout.layout_approve_invoice_income_relation, null, false, component);
  }

  public static LayoutApproveInvoiceIncomeRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveInvoiceIncomeRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (LayoutApproveInvoiceIncomeRelationBinding)bind(component, view, R.layout.layout_approve_invoice_income_relation);
  }
}
