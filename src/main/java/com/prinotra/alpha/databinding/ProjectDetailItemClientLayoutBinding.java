/*
 * Declares the typed handle for project_detail_item_client_layout. It exposes the client
 * RecyclerView, the binding of an included layout as projectBasicInfoLayout, and a bindable
 * ProjectDetailInfoItemVM slot. The short inflate and bind forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand this layout's resource
 * id to the library.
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
import com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM;

public abstract class ProjectDetailItemClientLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clientRecyclerview;

  /**
   * Holds the nested binding rather than a view, so the included layout's views and variables are
   * reached through it.
   */
  @NonNull
  public final AdapterItemProjectBasicInfoLayoutBinding projectBasicInfoLayout;

  @Bindable
  protected ProjectDetailInfoItemVM mVm;

  /**
   * The subclass passes the nested binding already created, along with the observable slot count
   * for its own registrations.
   */
  protected ProjectDetailItemClientLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView clientRecyclerview,
      AdapterItemProjectBasicInfoLayoutBinding projectBasicInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientRecyclerview = clientRecyclerview;
    this.projectBasicInfoLayout = projectBasicInfoLayout;
  }

  public abstract void setVm(@Nullable ProjectDetailInfoItemVM vm);

  @Nullable
  public ProjectDetailInfoItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ProjectDetailItemClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailItemClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectDetailItemClientLayoutBinding>inflateInternal(inflater, R.layout.project_detail_item_client_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailItemClientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailItemClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectDetailItemClientLayoutBinding>inflateInternal(inflater, R.layout.project_detail_item_client_layout, null, false, component);
  }

  public static ProjectDetailItemClientLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailItemClientLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree comes from project_detail_item_client_layout.
    return (ProjectDetailItemClientLayoutBinding)bind(component, view, R.layout.project_detail_item_client_layout);
  }
}
