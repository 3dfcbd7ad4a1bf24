/*
 * Declares the typed binding for the shelve-request screen. It exposes the title container and the
 * scrolling text editor as fields and holds the bindable view model. Its inflate and bind
 * factories all resolve to the same layout resource, and a concrete subclass implements setVm and
 * the view updates.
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
import com.prinotra.alpha.module.project.viewmodel.ProjectApplyForShelveVM;
import com.prinotra.alpha.widget.ScrollEditText;

public abstract class ActivityProjectApplyForShelveBinding extends ViewDataBinding {
  /**
   * Returned by getVm; the subclass assigns it in setVm.
   */
  @Bindable
  protected ProjectApplyForShelveVM mVm;

  @NonNull
  public final View adpTitleRl;

  @NonNull
  public final ScrollEditText etContent;

  /**
   * _localFieldCount is how many observable fields a subclass may register for change callbacks.
   */
  protected ActivityProjectApplyForShelveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adpTitleRl, ScrollEditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adpTitleRl = adpTitleRl;
    this.etContent = etContent;
  }

  public abstract void setVm(@Nullable ProjectApplyForShelveVM vm);

  @Nullable
  public ProjectApplyForShelveVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityProjectApplyForShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectApplyForShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectApplyForShelveBinding>inflateInternal(inflater, R.layout.activity_project_apply_for_shelve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectApplyForShelveBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below, which inflates with no parent and does not attach, so the
    // caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectApplyForShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectApplyForShelveBinding>inflateInternal(inflater, R.layout.activity_project_apply_for_shelve, null, false, component);
  }

  public static ActivityProjectApplyForShelveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectApplyForShelveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityProjectApplyForShelveBinding)bind(component, view, R.layout.activity_project_apply_for_shelve);
  }
}
