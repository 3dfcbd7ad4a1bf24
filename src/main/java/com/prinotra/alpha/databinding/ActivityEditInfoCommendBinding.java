/*
 * Holds the seven views of the activity_edit_info_commend layout as final typed fields and offers
 * static inflate and bind entry points for that layout. The layout declares no variables, so the
 * class has no model getter or setter. A subclass fills the fields from its bindings array through
 * the constructor. The default-component overloads forward to the deprecated ones, which call
 * inflateInternal or the base bind with this layout id.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.ui.ClearEditText;

public abstract class ActivityEditInfoCommendBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final TextView codeTiming;

  @NonNull
  public final SuperTextView editInfoBtn;

  @NonNull
  public final ImageView editInfoCloseIv;

  @NonNull
  public final TextView editInfoTitleTv;

  /**
   * A ClearEditText from the app's UI package, kept apart from the plain EditText held in codeEt.
   */
  @NonNull
  public final ClearEditText etSearchName;

  /**
   * Views are assigned purely by argument position. codeTiming and editInfoTitleTv are both
   * TextView, so swapping them in a caller would still compile but bind the wrong views.
   */
  protected ActivityEditInfoCommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeEt, LinearLayout codeLl, TextView codeTiming,
      SuperTextView editInfoBtn, ImageView editInfoCloseIv, TextView editInfoTitleTv,
      ClearEditText etSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.codeLl = codeLl;
    this.codeTiming = codeTiming;
    this.editInfoBtn = editInfoBtn;
    this.editInfoCloseIv = editInfoCloseIv;
    this.editInfoTitleTv = editInfoTitleTv;
    this.etSearchName = etSearchName;
  }

  @NonNull
  public static ActivityEditInfoCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInfoCommendBinding>inflateInternal(inflater, R.layout.activity_edit_info_commend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoCommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityEditInfoCommendBinding>inflateInternal(inflater, R.layout.activity_edit_info_commend, null, false, component);
  }

  public static ActivityEditInfoCommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoCommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_edit_info_commend layout.
    return (ActivityEditInfoCommendBinding)bind(component, view, R.layout.activity_edit_info_commend);
  }
}
