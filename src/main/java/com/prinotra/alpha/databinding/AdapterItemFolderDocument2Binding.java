/*
 * Declares the binding type for the adapter_item_folder_document2 layout. It exposes the check
 * view, the document-type image and the menu image as public final fields and holds a bindable
 * DocFolderItemVM. The static inflate and bind methods pass this layout id to the base
 * ViewDataBinding and cast the result. A concrete subclass supplies setVm and the view updates.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM;

public abstract class AdapterItemFolderDocument2Binding extends ViewDataBinding {
  @NonNull public final CheckedTextView ctvCheckView;
  @NonNull public final ImageView documentTypeIv;
  @NonNull public final ImageView ivMenu;
  // variables
  @Bindable
  protected DocFolderItemVM mVm;

  /**
   * The three views arrive already located in the layout and stay fixed for the life of the
   * binding, so callers can use them directly for listeners or state.
   */
  protected AdapterItemFolderDocument2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctvCheckView, ImageView documentTypeIv, ImageView ivMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCheckView = ctvCheckView;
    this.documentTypeIv = documentTypeIv;
    this.ivMenu = ivMenu;
  }
  public abstract void setVm(@Nullable DocFolderItemVM Vm);
  @Nullable
  public DocFolderItemVM getVm() {
    return mVm;
  }



  @NonNull
  public static AdapterItemFolderDocument2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemFolderDocument2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterItemFolderDocument2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_folder_document2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterItemFolderDocument2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemFolderDocument2Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a parent.
    return (AdapterItemFolderDocument2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_folder_document2, null, false, bindingComponent);
  }
  @NonNull
  public static AdapterItemFolderDocument2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemFolderDocument2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from this
    // layout.
    return (AdapterItemFolderDocument2Binding)bind(bindingComponent, view, R.layout.adapter_item_folder_document2);
  }
}
