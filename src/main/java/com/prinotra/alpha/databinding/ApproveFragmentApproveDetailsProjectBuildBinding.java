/*
 * Declares the binding type for the project-build approval details layout and exposes ten views as
 * public final fields. These are the scroll container, a file row made of a LinearLayout, two
 * TextViews and an ImageView, two further LinearLayouts and three title TextViews. The bindable
 * ApproveDetailsForProjectBuildVM is held in mVm. Every inflate and bind overload resolves to
 * R.layout.approve_fragment_approve_details_project_build through inflateInternal or the base
 * bind, and returns the concrete subclass mapped to that layout. setVm is abstract for that
 * subclass; getVm only reads the field back.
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsProjectBuildBinding extends ViewDataBinding {
  @NonNull
  public final BottomNestedScrollView bottomNestedScrollView;

  @NonNull
  public final LinearLayout fileLl;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileTitleTv;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final LinearLayout llCustomFileds;

  @NonNull
  public final LinearLayout llJudicialFileds;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleContract;

  @NonNull
  public final TextView tvTitleSeal;

  /**
   * Null until the subclass's setVm stores a model.
   */
  @Bindable
  protected ApproveDetailsForProjectBuildVM mVm;

  /**
   * The views arrive in the same order as the fields above and are stored as received;
   * _localFieldCount sizes the base class's observer slots.
   */
  protected ApproveFragmentApproveDetailsProjectBuildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNestedScrollView bottomNestedScrollView, LinearLayout fileLl,
      TextView fileSizeTv, TextView fileTitleTv, ImageView fileTypeIv,
      LinearLayout llCustomFileds, LinearLayout llJudicialFileds, TextView tvTitleContent,
      TextView tvTitleContract, TextView tvTitleSeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNestedScrollView = bottomNestedScrollView;
    this.fileLl = fileLl;
    this.fileSizeTv = fileSizeTv;
    this.fileTitleTv = fileTitleTv;
    this.fileTypeIv = fileTypeIv;
    this.llCustomFileds = llCustomFileds;
    this.llJudicialFileds = llJudicialFileds;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleContract = tvTitleContract;
    this.tvTitleSeal = tvTitleSeal;
  }

  public abstract void setVm(@Nullable ApproveDetailsForProjectBuildVM vm);

  @Nullable
  public ApproveDetailsForProjectBuildVM getVm() {
    return mVm;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot true the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ApproveFragmentApproveDetailsProjectBuildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsProjectBuildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveFragmentApproveDetailsProjectBuildBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_project_build, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ApproveFragmentApproveDetailsProjectBuildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveFragmentApproveDetailsProjectBuildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ApproveFragmentApproveDetailsProjectBuildBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_project_build, null, false, component);
  }

  /**
   * view must already be the root of this layout; the default component is used.
   */
  public static ApproveFragmentApproveDetailsProjectBuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; casts the base bind result for this layout's id to this type.
   */
  @Deprecated
  public static ApproveFragmentApproveDetailsProjectBuildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ApproveFragmentApproveDetailsProjectBuildBinding)bind(component, view, R.layout.approve_fragment_approve_details_project_build);
  }
}
