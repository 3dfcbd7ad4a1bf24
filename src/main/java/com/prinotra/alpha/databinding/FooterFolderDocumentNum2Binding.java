/*
 * Gives typed access to the footer_folder_document_num2 layout, whose folderDocumentNumTv field
 * holds that layout's text view. The inflate overloads build a new view tree and the bind
 * overloads wrap one that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class FooterFolderDocumentNum2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor; in the Impl subclass it is the layout's root view itself.
   */
  @NonNull
  public final TextView folderDocumentNumTv;

  protected FooterFolderDocumentNum2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView folderDocumentNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderDocumentNumTv = folderDocumentNumTv;
  }

  /**
   * A non-null parent lets the inflater use its layout params; attachToRoot decides whether the
   * new root is also added to that parent.
   */
  @NonNull
  public static FooterFolderDocumentNum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterFolderDocumentNum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterFolderDocumentNum2Binding>inflateInternal(inflater, R.layout.footer_folder_document_num2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static FooterFolderDocumentNum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterFolderDocumentNum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterFolderDocumentNum2Binding>inflateInternal(inflater, R.layout.footer_folder_document_num2, null, false, component);
  }

  /**
   * The view must be the root of footer_folder_document_num2, since the generic bind lookup is
   * keyed by that layout id and its result is cast.
   */
  public static FooterFolderDocumentNum2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterFolderDocumentNum2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FooterFolderDocumentNum2Binding)bind(component, view, R.layout.footer_folder_document_num2);
  }
}
