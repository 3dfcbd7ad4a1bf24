/*
 * Declares the typed handle for the project_basic_info_layout1 layout. It exposes public final
 * references to seven views, bindable slots for a ProjectDetailFragmentVM and a View, and static
 * factories that build or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and bind wraps a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Setting the two slots is left to setVm and setView in a
 * concrete subclass; getVm and getView only return the stored fields.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM;

public abstract class ProjectBasicInfoLayout1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView basicTopRecyclerview;

  @NonNull
  public final ImageView documentTypeIv;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout projectMemberChildlayout;

  @NonNull
  public final TextView projectMemberCount;

  @NonNull
  public final LinearLayout projectMemberLayout;

  @NonNull
  public final RecyclerView projectMemberRecyclerview;

  @Bindable
  protected ProjectDetailFragmentVM mVm;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * registers. The view arguments are stored as given, so they must already be resolved from the
   * inflated tree.
   */
  protected ProjectBasicInfoLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView basicTopRecyclerview, ImageView documentTypeIv, ImageView ivMenu,
      LinearLayout projectMemberChildlayout, TextView projectMemberCount,
      LinearLayout projectMemberLayout, RecyclerView projectMemberRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicTopRecyclerview = basicTopRecyclerview;
    this.documentTypeIv = documentTypeIv;
    this.ivMenu = ivMenu;
    this.projectMemberChildlayout = projectMemberChildlayout;
    this.projectMemberCount = projectMemberCount;
    this.projectMemberLayout = projectMemberLayout;
    this.projectMemberRecyclerview = projectMemberRecyclerview;
  }

  public abstract void setVm(@Nullable ProjectDetailFragmentVM vm);

  @Nullable
  public ProjectDetailFragmentVM getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ProjectBasicInfoLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectBasicInfoLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.<ProjectBasicInfoLayout1Binding>inflateInternal(inflater, R.layout.project_basic_info_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectBasicInfoLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectBasicInfoLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ProjectBasicInfoLayout1Binding>inflateInternal(inflater, R.layout.project_basic_info_layout1, null, false, component);
  }

  public static ProjectBasicInfoLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectBasicInfoLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from project_basic_info_layout1.
    return (ProjectBasicInfoLayout1Binding)bind(component, view, R.layout.project_basic_info_layout1);
  }
}
