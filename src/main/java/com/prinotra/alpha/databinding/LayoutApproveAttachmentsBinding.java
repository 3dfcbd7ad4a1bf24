/*
 * Declares the binding for layout_approve_attachments. It exposes a tvSelect text view and holds
 * three bindable values: an attachments adapter and the isEmpty and isFirst flags. A subclass
 * applies these through the abstract setters. The static inflate and bind methods create the
 * binding for that layout or wrap an existing view, and the shorter overloads supply the default
 * binding component.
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;

public abstract class LayoutApproveAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelect;

  /**
   * Set through setApproveAttachmentAdapter. The implementation hands it to the attachments list
   * view.
   */
  @Bindable
  protected ApproveExpenseAttachmentsAdapter mApproveAttachmentAdapter;

  /**
   * Boxed, so it may be null. The implementation unboxes null to false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected Boolean mIsFirst;

  protected LayoutApproveAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelect = tvSelect;
  }

  public abstract void setApproveAttachmentAdapter(
      @Nullable ApproveExpenseAttachmentsAdapter approveAttachmentAdapter);

  @Nullable
  public ApproveExpenseAttachmentsAdapter getApproveAttachmentAdapter() {
    return mApproveAttachmentAdapter;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  @NonNull
  public static LayoutApproveAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_approve_attachments under root. attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<LayoutApproveAttachmentsBinding>inflateInternal(inflater, R.layout.layout_approve_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<LayoutApproveAttachmentsBinding>inflateInternal(inflater, R.layout.layout_approve_attachments, null, false, component);
  }

  public static LayoutApproveAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (LayoutApproveAttachmentsBinding)bind(component, view, R.layout.layout_approve_attachments);
  }
}
