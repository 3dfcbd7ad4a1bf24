/*
 * Exposes the eleven views of R.layout.activity_conflict_pre_search as public final fields, among
 * them a ClearEditText, a RecyclerView and a ConstraintLayout Group. It also supplies static
 * inflate and bind factories for that layout. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. The
 * fields are set once, in the constructor, by a subclass that has already located every view.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.ui.ClearEditText;

/**
 * Binding for the conflict pre-search activity layout.
 */
public abstract class ActivityConflictPreSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText acpsAllSearchEdit;

  @NonNull
  public final ImageView acpsAllSearchHistoryDeleteIv;

  @NonNull
  public final RecyclerView acpsAllSearchRv;

  @NonNull
  public final TextView acpsCancelSearch;

  @NonNull
  public final SuperTextView acpsGoSearchStv;

  /**
   * A Group toggles visibility for all the views it references inside the ConstraintLayout at
   * once, so changing its visibility affects each of them.
   */
  @NonNull
  public final Group acpsGroup1;

  @NonNull
  public final TextView acpsTextView1;

  @NonNull
  public final TextView choiceMatterSearch;

  @NonNull
  public final TextView fileImportSearch;

  @NonNull
  public final LinearLayout linear1;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments are taken in alphabetical field order. A subclass must match that order, not the
   * order of the views in the layout.
   */
  protected ActivityConflictPreSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText acpsAllSearchEdit, ImageView acpsAllSearchHistoryDeleteIv,
      RecyclerView acpsAllSearchRv, TextView acpsCancelSearch, SuperTextView acpsGoSearchStv,
      Group acpsGroup1, TextView acpsTextView1, TextView choiceMatterSearch,
      TextView fileImportSearch, LinearLayout linear1, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acpsAllSearchEdit = acpsAllSearchEdit;
    this.acpsAllSearchHistoryDeleteIv = acpsAllSearchHistoryDeleteIv;
    this.acpsAllSearchRv = acpsAllSearchRv;
    this.acpsCancelSearch = acpsCancelSearch;
    this.acpsGoSearchStv = acpsGoSearchStv;
    this.acpsGroup1 = acpsGroup1;
    this.acpsTextView1 = acpsTextView1;
    this.choiceMatterSearch = choiceMatterSearch;
    this.fileImportSearch = fileImportSearch;
    this.linear1 = linear1;
    this.view1 = view1;
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters for the inflated tree but
   * does not receive it as a child.
   */
  @NonNull
  public static ActivityConflictPreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConflictPreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the actual inflation to inflateInternal with this layout id; component may be
    // null.
    return ViewDataBinding.<ActivityConflictPreSearchBinding>inflateInternal(inflater, R.layout.activity_conflict_pre_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityConflictPreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConflictPreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConflictPreSearchBinding>inflateInternal(inflater, R.layout.activity_conflict_pre_search, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_conflict_pre_search, using the default
   * component.
   */
  public static ActivityConflictPreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConflictPreSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConflictPreSearchBinding)bind(component, view, R.layout.activity_conflict_pre_search);
  }
}
