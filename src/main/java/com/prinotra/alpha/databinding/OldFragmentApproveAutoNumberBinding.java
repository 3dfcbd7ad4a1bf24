/*
 * Abstract binding for the auto-number layout that holds the three bindable variables (the vm and
 * two click listeners) and the static entry points that inflate the layout or wrap an already
 * inflated view. The getters return the fields directly. The setters are left to a subclass, which
 * must store the value and mark its own dirty bits so the views refresh. Each inflate or bind
 * overload without a component falls back to DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveAutoNumberVM;

/**
 * Binding for R.layout.old_fragment_approve_auto_number. The concrete subclass implements the setters
 * and keeps its dirty flags in step with these fields.
 */
public abstract class OldFragmentApproveAutoNumberBinding extends ViewDataBinding {
  /**
   * Only the subclass setter should assign this field; a direct write sets no dirty bit and
   * triggers no rebind.
   */
  @Bindable
  protected ApproveAutoNumberVM mVm;

  /**
   * In the shown subclass this is read at click time, and a null value makes the generate click do
   * nothing.
   */
  @Bindable
  protected View.OnClickListener mOnGenerateNumberClick;

  @Bindable
  protected View.OnClickListener mOnSaveCurrentNumberClick;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the shown subclass
   * passes 1.
   */
  protected OldFragmentApproveAutoNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ApproveAutoNumberVM vm);

  public ApproveAutoNumberVM getVm() {
    return mVm;
  }

  public abstract void setOnGenerateNumberClick(@Nullable View.OnClickListener onGenerateNumberClick);

  public View.OnClickListener getOnGenerateNumberClick() {
    return mOnGenerateNumberClick;
  }

  public abstract void setOnSaveCurrentNumberClick(@Nullable View.OnClickListener onSaveCurrentNumberClick);

  public View.OnClickListener getOnSaveCurrentNumberClick() {
    return mOnSaveCurrentNumberClick;
  }

  @NonNull
  public static OldFragmentApproveAutoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldFragmentApproveAutoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldFragmentApproveAutoNumberBinding>inflateInternal(inflater, R.layout.old_fragment_approve_auto_number, root, attachToRoot, component);
  }

  @NonNull
  public static OldFragmentApproveAutoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldFragmentApproveAutoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<OldFragmentApproveAutoNumberBinding>inflateInternal(inflater, R.layout.old_fragment_approve_auto_number, null, false, component);
  }

  @NonNull
  public static OldFragmentApproveAutoNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldFragmentApproveAutoNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a binding of type old_fragment_approve_auto_number, so the view must be the
    // root of that layout.
    return (OldFragmentApproveAutoNumberBinding)bind(component, view, R.layout.old_fragment_approve_auto_number);
  }
}
