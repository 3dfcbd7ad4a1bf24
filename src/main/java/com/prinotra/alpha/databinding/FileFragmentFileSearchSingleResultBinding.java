package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultFragmentVM;

/**
 * Binding for layout file_fragment_file_search_single_result. Its only variable is vm, which the
 * subclass reads from mVm on each rebind.
 */
public abstract class FileFragmentFileSearchSingleResultBinding extends ViewDataBinding {
  /** The view model. */
  @Bindable
  protected FileSearchSingleResultFragmentVM mVm;

  protected FileFragmentFileSearchSingleResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Gets the view model.
   *
   * @return the vm
   */
  public FileSearchSingleResultFragmentVM getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  /**
   * Sets the view model.
   *
   * @param vm the new vm
   */
  public abstract void setVm(FileSearchSingleResultFragmentVM vm);

  public static FileFragmentFileSearchSingleResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and forwards to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the file search single result binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the DataBindingComponent
   * @return the binding
   */
  @Deprecated
  public static FileFragmentFileSearchSingleResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FileFragmentFileSearchSingleResultBinding)androidx.databinding.ViewDataBinding.<FileFragmentFileSearchSingleResultBinding>inflateInternal(inflater, R.layout.file_fragment_file_search_single_result, root, attachToRoot, component);
  }

  public static FileFragmentFileSearchSingleResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the file search single result binding.
   *
   * @param inflater the inflater
   * @param component the DataBindingComponent
   * @return the binding
   */
  @Deprecated
  public static FileFragmentFileSearchSingleResultBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached and no parent
    // layout params are applied.
    return (FileFragmentFileSearchSingleResultBinding)androidx.databinding.ViewDataBinding.<FileFragmentFileSearchSingleResultBinding>inflateInternal(inflater, R.layout.file_fragment_file_search_single_result, null, false, component);
  }

  public static FileFragmentFileSearchSingleResultBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the file search single result binding to a view.
   *
   * @param view the view
   * @param component the DataBindingComponent
   * @return the binding
   */
  @Deprecated
  public static FileFragmentFileSearchSingleResultBinding bind(View view, Object component) {
    // The view must be the root of file_fragment_file_search_single_result, because the result is
    // cast to this binding type.
    return (FileFragmentFileSearchSingleResultBinding)bind(component, view, R.layout.file_fragment_file_search_single_result);
  }
}
