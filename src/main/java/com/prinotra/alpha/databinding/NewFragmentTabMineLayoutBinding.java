/*
 * Binding holder for the "mine" tab layout: it keeps a final reference to each id'd view in
 * R.layout.new_fragment_tab_mine_layout, plus the binding of an included template, and a bindable
 * view-model field. The static factories either inflate that layout or bind an already inflated
 * view, and return the concrete binding the data binding library makes for this layout id. That
 * subclass finds the views and hands them to the constructor. It also implements setVm, while
 * getVm only reads the stored field.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel;
import com.prinotra.alpha.utils.HeadZoomScrollView;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class NewFragmentTabMineLayoutBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, kept as its own binding object rather than a view, so the
   * refresh list's views are reached through its fields.
   */
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding include1;

  @NonNull
  public final TextView minUserName2;

  @NonNull
  public final TextView mineAchieveTv;

  @NonNull
  public final ImageView mineBigBg;

  @NonNull
  public final ImageView mineBigBg2;

  @NonNull
  public final TextView mineCommonFunctionsTv;

  @NonNull
  public final SuperTextView mineEditInfoStv;

  @NonNull
  public final TextView mineMondayInProjectTv;

  @NonNull
  public final TextView mineMondayOverTaskTv;

  @NonNull
  public final TextView mineMondayTimeTv;

  /**
   * The layout's scroll container; its type is the app's HeadZoomScrollView, not a stock Android
   * scroll view.
   */
  @NonNull
  public final HeadZoomScrollView mineNsv;

  @NonNull
  public final ImageView mineSettingImage;

  @NonNull
  public final ImageView mineSettingImage2;

  @NonNull
  public final TextView mineTodayTimeTv;

  @NonNull
  public final SuperTextView mineUpdateBgStv;

  @NonNull
  public final SuperTextView mineUpdateBgStv2;

  @NonNull
  public final TextView mineUserCompanyTv;

  @NonNull
  public final ImageView mineUserHeadImage;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final RelativeLayout rlToolbarRl;

  @NonNull
  public final RelativeLayout rlToolbarRl2;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  protected NewTabMineViewModel mVm;

  /**
   * Receives views already found in _root. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected NewFragmentTabMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBindRefreshReyclerviewBinding include1, TextView minUserName2, TextView mineAchieveTv,
      ImageView mineBigBg, ImageView mineBigBg2, TextView mineCommonFunctionsTv,
      SuperTextView mineEditInfoStv, TextView mineMondayInProjectTv, TextView mineMondayOverTaskTv,
      TextView mineMondayTimeTv, HeadZoomScrollView mineNsv, ImageView mineSettingImage,
      ImageView mineSettingImage2, TextView mineTodayTimeTv, SuperTextView mineUpdateBgStv,
      SuperTextView mineUpdateBgStv2, TextView mineUserCompanyTv, ImageView mineUserHeadImage,
      TextView mineUserName, RelativeLayout rlToolbarRl, RelativeLayout rlToolbarRl2, View view2,
      View view3, View view4, View view5, View view6) {
    // Must run first; the base class keeps the root view and the component that later lookups use.
    super(_bindingComponent, _root, _localFieldCount);
    this.include1 = include1;
    this.minUserName2 = minUserName2;
    this.mineAchieveTv = mineAchieveTv;
    this.mineBigBg = mineBigBg;
    this.mineBigBg2 = mineBigBg2;
    this.mineCommonFunctionsTv = mineCommonFunctionsTv;
    this.mineEditInfoStv = mineEditInfoStv;
    this.mineMondayInProjectTv = mineMondayInProjectTv;
    this.mineMondayOverTaskTv = mineMondayOverTaskTv;
    this.mineMondayTimeTv = mineMondayTimeTv;
    this.mineNsv = mineNsv;
    this.mineSettingImage = mineSettingImage;
    this.mineSettingImage2 = mineSettingImage2;
    this.mineTodayTimeTv = mineTodayTimeTv;
    this.mineUpdateBgStv = mineUpdateBgStv;
    this.mineUpdateBgStv2 = mineUpdateBgStv2;
    this.mineUserCompanyTv = mineUserCompanyTv;
    this.mineUserHeadImage = mineUserHeadImage;
    this.mineUserName = mineUserName;
    this.rlToolbarRl = rlToolbarRl;
    this.rlToolbarRl2 = rlToolbarRl2;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Implemented by the concrete subclass; passing null is allowed and clears the model.
   */
  public abstract void setVm(@Nullable NewTabMineViewModel vm);

  @Nullable
  public NewTabMineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding. With attachToRoot true the new root view
    // is also added to root.
    return ViewDataBinding.<NewFragmentTabMineLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_tab_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent's layout params are applied. The caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<NewFragmentTabMineLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_tab_mine_layout, null, false, component);
  }

  public static NewFragmentTabMineLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentTabMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from new_fragment_tab_mine_layout. The base bind looks up the binding for
    // that layout id, and the result is cast to this type.
    return (NewFragmentTabMineLayoutBinding)bind(component, view, R.layout.new_fragment_tab_mine_layout);
  }
}
