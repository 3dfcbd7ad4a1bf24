/*
 * Binds the invoice-picture edit layout to an InvoicePicEditViewModel and exposes its two
 * id-bearing views, the bottom action row and the item image. Every static inflate and bind method
 * ends in the library's inflateInternal or bind for the same layout resource. The overloads
 * without a component fill in the default binding component. The concrete subclass supplies setVm,
 * which stores into mVm, the field getVm reads back.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel;

public abstract class ActivityInvoicePicEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomActionView;

  @NonNull
  public final ImageView itemImage;

  @Bindable
  protected InvoicePicEditViewModel mVm;

  /**
   * The views arrive already located and are final, so a binding stays tied to one view tree for
   * its whole life.
   */
  protected ActivityInvoicePicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomActionView, ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionView = bottomActionView;
    this.itemImage = itemImage;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind; getVm only reads the field back.
   */
  public abstract void setVm(@Nullable InvoicePicEditViewModel vm);

  @Nullable
  public InvoicePicEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvoicePicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this form behave like the deprecated four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicePicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicePicEditBinding>inflateInternal(inflater, R.layout.activity_invoice_pic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicePicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is null and attachToRoot false; the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicePicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicePicEditBinding>inflateInternal(inflater, R.layout.activity_invoice_pic_edit, null, false, component);
  }

  public static ActivityInvoicePicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicePicEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityInvoicePicEditBinding) bind(component, view, R.layout.activity_invoice_pic_edit);
  }
}
