/*
 * Holds the views and the bound FileSearchEntryVM for the file_activity_file_search_entry layout.
 * It exposes the search input and one enclosing layout as public fields, keeps the model in mVm,
 * and leaves setVm to a concrete subclass. Every inflate and bind overload funnels into
 * inflateInternal or bind with that layout id, so a caller gets the subclass tied to the layout
 * without naming it.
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class FileActivityFileSearchEntryBinding extends ViewDataBinding {
  /**
   * This is written by the subclass's setVm; getVm returns null until a model has been set.
   */
  @Bindable
  protected FileSearchEntryVM mVm;

  public final ClearEditText searchInput;

  public final SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

  /**
   * The subclass supplies views it has already looked up, plus the number of observable slots it
   * may register.
   */
  protected FileActivityFileSearchEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText searchInput,
      SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
  }

  public abstract void setVm(@Nullable FileSearchEntryVM vm);

  @Nullable
  public FileSearchEntryVM getVm() {
    return mVm;
  }

  @NonNull
  public static FileActivityFileSearchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default binding component; the result is the same as the
    // four-argument form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileActivityFileSearchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileActivityFileSearchEntryBinding>inflateInternal(inflater, R.layout.file_activity_file_search_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FileActivityFileSearchEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileActivityFileSearchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root must be added to a view tree by the
    // caller.
    return ViewDataBinding.<FileActivityFileSearchEntryBinding>inflateInternal(inflater, R.layout.file_activity_file_search_entry, null, false, component);
  }

  public static FileActivityFileSearchEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileActivityFileSearchEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from file_activity_file_search_entry for the lookup and this cast to
    // succeed.
    return (FileActivityFileSearchEntryBinding)bind(component, view, R.layout.file_activity_file_search_entry);
  }
}
