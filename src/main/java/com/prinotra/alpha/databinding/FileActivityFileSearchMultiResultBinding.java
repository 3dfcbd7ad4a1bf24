/*
 * Declares the binding type for the multi-result search layout. It exposes the search box,
 * keyboard layout, tab strip and pager, holds the bindable FileSearchMultiResultVM, and offers
 * static inflate and bind entry points. The concrete subclass supplies setVm and the mapping of
 * views to fields, and every factory method here resolves to
 * file_activity_file_search_multi_result.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class FileActivityFileSearchMultiResultBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final SearchManageSoftKeyboardLayout searchKeyBoardLayout;

  @NonNull
  public final AlphaTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getVm reads this field, and the subclass's setVm writes it and then triggers a rebind.
   */
  @Bindable
  protected FileSearchMultiResultVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the four views
   * come from the subclass's mapped bindings array.
   */
  protected FileActivityFileSearchMultiResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText searchInput,
      SearchManageSoftKeyboardLayout searchKeyBoardLayout, AlphaTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchKeyBoardLayout = searchKeyBoardLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable FileSearchMultiResultVM Vm);

  @Nullable
  public FileSearchMultiResultVM getVm() {
    return mVm;
  }

  @NonNull
  public static FileActivityFileSearchMultiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileActivityFileSearchMultiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileActivityFileSearchMultiResultBinding>inflateInternal(inflater, R.layout.file_activity_file_search_multi_result, root, attachToRoot, component);
  }

  @NonNull
  public static FileActivityFileSearchMultiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileActivityFileSearchMultiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FileActivityFileSearchMultiResultBinding>inflateInternal(inflater, R.layout.file_activity_file_search_multi_result, null, false, component);
  }

  public static FileActivityFileSearchMultiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileActivityFileSearchMultiResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from file_activity_file_search_multi_result, because the result is cast
    // to this type.
    return (FileActivityFileSearchMultiResultBinding)bind(component, view, R.layout.file_activity_file_search_multi_result);
  }
}
