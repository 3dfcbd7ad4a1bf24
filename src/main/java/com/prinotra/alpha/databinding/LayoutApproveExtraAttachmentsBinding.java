/*
 * Declares what the approve-extra-attachments layout exposes to callers: four views, plus five
 * bindable values (an adapter, a title, an add-button label and two ObservableBoolean flags).
 * Callers get an instance through inflate or bind, which hand the work to ViewDataBinding for
 * R.layout.layout_approve_extra_attachments and return the concrete subclass. That subclass
 * implements the abstract setters. The getters here just return the stored fields, possibly null.
 * A value passed to a setter reaches the views only on the next binding pass.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;

/**
 * Callers talk only to this type; the implementing subclass supplies the setters and the logic
 * that applies values to the views.
 */
public abstract class LayoutApproveExtraAttachmentsBinding extends ViewDataBinding {
  /**
   * The views are final and non-null because the subclass gets them already located in the
   * inflated hierarchy and hands them to the constructor.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRequired;

  /**
   * Protected so the subclass can write it in its setter and read it while applying bindings.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected String mAddButtonName;

  /**
   * An ObservableBoolean rather than a boolean, so the subclass can listen for later set calls and
   * refresh the view without another setter call.
   */
  @Bindable
  protected ObservableBoolean mRequired;

  @Bindable
  protected ObservableBoolean mVisibility;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected LayoutApproveExtraAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView title, TextView tvAdd,
      TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvRequired = tvRequired;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setAddButtonName(@Nullable String addButtonName);

  @Nullable
  public String getAddButtonName() {
    return mAddButtonName;
  }

  public abstract void setRequired(@Nullable ObservableBoolean required);

  @Nullable
  public ObservableBoolean getRequired() {
    return mRequired;
  }

  public abstract void setVisibility(@Nullable ObservableBoolean visibility);

  @Nullable
  public ObservableBoolean getVisibility() {
    return mVisibility;
  }

  /**
   * Uses the default binding component and passes to the four-argument overload, which does the
   * actual inflation.
   */
  @NonNull
  public static LayoutApproveExtraAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraAttachmentsBinding>inflateInternal(inflater, R.layout.layout_approve_extra_attachments, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so no parent layout params are applied and the view is
   * not attached.
   */
  @NonNull
  public static LayoutApproveExtraAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraAttachmentsBinding>inflateInternal(inflater, R.layout.layout_approve_extra_attachments, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this layout; it looks up the binding for
   * R.layout.layout_approve_extra_attachments.
   */
  public static LayoutApproveExtraAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveExtraAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutApproveExtraAttachmentsBinding)bind(component, view, R.layout.layout_approve_extra_attachments);
  }
}
