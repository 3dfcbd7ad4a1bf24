/*
 * Declares the binding type for the expense approval-creation layout. Three form containers, one
 * custom and two system, are fixed at construction. The title and state view models sit behind
 * @Bindable fields with abstract setters. Static inflate and bind methods create or attach an
 * instance for R.layout.activity_approve_create_expense.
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
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;

public abstract class ActivityApproveCreateExpenseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customFormContent;

  @NonNull
  public final LinearLayout systemFormContent;

  @NonNull
  public final LinearLayout systemFormContent2;

  @Bindable
  protected IAlphaTitleVM mTitleVm;

  @Bindable
  protected IAlphaStateViewVM mStateVm;

  /**
   * The three containers arrive already found by the subclass; they are final and never replaced.
   */
  protected ActivityApproveCreateExpenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customFormContent, LinearLayout systemFormContent,
      LinearLayout systemFormContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormContent = customFormContent;
    this.systemFormContent = systemFormContent;
    this.systemFormContent2 = systemFormContent2;
  }

  public abstract void setTitleVm(@Nullable IAlphaTitleVM TitleVm);

  @Nullable
  public IAlphaTitleVM getTitleVm() {
    return mTitleVm;
  }

  public abstract void setStateVm(@Nullable IAlphaStateViewVM StateVm);

  @Nullable
  public IAlphaStateViewVM getStateVm() {
    return mStateVm;
  }

  @NonNull
  public static ActivityApproveCreateExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy later.
    return (ActivityApproveCreateExpenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_approve_create_expense, null, false, component);
  }

  @NonNull
  public static ActivityApproveCreateExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityApproveCreateExpenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_approve_create_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveCreateExpenseBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateExpenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApproveCreateExpenseBinding)bind(component, view, R.layout.activity_approve_create_expense);
  }
}
