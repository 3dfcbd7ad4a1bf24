/*
 * Abstract binding for the approval type selection item layout. It holds the bound
 * OldApproveTypeSelectItemVM and offers static factories that either inflate the layout or attach
 * to a view already inflated from it, leaving setVm and the view updates to a subclass.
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
import com.prinotra.alpha.module.main.approveold.viewmodel.OldApproveTypeSelectItemVM;

public abstract class OldAdapterItemApproveTypeSelectBinding extends ViewDataBinding {
  protected OldAdapterItemApproveTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getVm only returns mVm, so an implementation must store its argument there for the getter to
   * see it.
   */
  public abstract void setVm(@Nullable OldApproveTypeSelectItemVM vm);

  @Nullable
  public OldApproveTypeSelectItemVM getVm() {
    return mVm;
  }

  @Bindable
  @Nullable
  protected OldApproveTypeSelectItemVM mVm;

  @NonNull
  public static OldAdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static OldAdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it; attachToRoot
    // decides whether the new view joins root.
    return ViewDataBinding.<OldAdapterItemApproveTypeSelectBinding>inflateInternal(inflater, R.layout.old_adapter_item_approve_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static OldAdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @Deprecated
  @NonNull
  public static OldAdapterItemApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<OldAdapterItemApproveTypeSelectBinding>inflateInternal(inflater, R.layout.old_adapter_item_approve_type_select, null, false, component);
  }

  public static OldAdapterItemApproveTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static OldAdapterItemApproveTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout, selected by the layout id.
    return (OldAdapterItemApproveTypeSelectBinding)bind(component, view, R.layout.old_adapter_item_approve_type_select);
  }
}
