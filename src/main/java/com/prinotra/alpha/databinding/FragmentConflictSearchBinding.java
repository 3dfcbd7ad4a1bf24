/*
 * Declares the bound views and the view-model field for the conflict search fragment layout,
 * together with static ways to get a binding for it: inflating R.layout.fragment_conflict_search,
 * or attaching to a view already inflated from it. FragmentConflictSearchBindingImpl supplies
 * setVm and the logic that moves values into the views.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictSearchViewModel;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class FragmentConflictSearchBinding extends ViewDataBinding {
  /**
   * Binding of the included refresh/recycler template, passed in by the subclass constructor.
   */
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding fcsInclude;

  @NonNull
  public final SuperTextView fcsSearchStv;

  @NonNull
  public final TextView fcsWaitText;

  /**
   * Holds the view model most recently passed to setVm; getVm returns it as stored, or null if
   * none was set.
   */
  @Bindable
  protected ConflictSearchViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected FragmentConflictSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBindRefreshReyclerviewBinding fcsInclude, SuperTextView fcsSearchStv,
      TextView fcsWaitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcsInclude = fcsInclude;
    this.fcsSearchStv = fcsSearchStv;
    this.fcsWaitText = fcsWaitText;
  }

  public abstract void setVm(@Nullable ConflictSearchViewModel vm);

  @Nullable
  public ConflictSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentConflictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConflictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConflictSearchBinding>inflateInternal(inflater, R.layout.fragment_conflict_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentConflictSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConflictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConflictSearchBinding>inflateInternal(inflater, R.layout.fragment_conflict_search, null, false, component);
  }

  /**
   * The view must be the root of a fragment_conflict_search inflation, because the result is cast
   * to this type.
   */
  public static FragmentConflictSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConflictSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConflictSearchBinding)bind(component, view, R.layout.fragment_conflict_search);
  }
}
