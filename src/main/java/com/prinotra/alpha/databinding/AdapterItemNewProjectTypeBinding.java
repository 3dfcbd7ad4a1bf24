/*
 * Abstract binding for the project-type list row. It exposes the parent-name container and its
 * text view from adapter_item_new_project_type, and it holds a NewProjectTypeEntity variable. All
 * static inflate and bind overloads resolve through the library with this layout id. The overloads
 * that take no component use the DataBindingUtil default. The entity arrives through the abstract
 * setEntity, and getEntity returns whatever was last stored.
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
import com.prinotra.alpha.module.project.model.NewProjectTypeEntity;

public abstract class AdapterItemNewProjectTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentNameLl;
  @NonNull
  public final TextView parentNameTv;
  /**
   * Stays null until setEntity stores a value. The concrete setEntity also schedules a rebind, so
   * assigning through the setter is what refreshes the views.
   */
  @Bindable
  protected NewProjectTypeEntity mEntity;

  /**
   * The two view arguments become the public finals. _localFieldCount sizes the base class's
   * listener slots.
   */
  protected AdapterItemNewProjectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parentNameLl, TextView parentNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentNameLl = parentNameLl;
    this.parentNameTv = parentNameTv;
  }

  @Nullable
  public NewProjectTypeEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable NewProjectTypeEntity entity);

  @NonNull
  public static AdapterItemNewProjectTypeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterItemNewProjectTypeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new row is added to root as well as sized by it.
    return ViewDataBinding.<AdapterItemNewProjectTypeBinding>inflateInternal(inflater, R.layout.adapter_item_new_project_type, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemNewProjectTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterItemNewProjectTypeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so layout attributes on the XML root are not applied against any
    // container.
    return ViewDataBinding.<AdapterItemNewProjectTypeBinding>inflateInternal(inflater, R.layout.adapter_item_new_project_type, null, false, component);
  }

  @NonNull
  public static AdapterItemNewProjectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterItemNewProjectTypeBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (AdapterItemNewProjectTypeBinding)bind(component, view, R.layout.adapter_item_new_project_type);
  }
}
