/*
 * Declares the public binding for activity_my_cases. Its only view field is icView, the binding of
 * an included refresh-and-list template. It carries a MyCaseVM and an IAlphaTitleVM as bindable
 * variables whose setters a subclass implements. All inflate and bind overloads resolve to the
 * data binding runtime with R.layout.activity_my_cases.
 */
package com.prinotra.alpha.cases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.cases.R;
import com.prinotra.cases.vm.MyCaseVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class ActivityMyCasesBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so callers reach the template's own views and variables
   * through it.
   */
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding icView;

  /**
   * Null until setVm runs, and getVm returns the stored reference.
   */
  @Bindable
  protected MyCaseVM mVm;

  @Bindable
  protected IAlphaTitleVM mTitleVm;

  /**
   * The runtime builds the included binding before this constructor runs and passes it in ready to
   * use.
   */
  protected ActivityMyCasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBindRefreshReyclerviewBinding icView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icView = icView;
  }

  public abstract void setVm(@Nullable MyCaseVM vm);

  @Nullable
  public MyCaseVM getVm() {
    return mVm;
  }

  public abstract void setTitleVm(@Nullable IAlphaTitleVM titleVm);

  @Nullable
  public IAlphaTitleVM getTitleVm() {
    return mTitleVm;
  }

  @NonNull
  public static ActivityMyCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload lands here with the default binding component.
    return ViewDataBinding.<ActivityMyCasesBinding>inflateInternal(inflater, R.layout.activity_my_cases, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityMyCasesBinding>inflateInternal(inflater, R.layout.activity_my_cases, null, false, component);
  }

  public static ActivityMyCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_cases.
    return (ActivityMyCasesBinding)bind(component, view, R.layout.activity_my_cases);
  }
}
