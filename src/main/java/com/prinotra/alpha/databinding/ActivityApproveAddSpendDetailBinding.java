/*
 * Declares the binding type for the activity_approve_add_spend_detail layout, exposing one
 * container view and two view model slots: one for the title and one for the state view. The
 * concrete setters live in a subclass, which stores the values in the protected fields that the
 * getters here read. The static inflate overloads inflate the layout and bind it, while bind wraps
 * a view already inflated from the same layout. Both fall back to the library's default component
 * when none is given.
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

public abstract class ActivityApproveAddSpendDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customFormContent;

  /**
   * Both fields start null and are written only through the subclass setters, which also set a
   * dirty bit and request a rebind. Assigning them directly would skip both steps.
   */
  @Bindable
  protected IAlphaTitleVM mTitleVm;

  @Bindable
  protected IAlphaStateViewVM mStateVm;

  protected ActivityApproveAddSpendDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customFormContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormContent = customFormContent;
  }

  public abstract void setTitleVm(@Nullable IAlphaTitleVM titleVm);

  @Nullable
  public IAlphaTitleVM getTitleVm() {
    return mTitleVm;
  }

  public abstract void setStateVm(@Nullable IAlphaStateViewVM stateVm);

  @Nullable
  public IAlphaStateViewVM getStateVm() {
    return mStateVm;
  }

  @NonNull
  public static ActivityApproveAddSpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the root only supplies layout params, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityApproveAddSpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveAddSpendDetailBinding>inflateInternal(inflater, R.layout.activity_approve_add_spend_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveAddSpendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAddSpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveAddSpendDetailBinding>inflateInternal(inflater, R.layout.activity_approve_add_spend_detail, null, false, component);
  }

  public static ActivityApproveAddSpendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base class bind, looked up by the activity_approve_add_spend_detail
   * layout id, to this type.
   */
  @Deprecated
  public static ActivityApproveAddSpendDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApproveAddSpendDetailBinding)bind(component, view, R.layout.activity_approve_add_spend_detail);
  }
}
