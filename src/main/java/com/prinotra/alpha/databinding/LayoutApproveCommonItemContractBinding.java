/*
 * Declares the public surface of the contract row binding: two text views, five bindable values
 * with getters, abstract setters for the generated subclass, and static factories. The factories
 * inflate or bind the layout_approve_common_item_contract resource.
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

public abstract class LayoutApproveCommonItemContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftContent;

  @NonNull
  public final TextView rightContent;

  @Bindable
  protected String mBottomContent;

  @Bindable
  protected Boolean mBottomSingleLine;

  @Bindable
  protected String mLeftContent;

  @Bindable
  protected String mRightContent;

  @Bindable
  protected Boolean mRightSingleLine;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * already mapped from the inflated layout and stay fixed.
   */
  protected LayoutApproveCommonItemContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftContent, TextView rightContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContent = leftContent;
    this.rightContent = rightContent;
  }

  public abstract void setBottomContent(@Nullable String BottomContent);

  @Nullable
  public String getRightContent() {
    return mRightContent;
  }

  @Nullable
  public String getLeftContent() {
    return mLeftContent;
  }

  public abstract void setLeftContent(@Nullable String LeftContent);

  public abstract void setRightSingleLine(@Nullable Boolean RightSingleLine);

  @Nullable
  public String getBottomContent() {
    return mBottomContent;
  }

  public abstract void setRightContent(@Nullable String RightContent);

  public abstract void setBottomSingleLine(@Nullable Boolean BottomSingleLine);

  @Nullable
  public Boolean getRightSingleLine() {
    return mRightSingleLine;
  }

  @Nullable
  public Boolean getBottomSingleLine() {
    return mBottomSingleLine;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and delegate
   * to the deprecated variants that take one.
   */
  @NonNull
  public static LayoutApproveCommonItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveCommonItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveCommonItemContractBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveCommonItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveCommonItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<LayoutApproveCommonItemContractBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_contract, null, false, component);
  }

  @NonNull
  public static LayoutApproveCommonItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveCommonItemContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from this layout
    // resource.
    return (LayoutApproveCommonItemContractBinding)bind(component, view, R.layout.layout_approve_common_item_contract);
  }
}
