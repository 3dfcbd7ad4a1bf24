/*
 * Gives typed access to the views of the dialog_fragment_new_project_type layout and to the
 * NewProjectTypeVM bound to it. Callers get an instance from inflate or bind, and each path passes
 * the layout id to ViewDataBinding, which builds the concrete subclass and hands the located views
 * to the protected constructor. The view fields are final and marked non-null from then on. mVm
 * changes only through the abstract setVm, which the subclass implements, and getVm reads it back.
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.NewProjectTypeVM;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class DialogFragmentNewProjectTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btClear;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final SearchInputLayout searchInputLayout;

  @NonNull
  public final SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

  /**
   * Null until setVm stores a model; getVm returns whatever was stored last.
   */
  @Bindable
  protected NewProjectTypeVM mVm;

  /**
   * Only a subclass calls this, after it has located every view in the layout; _localFieldCount
   * goes unchanged to the base class to size its observable slots.
   */
  protected DialogFragmentNewProjectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btClear, TextView btOk,
      TextView dialogTitleTv, SearchInputLayout searchInputLayout,
      SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btClear = btClear;
    this.btOk = btOk;
    this.dialogTitleTv = dialogTitleTv;
    this.searchInputLayout = searchInputLayout;
    this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
  }

  public abstract void setVm(@Nullable NewProjectTypeVM vm);

  @Nullable
  public NewProjectTypeVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogFragmentNewProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add DataBindingUtil's default component and call their
    // deprecated counterparts, so the layout id is named only in those.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNewProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentNewProjectTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_project_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNewProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNewProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogFragmentNewProjectTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_project_type, null, false, component);
  }

  @NonNull
  public static DialogFragmentNewProjectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNewProjectTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of dialog_fragment_new_project_type, the layout id
    // passed here.
    return (DialogFragmentNewProjectTypeBinding)bind(component, view, R.layout.dialog_fragment_new_project_type);
  }
}
