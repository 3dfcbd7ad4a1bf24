/*
 * Abstract binding for the related-project list row. It holds the five views of the
 * adapter_item_new_project_related_project layout and a ChooseItemVM variable, and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in the library bind lookup with the same id, so
 * the data binding library picks the concrete subclass from the layout. Callers supply the row
 * model through setVm, which a subclass implements, and getVm only reads back the field that setVm
 * fills.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.view.adapters.ChooseItemVM;

public abstract class AdapterItemNewProjectRelatedProjectBinding extends ViewDataBinding {
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView ivDrawableLeft;
  @NonNull
  public final RelativeLayout rvContent;
  @NonNull
  public final ImageView selectedImage;
  @NonNull
  public final TextView tv;
  /**
   * Stays null until setVm runs. The concrete setVm writes this field before it schedules a
   * rebind.
   */
  @Bindable
  protected ChooseItemVM mVm;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve. The view
   * arguments are stored as they are in the public finals.
   */
  protected AdapterItemNewProjectRelatedProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivDrawableLeft, RelativeLayout rvContent, ImageView selectedImage, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDrawableLeft = ivDrawableLeft;
    this.rvContent = rvContent;
    this.selectedImage = selectedImage;
    this.tv = tv;
  }

  @Nullable
  public ChooseItemVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ChooseItemVM vm);

  @NonNull
  public static AdapterItemNewProjectRelatedProjectBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterItemNewProjectRelatedProjectBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<AdapterItemNewProjectRelatedProjectBinding>inflateInternal(inflater, R.layout.adapter_item_new_project_related_project, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemNewProjectRelatedProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterItemNewProjectRelatedProjectBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached and no parent
    // layout params are applied.
    return ViewDataBinding.<AdapterItemNewProjectRelatedProjectBinding>inflateInternal(inflater, R.layout.adapter_item_new_project_related_project, null, false, component);
  }

  @NonNull
  public static AdapterItemNewProjectRelatedProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterItemNewProjectRelatedProjectBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
    // The lookup uses this layout id, so the cast holds only when view was inflated from this
    // layout.
    return (AdapterItemNewProjectRelatedProjectBinding)bind(component, view, R.layout.adapter_item_new_project_related_project);
  }
}
