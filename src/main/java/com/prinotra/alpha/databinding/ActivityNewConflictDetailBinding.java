/*
 * Exposes the ten id-bearing views of the conflict detail layout: text views for case name,
 * conflict name, search word, time, remark and attachment count; a SuperTextView for the result;
 * an arrow image; a title view; and the case row. No binding variables are declared, so callers
 * fill these views directly. Every inflate and bind overload ends in inflateInternal or bind for
 * activity_new_conflict_detail. The short forms supply the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;

public abstract class ActivityNewConflictDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView ancdCaseName;

  @NonNull
  public final TextView ancdConflictAttachmentNumber;

  @NonNull
  public final TextView ancdConflictName;

  @NonNull
  public final TextView ancdConflictRemark;

  @NonNull
  public final SuperTextView ancdConflictResult;

  @NonNull
  public final TextView ancdConflictSearchWord;

  @NonNull
  public final TextView ancdConflictTime;

  @NonNull
  public final ImageView ancdRightArrow;

  @NonNull
  public final View ancdTitleRl;

  @NonNull
  public final LinearLayout caseLl;

  /**
   * Seven TextView parameters sit next to each other and are assigned by position, so a reordered
   * call would still compile but put text into the wrong view.
   */
  protected ActivityNewConflictDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ancdCaseName, TextView ancdConflictAttachmentNumber,
      TextView ancdConflictName, TextView ancdConflictRemark, SuperTextView ancdConflictResult,
      TextView ancdConflictSearchWord, TextView ancdConflictTime, ImageView ancdRightArrow,
      View ancdTitleRl, LinearLayout caseLl) {
    // The local field count passes straight to the base class, which sizes its observable
    // registrations from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ancdCaseName = ancdCaseName;
    this.ancdConflictAttachmentNumber = ancdConflictAttachmentNumber;
    this.ancdConflictName = ancdConflictName;
    this.ancdConflictRemark = ancdConflictRemark;
    this.ancdConflictResult = ancdConflictResult;
    this.ancdConflictSearchWord = ancdConflictSearchWord;
    this.ancdConflictTime = ancdConflictTime;
    this.ancdRightArrow = ancdRightArrow;
    this.ancdTitleRl = ancdTitleRl;
    this.caseLl = caseLl;
  }

  @NonNull
  public static ActivityNewConflictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewConflictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding typed for
    // it.
    return ViewDataBinding.<ActivityNewConflictDetailBinding>inflateInternal(inflater, R.layout.activity_new_conflict_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewConflictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewConflictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<ActivityNewConflictDetailBinding>inflateInternal(inflater, R.layout.activity_new_conflict_detail, null, false, component);
  }

  public static ActivityNewConflictDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewConflictDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, which is what the layout id passed
    // alongside it selects.
    return (ActivityNewConflictDetailBinding) bind(component, view, R.layout.activity_new_conflict_detail);
  }
}
