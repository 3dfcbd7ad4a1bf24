/*
 * Declares the abstract binding for the adapter_item_tab_main_content_timing layout, exposing
 * seven of its views as public final fields and holding one NaviContentItemTimingViewModel in mVm.
 * The constructor receives those views already found by the caller and stores them, and the static
 * inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind for that layout
 * id, using DataBindingUtil's default component unless one is passed in.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel;
import com.prinotra.alpha.view.fittextview.AutofitTextView;

public abstract class AdapterItemTabMainContentTimingBinding extends ViewDataBinding {

  @Bindable
  protected NaviContentItemTimingViewModel mVm;
  /**
   * Public so callers can reach these views directly without lookups, as each is assigned once in
   * the constructor.
   */
  @NonNull
  public final RelativeLayout contentRl;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView mainItemTitleIv;
  @NonNull
  public final AutofitTextView timingAtv;
  @NonNull
  public final TextView tvHint;
  @NonNull
  public final AutofitTextView tvTimeAtv;
  @NonNull
  public final TextView tvTimingLoad;

  /**
   * Stores the given views without checks, so passing the right view for each parameter is up to
   * the caller.
   */
  protected AdapterItemTabMainContentTimingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentRl, View divider, ImageView mainItemTitleIv,
      AutofitTextView timingAtv, TextView tvHint, AutofitTextView tvTimeAtv, TextView tvTimingLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRl = contentRl;
    this.divider = divider;
    this.mainItemTitleIv = mainItemTitleIv;
    this.timingAtv = timingAtv;
    this.tvHint = tvHint;
    this.tvTimeAtv = tvTimeAtv;
    this.tvTimingLoad = tvTimingLoad;
  }

  public abstract void setVm(NaviContentItemTimingViewModel vm);

  public NaviContentItemTimingViewModel getVm() {
    return mVm;
  }

  public static AdapterItemTabMainContentTimingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTabMainContentTimingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AdapterItemTabMainContentTimingBinding) ViewDataBinding.<AdapterItemTabMainContentTimingBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_timing, root, attachToRoot, component);
  }

  public static AdapterItemTabMainContentTimingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTabMainContentTimingBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return (AdapterItemTabMainContentTimingBinding) ViewDataBinding.<AdapterItemTabMainContentTimingBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_timing, null, false, component);
  }

  public static AdapterItemTabMainContentTimingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTabMainContentTimingBinding bind(View view, Object component) {
    // The cast is valid only for a view inflated from this timing layout, whose id is passed to
    // bind.
    return (AdapterItemTabMainContentTimingBinding)bind(component, view, R.layout.adapter_item_tab_main_content_timing);
  }
}
