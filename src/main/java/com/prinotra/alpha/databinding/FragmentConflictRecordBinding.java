/*
 * Declares the typed binding for layout fragment_conflict_record. It exposes a ClearEditText, four
 * SuperTextViews, a LinearLayout and an included TemplateBindRefreshReyclerviewBinding as public
 * final fields, plus a bindable ConflictRecordViewModel. The constructor receives every view from
 * the subclass that maps the layout. Callers reach an instance through inflate or bind and supply
 * the view model with setVm, and getVm returns the last value stored in mVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictRecordViewModel;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class FragmentConflictRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText allSearchEdit;

  @NonNull
  public final SuperTextView conflictRecordRb1;

  @NonNull
  public final SuperTextView conflictRecordRb2;

  @NonNull
  public final SuperTextView conflictRecordRb3;

  /**
   * This is a nested binding object, not a View; reach the included layout's views and variables
   * through it.
   */
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding fcrInclude;

  @NonNull
  public final SuperTextView goSearchStv;

  @NonNull
  public final LinearLayout sdRg;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected ConflictRecordViewModel mVm;

  protected FragmentConflictRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText allSearchEdit, SuperTextView conflictRecordRb1,
      SuperTextView conflictRecordRb2, SuperTextView conflictRecordRb3,
      TemplateBindRefreshReyclerviewBinding fcrInclude, SuperTextView goSearchStv,
      LinearLayout sdRg) {
    // Each view is assigned once after super, which the final fields require.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchEdit = allSearchEdit;
    this.conflictRecordRb1 = conflictRecordRb1;
    this.conflictRecordRb2 = conflictRecordRb2;
    this.conflictRecordRb3 = conflictRecordRb3;
    this.fcrInclude = fcrInclude;
    this.goSearchStv = goSearchStv;
    this.sdRg = sdRg;
  }

  /**
   * Implemented by a subclass, which decides what a new view model refreshes.
   */
  public abstract void setVm(@Nullable ConflictRecordViewModel vm);

  public ConflictRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConflictRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConflictRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentConflictRecordBinding>inflateInternal(inflater, R.layout.fragment_conflict_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConflictRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConflictRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentConflictRecordBinding>inflateInternal(inflater, R.layout.fragment_conflict_record, null, false, component);
  }

  @NonNull
  public static FragmentConflictRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConflictRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_conflict_record tree.
    return (FragmentConflictRecordBinding)bind(component, view, R.layout.fragment_conflict_record);
  }
}
