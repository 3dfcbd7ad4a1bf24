/*
 * Declares the typed binding for the fragment_all_search_detail_task layout. It holds final
 * references to three SuperTextView options, a filter image, their LinearLayout row, an
 * AlphaStateLayout, a RecyclerView, a SmartRefreshLayout and a ConstraintLayout Group, plus a
 * @Bindable model slot. Unlike the two layouts above, it has no included template, so every field
 * is a plain view. Instances come from the static inflate and bind factories, setVm is left
 * abstract for the concrete binding, and getVm returns the model last stored.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailTaskViewModel;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllSearchDetailTaskBinding extends ViewDataBinding {
  /**
   * allSearchTaskRb1 to allSearchTaskRb3 are SuperTextViews rather than RadioButtons, and sdRg is
   * a plain LinearLayout, so no RadioGroup manages a checked state here.
   */
  @NonNull
  public final SuperTextView allSearchTaskRb1;

  @NonNull
  public final SuperTextView allSearchTaskRb2;

  @NonNull
  public final SuperTextView allSearchTaskRb3;

  @NonNull
  public final ImageView sdFilterImg;

  @NonNull
  public final LinearLayout sdRg;

  @NonNull
  public final AlphaStateLayout sdTaskAlphaStateLayout;

  @NonNull
  public final RecyclerView sdTaskRv;

  @NonNull
  public final SmartRefreshLayout sdTaskSrl;

  /**
   * A ConstraintLayout Group applies a change of its visibility to every view it references.
   */
  @NonNull
  public final Group topGroup;

  /**
   * Holds the model last given to setVm; it stays null until then.
   */
  @Bindable
  protected AllSearchDetailTaskViewModel mVm;

  protected FragmentAllSearchDetailTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView allSearchTaskRb1, SuperTextView allSearchTaskRb2,
      SuperTextView allSearchTaskRb3, ImageView sdFilterImg, LinearLayout sdRg,
      AlphaStateLayout sdTaskAlphaStateLayout, RecyclerView sdTaskRv, SmartRefreshLayout sdTaskSrl,
      Group topGroup) {
    // _localFieldCount is the number of observer slots the concrete binding asks for; this base
    // class only passes it on.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchTaskRb1 = allSearchTaskRb1;
    this.allSearchTaskRb2 = allSearchTaskRb2;
    this.allSearchTaskRb3 = allSearchTaskRb3;
    this.sdFilterImg = sdFilterImg;
    this.sdRg = sdRg;
    this.sdTaskAlphaStateLayout = sdTaskAlphaStateLayout;
    this.sdTaskRv = sdTaskRv;
    this.sdTaskSrl = sdTaskSrl;
    this.topGroup = topGroup;
  }

  public abstract void setVm(@Nullable AllSearchDetailTaskViewModel vm);

  @Nullable
  public AllSearchDetailTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAllSearchDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params, and the caller adds the
    // root view itself.
    return ViewDataBinding.<FragmentAllSearchDetailTaskBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_task, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllSearchDetailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and must be attached by the caller.
    return ViewDataBinding.<FragmentAllSearchDetailTaskBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_task, null, false, component);
  }

  @NonNull
  public static FragmentAllSearchDetailTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects the matching binding
    // class for the cast.
    return (FragmentAllSearchDetailTaskBinding)bind(component, view, R.layout.fragment_all_search_detail_task);
  }
}
