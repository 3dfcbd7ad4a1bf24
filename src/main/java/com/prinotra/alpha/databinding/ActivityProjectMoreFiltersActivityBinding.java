/*
 * Declares the typed binding for the more-filters screen. It exposes the custom form container,
 * the expand text view and the title container as fields, and holds the bindable view model. Its
 * static inflate and bind factories all target the same layout resource, and the concrete subclass
 * supplies setVm and the view updates.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.ProjectMoreFiltersVM;

public abstract class ActivityProjectMoreFiltersActivityBinding extends ViewDataBinding {
  /**
   * Returned by getVm; assigned by the subclass in setVm.
   */
  @Bindable
  protected ProjectMoreFiltersVM mVm;

  @NonNull
  public final LinearLayout customFormContent;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final View pmfTitleRl;

  /**
   * The three views are passed in by the subclass, which maps them out of the inflated tree.
   */
  protected ActivityProjectMoreFiltersActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customFormContent, TextView expandTv, View pmfTitleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormContent = customFormContent;
    this.expandTv = expandTv;
    this.pmfTitleRl = pmfTitleRl;
  }

  public abstract void setVm(@Nullable ProjectMoreFiltersVM vm);

  @Nullable
  public ProjectMoreFiltersVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityProjectMoreFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectMoreFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectMoreFiltersActivityBinding>inflateInternal(inflater, R.layout.activity_project_more_filters_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectMoreFiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to an overload that inflates with no parent and does not attach, leaving placement to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectMoreFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectMoreFiltersActivityBinding>inflateInternal(inflater, R.layout.activity_project_more_filters_activity, null, false, component);
  }

  public static ActivityProjectMoreFiltersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectMoreFiltersActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityProjectMoreFiltersActivityBinding)bind(component, view, R.layout.activity_project_more_filters_activity);
  }
}
