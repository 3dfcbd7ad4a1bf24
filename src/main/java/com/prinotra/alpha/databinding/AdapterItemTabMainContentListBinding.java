/*
 * Declares the binding for a content card made of a title bar (an icon and a text) and an included
 * list binding. Each view is a public final field, and the current NaviContentItemListViewModel is
 * held in mVm. The static inflate and bind methods create or attach a binding for the
 * adapter_item_tab_main_content_list layout, while setVm is left to the subclass, which fills the
 * views from the view model.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel;

public abstract class AdapterItemTabMainContentListBinding extends ViewDataBinding {
  @NonNull
  public final NaviListStateRecylerviewBinding bindRecylerview;

  @NonNull
  public final CardView mainItemContent;

  @NonNull
  public final LinearLayout mainItemTitle;

  @NonNull
  public final ImageView mainItemTitleIv;

  @NonNull
  public final TextView mainItemTitleTv;

  @Bindable
  protected NaviContentItemListViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views arrive already
   * found in the inflated layout.
   */
  protected AdapterItemTabMainContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NaviListStateRecylerviewBinding bindRecylerview,
      CardView mainItemContent, LinearLayout mainItemTitle, ImageView mainItemTitleIv,
      TextView mainItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindRecylerview = bindRecylerview;
    this.mainItemContent = mainItemContent;
    this.mainItemTitle = mainItemTitle;
    this.mainItemTitleIv = mainItemTitleIv;
    this.mainItemTitleTv = mainItemTitleTv;
  }

  public abstract void setVm(@Nullable NaviContentItemListViewModel vm);

  @Nullable
  public NaviContentItemListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterItemTabMainContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; with attachToRoot false, the parent only supplies
    // layout params and the caller adds the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterItemTabMainContentListBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterItemTabMainContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container and give it layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterItemTabMainContentListBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_list, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterItemTabMainContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTabMainContentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so that a binding of this layout's type is built; the cast only
    // holds for a view inflated from that layout.
    return (AdapterItemTabMainContentListBinding)bind(bindingComponent, view, R.layout.adapter_item_tab_main_content_list);
  }
}
