/*
 * Abstract binding for the old_approve_adapter_expense_attachment layout: it keeps the view model
 * in mVm and exposes the file icon ImageView, while a concrete subclass implements setVm and the
 * view refresh. Callers get an instance from one of the static inflate or bind factories and then
 * hand it a view model with setVm; getVm returns whatever was last stored, which is null until
 * then.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM;

public abstract class OldApproveAdapterExpenseAttachmentBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setVm; null is allowed and makes every bound text and the
   * icon source null.
   */
  @Bindable
  protected AdapterApproveAttachmentsVM mVm;
  @NonNull
  public final ImageView fileIconIv;

  protected OldApproveAdapterExpenseAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fileIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIconIv = fileIconIv;
  }

  public abstract void setVm(@Nullable AdapterApproveAttachmentsVM vm);

  @Nullable
  public AdapterApproveAttachmentsVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveAdapterExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so attachToRoot
    // alone decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldApproveAdapterExpenseAttachmentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_expense_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterExpenseAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterExpenseAttachmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout attributes are not resolved
    // against a container and the caller must add the view itself.
    return ViewDataBinding.<OldApproveAdapterExpenseAttachmentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_expense_attachment, null, false, component);
  }

  @NonNull
  public static OldApproveAdapterExpenseAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterExpenseAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from old_approve_adapter_expense_attachment; bind
    // resolves the binding class from that layout id.
    return (OldApproveAdapterExpenseAttachmentBinding)bind(component, view, R.layout.old_approve_adapter_expense_attachment);
  }
}
