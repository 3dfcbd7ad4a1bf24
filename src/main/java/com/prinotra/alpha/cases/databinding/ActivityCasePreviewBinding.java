/*
 * Declares the public binding for the activity_case_preview layout. It exposes four inflated views
 * as final fields and holds a CasePreviewVM and an IAlphaTitleVM as bindable variables. The
 * setters for those variables are abstract, so a concrete subclass records the change and
 * schedules a rebind. Every static inflate and bind factory resolves to the data binding runtime
 * with R.layout.activity_case_preview, so callers get an instance whose view fields are already
 * filled in.
 */
package com.prinotra.alpha.cases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.prinotra.alpha.cases.R;
import com.prinotra.cases.vm.CasePreviewVM;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.binding.IAlphaTitleVM;

public abstract class ActivityCasePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AlphaStateLayout alphaStateLayout;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PDFView pdfView;

  /**
   * Written only through the subclass's setVm, and getVm returns it as stored, so it is null until
   * a view model has been set.
   */
  @Bindable
  protected CasePreviewVM mVm;

  @Bindable
  protected IAlphaTitleVM mTitleVm;

  /**
   * _localFieldCount tells the runtime how many observable slots to reserve for change listeners.
   * The views arrive already looked up from the inflated hierarchy.
   */
  protected ActivityCasePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaStateLayout alphaStateLayout, FrameLayout llRoot, LinearLayout llTitle,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaStateLayout = alphaStateLayout;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.pdfView = pdfView;
  }

  public abstract void setVm(@Nullable CasePreviewVM vm);

  @Nullable
  public CasePreviewVM getVm() {
    return mVm;
  }

  public abstract void setTitleVm(@Nullable IAlphaTitleVM titleVm);

  @Nullable
  public IAlphaTitleVM getTitleVm() {
    return mTitleVm;
  }

  @NonNull
  public static ActivityCasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCasePreviewBinding>inflateInternal(inflater, R.layout.activity_case_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCasePreviewBinding>inflateInternal(inflater, R.layout.activity_case_preview, null, false, component);
  }

  public static ActivityCasePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCasePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_case_preview.
    return (ActivityCasePreviewBinding)bind(component, view, R.layout.activity_case_preview);
  }
}
