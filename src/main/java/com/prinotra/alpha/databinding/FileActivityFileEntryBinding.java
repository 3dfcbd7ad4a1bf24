/*
 * Holds the views and the bound FileEntryVM for the file_activity_file_entry layout. It exposes
 * three views as public fields, keeps the model in mVm, and leaves setVm to a concrete subclass
 * that pushes the model into the views. Every inflate and bind overload ends in inflateInternal or
 * bind with that layout id, so callers receive the subclass tied to the layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.FileEntryVM;

public abstract class FileActivityFileEntryBinding extends ViewDataBinding {
  /**
   * The shown subclass writes this in setVm, and getVm returns null until a model has been set.
   */
  @Bindable
  protected FileEntryVM mVm;

  public final ImageView ivTransferNotify;

  public final LinearLayout searchNoInputLl;

  public final TextView titleAction;

  /**
   * The subclass passes in views it has already looked up. _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  protected FileActivityFileEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTransferNotify, LinearLayout searchNoInputLl, TextView titleAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransferNotify = ivTransferNotify;
    this.searchNoInputLl = searchNoInputLl;
    this.titleAction = titleAction;
  }

  public abstract void setVm(@Nullable FileEntryVM vm);

  @Nullable
  public FileEntryVM getVm() {
    return mVm;
  }

  @NonNull
  public static FileActivityFileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component, so it behaves like the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileActivityFileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileActivityFileEntryBinding>inflateInternal(inflater, R.layout.file_activity_file_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FileActivityFileEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileActivityFileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is never attached, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FileActivityFileEntryBinding>inflateInternal(inflater, R.layout.file_activity_file_entry, null, false, component);
  }

  public static FileActivityFileEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileActivityFileEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from file_activity_file_entry for the lookup and this cast
    // to succeed.
    return (FileActivityFileEntryBinding)bind(component, view, R.layout.file_activity_file_entry);
  }
}
