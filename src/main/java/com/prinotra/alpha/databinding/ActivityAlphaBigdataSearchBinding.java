/*
 * Abstract binding for the big-data search layout. It exposes the two views that have ids as
 * fields and holds the view model in mVm for the subclass to bind. The static inflate overloads
 * either inflate under a parent or inflate with no parent and without attaching, while bind wraps
 * a view that is already inflated. The overloads that take no component pass the default binding
 * component.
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
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.prinotra.ui.view.tag.EditTagView;

public abstract class ActivityAlphaBigdataSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditTagView editTagView;

  @NonNull
  public final SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

  /**
   * Only the subclass's setVm writes this field, and getVm just returns it, so it stays null until
   * a view model is set.
   */
  @Bindable
  protected AlphaBigdataSearchVM mVm;

  protected ActivityAlphaBigdataSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTagView editTagView, SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout) {
    // _localFieldCount is the number of observables the subclass may register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTagView = editTagView;
    this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
  }

  public abstract void setVm(@Nullable AlphaBigdataSearchVM vm);

  @Nullable
  public AlphaBigdataSearchVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAlphaBigdataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlphaBigdataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAlphaBigdataSearchBinding>inflateInternal(inflater, R.layout.activity_alpha_bigdata_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlphaBigdataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlphaBigdataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityAlphaBigdataSearchBinding>inflateInternal(inflater, R.layout.activity_alpha_bigdata_search, null, false, component);
  }

  public static ActivityAlphaBigdataSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlphaBigdataSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, checked against the search layout id, and casts it to this
    // type.
    return (ActivityAlphaBigdataSearchBinding)bind(component, view, R.layout.activity_alpha_bigdata_search);
  }
}
