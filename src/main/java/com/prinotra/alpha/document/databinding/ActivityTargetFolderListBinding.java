/*
 * Declares the typed binding for the target folder list layout. It exposes the included refresh
 * recyclerview binding and the notification TextView, holds the bindable TargetFolderListVM whose
 * setter a subclass supplies, and offers static inflate and bind entry points that all resolve to
 * activity_target_folder_list.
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
import com.prinotra.alpha.document.fileimport.vm.doc.TargetFolderListVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class ActivityTargetFolderListBinding extends ViewDataBinding {

  @NonNull
  public final TemplateBindRefreshReyclerviewBinding templateBindRefreshReyclerview;

  @NonNull
  public final TextView tvNotify;

  @Bindable
  protected TargetFolderListVM mVm;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer slots from it;
   * subclasses pass in views already found by mapping.
   */
  protected ActivityTargetFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBindRefreshReyclerviewBinding templateBindRefreshReyclerview, TextView tvNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateBindRefreshReyclerview = templateBindRefreshReyclerview;
    this.tvNotify = tvNotify;
  }

  /**
   * The folder list implementation records a dirty bit here and then requests a rebind.
   */
  public abstract void setVm(@Nullable TargetFolderListVM vm);

  @Nullable
  public TargetFolderListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTargetFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated with a null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_folder_list, null, false, component);
  }

  public static ActivityTargetFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as activity_target_folder_list instead of inflating a new
    // one.
    return (ActivityTargetFolderListBinding)bind(component, view, R.layout.activity_target_folder_list);
  }
}
