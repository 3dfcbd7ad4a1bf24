/*
 * Declares the public binding for activity_case_rename. It exposes the EditText and two ImageViews
 * as final fields and holds a CaseRenameVM and an IAlphaTitleVM as bindable variables. Their
 * setters are left to a subclass that schedules rebinds. Every inflate and bind overload resolves
 * to the data binding runtime with R.layout.activity_case_rename.
 */
package com.prinotra.alpha.cases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.cases.R;
import com.prinotra.cases.vm.CaseRenameVM;
import com.prinotra.ui.binding.IAlphaTitleVM;

public abstract class ActivityCaseRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDecodeDbPwd;

  @NonNull
  public final ImageView ivClearPwdIcon;

  @NonNull
  public final ImageView ivLockIcon;

  /**
   * Null until setVm runs, and getVm returns the field as stored.
   */
  @Bindable
  protected CaseRenameVM mVm;

  @Bindable
  protected IAlphaTitleVM mTitleVm;

  /**
   * The views are passed in already resolved, so the final fields are set exactly once here.
   */
  protected ActivityCaseRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDecodeDbPwd, ImageView ivClearPwdIcon, ImageView ivLockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDecodeDbPwd = etDecodeDbPwd;
    this.ivClearPwdIcon = ivClearPwdIcon;
    this.ivLockIcon = ivLockIcon;
  }

  public abstract void setVm(@Nullable CaseRenameVM vm);

  @Nullable
  public CaseRenameVM getVm() {
    return mVm;
  }

  public abstract void setTitleVm(@Nullable IAlphaTitleVM titleVm);

  @Nullable
  public IAlphaTitleVM getTitleVm() {
    return mTitleVm;
  }

  @NonNull
  public static ActivityCaseRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityCaseRenameBinding>inflateInternal(inflater, R.layout.activity_case_rename, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityCaseRenameBinding>inflateInternal(inflater, R.layout.activity_case_rename, null, false, component);
  }

  public static ActivityCaseRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_case_rename.
    return (ActivityCaseRenameBinding)bind(component, view, R.layout.activity_case_rename);
  }
}
