/*
 * Binds the work-bench content item layout, R.layout.adapter_item_tab_main_content_work_bench, to
 * a WorkBenchItemViewModel. The static inflate and bind methods create the binding from that
 * layout, either with the default binding component or with one the caller supplies. Callers then
 * pass a view model through setVm, and AdapterItemTabMainContentWorkBenchBindingImpl turns its
 * values into the views.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.WorkBenchItemViewModel;

public abstract class AdapterItemTabMainContentWorkBenchBinding extends ViewDataBinding {
  /**
   * Logo image view from the inflated layout; the subclass sets its image from the view model's
   * icon value.
   */
  @NonNull
  public final ImageView ivLogo;

  @Bindable
  protected WorkBenchItemViewModel mVm;

  protected AdapterItemTabMainContentWorkBenchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  /**
   * Accepts null; the next binding pass then writes default values (0 for the images and
   * visibility, null for the text) into the views.
   */
  public abstract void setVm(@Nullable WorkBenchItemViewModel vm);

  @Nullable
  public WorkBenchItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterItemTabMainContentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemTabMainContentWorkBenchBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_work_bench, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTabMainContentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<AdapterItemTabMainContentWorkBenchBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_work_bench, null, false, component);
  }

  @NonNull
  public static AdapterItemTabMainContentWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentWorkBenchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already have been inflated from this same layout for the cast to hold.
    return (AdapterItemTabMainContentWorkBenchBinding)bind(component, view, R.layout.adapter_item_tab_main_content_work_bench);
  }
}
