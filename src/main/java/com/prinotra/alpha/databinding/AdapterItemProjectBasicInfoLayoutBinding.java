/*
 * Abstract binding for a project detail info row. It exposes an arrow image, a key icon, a key
 * name text and a value text from adapter_item_project_basic_info_layout, and it holds a
 * ProjectDetailInfoItemVM. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads go into the library bind lookup. The forms that take no
 * component pass DataBindingUtil's default. The model arrives through the abstract setVm, which a
 * concrete subclass implements, and getVm just returns the stored field.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM;

public abstract class AdapterItemProjectBasicInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRightIv;
  @NonNull
  public final ImageView keyIcon;
  @NonNull
  public final TextView keyNameTv;
  @NonNull
  public final TextView valueNameTv;
  /**
   * Stays null until setVm stores a model.
   */
  @Bindable
  protected ProjectDetailInfoItemVM mVm;

  /**
   * The views passed here become the public finals that callers read directly. _localFieldCount
   * sizes the base class's observable listener slots.
   */
  protected AdapterItemProjectBasicInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowRightIv, ImageView keyIcon, TextView keyNameTv, TextView valueNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightIv = arrowRightIv;
    this.keyIcon = keyIcon;
    this.keyNameTv = keyNameTv;
    this.valueNameTv = valueNameTv;
  }

  @Nullable
  public ProjectDetailInfoItemVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ProjectDetailInfoItemVM vm);

  @NonNull
  public static AdapterItemProjectBasicInfoLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterItemProjectBasicInfoLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row becomes a child of root. With false, root is used only for
    // layout params.
    return ViewDataBinding.<AdapterItemProjectBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.adapter_item_project_basic_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemProjectBasicInfoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterItemProjectBasicInfoLayoutBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached, and the caller adds it to a container.
    return ViewDataBinding.<AdapterItemProjectBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.adapter_item_project_basic_info_layout, null, false, component);
  }

  @NonNull
  public static AdapterItemProjectBasicInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterItemProjectBasicInfoLayoutBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
    // Looks up the binding through view with this layout id. The cast holds only for a view
    // inflated from this layout.
    return (AdapterItemProjectBasicInfoLayoutBinding)bind(component, view, R.layout.adapter_item_project_basic_info_layout);
  }
}
