/*
 * Binds the work-bench section card layout, R.layout.adapter_item_tab_main_work_bench, to a
 * NaviContentItemListViewModel. It exposes the included list binding
 * (NaviListStateRecylerviewBinding), the content and title containers and the title image. The
 * static inflate and bind methods build it with the default binding component or one the caller
 * supplies. Callers then set the view model through setVm, which
 * AdapterItemTabMainWorkBenchBindingImpl implements.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel;

public abstract class AdapterItemTabMainWorkBenchBinding extends ViewDataBinding {
  /**
   * Child binding for the included list layout; the subclass hands it the view model's list state
   * and runs its bindings together with its own.
   */
  @NonNull
  public final NaviListStateRecylerviewBinding bindRecylerview;

  /**
   * Container view that holds the included list layout.
   */
  @NonNull
  public final LinearLayout mainItemContent;

  /**
   * Title row and its image, found by id; no view-model data is bound to them.
   */
  @NonNull
  public final LinearLayout mainItemTitle;

  @NonNull
  public final ImageView mainItemTitleIv;

  @Bindable
  protected NaviContentItemListViewModel mVm;

  /**
   * The views arrive in the order the subclass takes them from its bindings array: slots 5, 1, 6
   * and 7.
   */
  protected AdapterItemTabMainWorkBenchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NaviListStateRecylerviewBinding bindRecylerview, LinearLayout mainItemContent,
      LinearLayout mainItemTitle, ImageView mainItemTitleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindRecylerview = bindRecylerview;
    this.mainItemContent = mainItemContent;
    this.mainItemTitle = mainItemTitle;
    this.mainItemTitleIv = mainItemTitleIv;
  }

  public abstract void setVm(@Nullable NaviContentItemListViewModel vm);

  @Nullable
  public NaviContentItemListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterItemTabMainWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterItemTabMainWorkBenchBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_work_bench, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTabMainWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<AdapterItemTabMainWorkBenchBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_work_bench, null, false, component);
  }

  @NonNull
  public static AdapterItemTabMainWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainWorkBenchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (AdapterItemTabMainWorkBenchBinding)bind(component, view, R.layout.adapter_item_tab_main_work_bench);
  }
}
