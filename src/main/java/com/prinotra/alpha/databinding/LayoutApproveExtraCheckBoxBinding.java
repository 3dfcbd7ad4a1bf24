/*
 * Declares what the approve-extra-check-box layout exposes to callers: a CheckBox, a
 * required-marker TextView and an EditText title, plus six bindable values, two of which are
 * listeners. inflate and bind hand the work to ViewDataBinding for
 * R.layout.layout_approve_extra_check_box and return the concrete subclass, which implements the
 * abstract setters. The getters here return the stored fields directly, possibly null. Changes
 * reach the views only when the subclass runs its binding pass.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * Callers use this type; the subclass holds the change tracking and applies values to the three
 * views.
 */
public abstract class LayoutApproveExtraCheckBoxBinding extends ViewDataBinding {
  /**
   * Despite its name, this is a CheckBox; the subclass writes the content string as its text and
   * attaches the checked-change listener to it.
   */
  @NonNull
  public final CheckBox etContent;

  @NonNull
  public final TextView tvRequired;

  /**
   * An EditText, which the subclass fills with the title name.
   */
  @NonNull
  public final EditText tvTitle;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected ObservableBoolean mRequired;

  /**
   * An ObservableField, so setting a new string on it refreshes the check box text without calling
   * setContent again.
   */
  @Bindable
  protected ObservableField<String> mContent;

  @Bindable
  protected ObservableBoolean mVisibility;

  /**
   * The subclass passes this to the check box whenever it changes.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChanged;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already cast from the mapped array.
   */
  protected LayoutApproveExtraCheckBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox etContent, TextView tvRequired, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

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

  public abstract void setOnCheckedChanged(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChanged);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChanged() {
    return mOnCheckedChanged;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component and passes to the overload that inflates the layout.
   */
  @NonNull
  public static LayoutApproveExtraCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraCheckBoxBinding>inflateInternal(inflater, R.layout.layout_approve_extra_check_box, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container and without attaching.
   */
  @NonNull
  public static LayoutApproveExtraCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraCheckBoxBinding>inflateInternal(inflater, R.layout.layout_approve_extra_check_box, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; it looks up the binding by this layout's id.
   */
  public static LayoutApproveExtraCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveExtraCheckBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutApproveExtraCheckBoxBinding)bind(component, view, R.layout.layout_approve_extra_check_box);
  }
}
