/*
 * Declares the binding type for the custom approval-creation layout. It exposes the custom form
 * container and holds the title and state view models, with their setters left to a subclass.
 * Static inflate and bind methods create or attach an instance for
 * R.layout.activity_approve_create_custom.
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

public abstract class ActivityApproveCreateCustomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customFormContent;

  @Bindable
  protected IAlphaTitleVM mTitleVm;

  @Bindable
  protected IAlphaStateViewVM mStateVm;

  /**
   * _localFieldCount sizes the table of observable registrations the subclass may use.
   */
  protected ActivityApproveCreateCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customFormContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormContent = customFormContent;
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
  public static ActivityApproveCreateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied; the
    // cast relies on this layout mapping to this binding type.
    return (ActivityApproveCreateCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_approve_create_custom, null, false, component);
  }

  @NonNull
  public static ActivityApproveCreateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityApproveCreateCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_approve_create_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveCreateCustomBinding bind(@NonNull View view) {
    // The view must be the root of a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveCreateCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApproveCreateCustomBinding)bind(component, view, R.layout.activity_approve_create_custom);
  }
}
