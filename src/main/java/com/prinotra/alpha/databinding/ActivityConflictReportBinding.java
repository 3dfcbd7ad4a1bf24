/*
 * Base binding for R.layout.activity_conflict_report. It exposes three RecyclerView fields and two
 * bindable variables: a title view model and a ConflictReportVM. Callers inflate or bind through
 * the static factories, then supply the variables with setTitleVM and setVm. The getters only read
 * back mTitleVM and mVm, so they return null until a subclass setter has stored a value. The
 * setters are abstract, so storing each value and any view update is left to the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.ConflictReportVM;
import com.prinotra.ui.binding.AlphaTitleVM;

/**
 * Binding for the conflict report activity layout.
 */
public abstract class ActivityConflictReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alphaDbRecyclerview;

  @NonNull
  public final RecyclerView attachmentRecyclerview;

  @NonNull
  public final RecyclerView innerDbRecyclerview;

  @Bindable
  protected AlphaTitleVM mTitleVM;

  @Bindable
  protected ConflictReportVM mVm;

  /**
   * Only the three RecyclerViews are passed in; mTitleVM and mVm start as null.
   */
  protected ActivityConflictReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alphaDbRecyclerview, RecyclerView attachmentRecyclerview,
      RecyclerView innerDbRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaDbRecyclerview = alphaDbRecyclerview;
    this.attachmentRecyclerview = attachmentRecyclerview;
    this.innerDbRecyclerview = innerDbRecyclerview;
  }

  /**
   * The concrete binding decides how a new title model is stored and applied; null is accepted.
   */
  public abstract void setTitleVM(@Nullable AlphaTitleVM titleVM);

  @Nullable
  public AlphaTitleVM getTitleVM() {
    return mTitleVM;
  }

  public abstract void setVm(@Nullable ConflictReportVM vm);

  /**
   * Returns the last value a subclass stored in mVm, or null if none has been stored.
   */
  @Nullable
  public ConflictReportVM getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component; neither variable is set on the returned binding.
   */
  @NonNull
  public static ActivityConflictReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConflictReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConflictReportBinding>inflateInternal(inflater, R.layout.activity_conflict_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConflictReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConflictReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConflictReportBinding>inflateInternal(inflater, R.layout.activity_conflict_report, null, false, component);
  }

  /**
   * Binding to an existing view sets neither variable, so setVm and setTitleVM still have to be
   * called afterwards.
   */
  public static ActivityConflictReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConflictReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConflictReportBinding)bind(component, view, R.layout.activity_conflict_report);
  }
}
