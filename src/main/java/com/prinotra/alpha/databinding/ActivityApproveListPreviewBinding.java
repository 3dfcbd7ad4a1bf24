/*
 * Gives typed access to the activity_approve_list_preview layout: a status bar spacer view,
 * content and title containers, and the title image and text as final fields, plus a bindable
 * ApproveListPreviewViewModel slot. setVm is abstract, so a concrete subclass stores the view
 * model and updates the views. Every static inflate and bind helper resolves to that one layout
 * resource. The overloads without a component supply DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.ApproveListPreviewViewModel;

public abstract class ActivityApproveListPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View compatMStatusBar;

  @NonNull
  public final LinearLayout mainItemContent;

  @NonNull
  public final LinearLayout mainItemTitle;

  @NonNull
  public final ImageView mainItemTitleIv;

  @NonNull
  public final RelativeLayout mainItemTitleRl;

  @NonNull
  public final TextView mainItemTitleTv;

  /**
   * Null until setVm is called; getVm returns the reference the subclass stored here, with no copy
   * made.
   */
  @Bindable
  protected ApproveListPreviewViewModel mVm;

  /**
   * The six views are assigned exactly as passed, and _localFieldCount fixes how many observable
   * slots the base class tracks for this layout.
   */
  protected ActivityApproveListPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View compatMStatusBar, LinearLayout mainItemContent,
      LinearLayout mainItemTitle, ImageView mainItemTitleIv, RelativeLayout mainItemTitleRl,
      TextView mainItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compatMStatusBar = compatMStatusBar;
    this.mainItemContent = mainItemContent;
    this.mainItemTitle = mainItemTitle;
    this.mainItemTitleIv = mainItemTitleIv;
    this.mainItemTitleRl = mainItemTitleRl;
    this.mainItemTitleTv = mainItemTitleTv;
  }

  public abstract void setVm(@Nullable ApproveListPreviewViewModel vm);

  @Nullable
  public ApproveListPreviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true; the result is typed to this
    // abstract class.
    return ViewDataBinding.<ActivityApproveListPreviewBinding>inflateInternal(inflater, R.layout.activity_approve_list_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned tree is not attached to any parent and receives
    // no parent layout params.
    return ViewDataBinding.<ActivityApproveListPreviewBinding>inflateInternal(inflater, R.layout.activity_approve_list_preview, null, false, component);
  }

  public static ActivityApproveListPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveListPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast of the base bind result fails.
    return (ActivityApproveListPreviewBinding)bind(component, view, R.layout.activity_approve_list_preview);
  }
}
