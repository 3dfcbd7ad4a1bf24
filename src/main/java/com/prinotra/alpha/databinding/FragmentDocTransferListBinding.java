/*
 * Declares the one id-bound view and the view-model field for the document transfer list layout,
 * plus static factories that inflate R.layout.fragment_doc_transfer_list or bind a view already
 * inflated from it. setVm is abstract, so a concrete subclass decides how the view model reaches
 * the views.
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.transfer.view.TransferListVM;

public abstract class FragmentDocTransferListBinding extends ViewDataBinding {
  /**
   * Bottom bar container from the layout, assigned once by the constructor.
   */
  @NonNull
  public final LinearLayout bottomBarLayout;

  /**
   * View model most recently passed to setVm, returned by getVm as stored, or null before any
   * call.
   */
  @Bindable
  protected TransferListVM mVm;

  /**
   * _localFieldCount is the number of observable slots a subclass registers with the base class.
   */
  protected FragmentDocTransferListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
  }

  public abstract void setVm(@Nullable TransferListVM vm);

  @Nullable
  public TransferListVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentDocTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocTransferListBinding>inflateInternal(inflater, R.layout.fragment_doc_transfer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentDocTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocTransferListBinding>inflateInternal(inflater, R.layout.fragment_doc_transfer_list, null, false, component);
  }

  public static FragmentDocTransferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a fragment_doc_transfer_list inflation.
   */
  @Deprecated
  public static FragmentDocTransferListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocTransferListBinding)bind(component, view, R.layout.fragment_doc_transfer_list);
  }
}
