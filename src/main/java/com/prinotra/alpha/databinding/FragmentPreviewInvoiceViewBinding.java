/*
 * Declares the binding type for the invoice preview layout. It exposes a PhotoView and a title
 * TextView, plus a bindable view-model reference whose setter a subclass supplies. Every static
 * inflate and bind method works on R.layout.fragment_preview_invoice_view. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel;

public abstract class FragmentPreviewInvoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView invoicePic;

  @NonNull
  public final TextView title;

  /**
   * This field is written only by the subclass's setVm. getVm returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected PreviewInvoiceFragmentViewModel mVm;

  protected FragmentPreviewInvoiceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView invoicePic, TextView title) {
    // The local field count is passed through to ViewDataBinding so that it can size its listener
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicePic = invoicePic;
    this.title = title;
  }

  public abstract void setVm(@Nullable PreviewInvoiceFragmentViewModel vm);

  @Nullable
  public PreviewInvoiceFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPreviewInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPreviewInvoiceViewBinding>inflateInternal(inflater, R.layout.fragment_preview_invoice_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout parameters from one, and nothing is
    // attached.
    return ViewDataBinding.<FragmentPreviewInvoiceViewBinding>inflateInternal(inflater, R.layout.fragment_preview_invoice_view, null, false, component);
  }

  public static FragmentPreviewInvoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewInvoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that already holds this layout instead of inflating a new one.
    return (FragmentPreviewInvoiceViewBinding)bind(component, view, R.layout.fragment_preview_invoice_view);
  }
}
