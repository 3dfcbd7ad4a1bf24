/*
 * Abstract data-binding base for the attachment list item layout. It exposes the icon ImageView
 * and one TextView as public fields and holds the bindable view model that setVm writes. It also
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads hand the layout resource to ViewDataBinding, which
 * returns the concrete binding instance.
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
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM;

public abstract class OldApproveAdapterItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileIconIv;
  @NonNull
  public final TextView taskFileUserTv;
  /**
   * Only the subclass's setVm writes this field; getVm reads it back without any change.
   */
  @Bindable
  protected AdapterApproveAttachmentsVM mVm;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observable slots the subclass can register.
   */
  protected OldApproveAdapterItemAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fileIconIv, TextView taskFileUserTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIconIv = fileIconIv;
    this.taskFileUserTv = taskFileUserTv;
  }

  public abstract void setVm(@Nullable AdapterApproveAttachmentsVM vm);

  @Nullable
  public AdapterApproveAttachmentsVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps callers from needing a binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed, so the returned binding always matches
    // old_approve_adapter_item_attachment.
    return ViewDataBinding.<OldApproveAdapterItemAttachmentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout parameters a parent would supply are not applied, and the view is
    // not attached.
    return ViewDataBinding.<OldApproveAdapterItemAttachmentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_attachment, null, false, component);
  }

  public static OldApproveAdapterItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveAdapterItemAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (OldApproveAdapterItemAttachmentBinding)bind(component, view, R.layout.old_approve_adapter_item_attachment);
  }
}
