/*
 * Declares the view handles and bindable variables for the layout_approve_extra_textarea_field
 * layout, using a ScrollEditText for input and a RelativeLayout as its container. The setters are
 * abstract and the getters return the last stored value. Every inflate or bind overload ends in
 * ViewDataBinding with this one layout resource, and callers then push state through the setters.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.widget.ScrollEditText;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;

public abstract class LayoutApproveExtraTextareaFieldBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditText etContent;

  @NonNull
  public final RelativeLayout textareaRl;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding of an included divider layout, held as a binding rather than a view.
   */
  @NonNull
  public final TemplateBindDividerBinding view1;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected ObservableBoolean mRequired;

  /**
   * Content is two-way capable, since it is an ObservableField that listeners can write into and
   * read back.
   */
  @Bindable
  protected ObservableField<String> mContent;

  @Bindable
  protected ObservableBoolean mVisibility;

  @Bindable
  protected String mHint;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected LayoutApproveExtraTextareaFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollEditText etContent, RelativeLayout textareaRl,
      TextView tvRequired, TextView tvTitle, TemplateBindDividerBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.textareaRl = textareaRl;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * Abstract, so each getter below returns only what the implementation last stored, which is null
   * until a setter runs.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setRequired(@Nullable ObservableBoolean required);

  @Nullable
  public ObservableBoolean getRequired() {
    return mRequired;
  }

  public abstract void setContent(@Nullable ObservableField<String> content);

  @Nullable
  public ObservableField<String> getContent() {
    return mContent;
  }

  public abstract void setVisibility(@Nullable ObservableBoolean visibility);

  @Nullable
  public ObservableBoolean getVisibility() {
    return mVisibility;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static LayoutApproveExtraTextareaFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveExtraTextareaFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraTextareaFieldBinding>inflateInternal(inflater, R.layout.layout_approve_extra_textarea_field, root, attachToRoot, component);
  }

  /**
   * This form passes no parent and false for attachToRoot, so the new root is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutApproveExtraTextareaFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveExtraTextareaFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraTextareaFieldBinding>inflateInternal(inflater, R.layout.layout_approve_extra_textarea_field, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutApproveExtraTextareaFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveExtraTextareaFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from layout_approve_extra_textarea_field, because the
    // base bind resolves the binding by that layout id.
    return (LayoutApproveExtraTextareaFieldBinding)bind(component, view, R.layout.layout_approve_extra_textarea_field);
  }
}
