/*
 * Declares the typed binding for the target repo list layout. It exposes the bottom action
 * include, the refresh recyclerview include and the notification TextView, plus the bindable
 * TargetRepoListVM whose setter a subclass implements. The static inflate and bind overloads all
 * target activity_target_repo_list, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoListVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class ActivityTargetRepoListBinding extends ViewDataBinding {

  @NonNull
  public final LayoutImportBottomActionBinding layoutBottomBar;

  @NonNull
  public final TemplateBindRefreshReyclerviewBinding recyclerView;

  @NonNull
  public final TextView tvNotify;

  @Bindable
  protected TargetRepoListVM mVm;

  /**
   * Here the bottom bar include is a public field, passed in by the subclass together with the
   * recyclerview include and the TextView.
   */
  protected ActivityTargetRepoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutImportBottomActionBinding layoutBottomBar,
      TemplateBindRefreshReyclerviewBinding recyclerView, TextView tvNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomBar = layoutBottomBar;
    this.recyclerView = recyclerView;
    this.tvNotify = tvNotify;
  }

  public abstract void setVm(@Nullable TargetRepoListVM vm);

  @Nullable
  public TargetRepoListVM getVm() {
    // Returns the stored vm field, which is null until it is set.
    return mVm;
  }

  @NonNull
  public static ActivityTargetRepoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetRepoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_target_repo_list through ViewDataBinding and returns the binding created
    // for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_repo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetRepoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetRepoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the resulting view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_repo_list, null, false, component);
  }

  public static ActivityTargetRepoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetRepoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as activity_target_repo_list instead of inflating a new one.
    return (ActivityTargetRepoListBinding)bind(component, view, R.layout.activity_target_repo_list);
  }
}
