package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;

/**
 * Typed view holder for R.layout.layout_navi_dialog_title. The title view is fixed at
 * construction, and the only bound variable is an IDialogTitleInterface.
 */
public abstract class LayoutNaviDialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;
  /**
   * Written by setDialogTitleImpl in the subclass. Null is allowed; the header then shows no title
   * and hides the back icon.
   */
  @Bindable
  protected IDialogTitleInterface mDialogTitleImpl;

  protected LayoutNaviDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations must store the value and schedule a rebind; this class only holds the field.
   */
  public abstract void setDialogTitleImpl(@Nullable IDialogTitleInterface dialogTitleImpl);

  @Nullable
  public IDialogTitleInterface getDialogTitleImpl() {
    return mDialogTitleImpl;
  }

  @NonNull
  public static LayoutNaviDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters registered through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutNaviDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNaviDialogTitleBinding>inflateInternal(inflater, R.layout.layout_navi_dialog_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNaviDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved until the caller adds
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutNaviDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNaviDialogTitleBinding>inflateInternal(inflater, R.layout.layout_navi_dialog_title, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result is cast to this class.
   */
  public static LayoutNaviDialogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutNaviDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNaviDialogTitleBinding)bind(component, view, R.layout.layout_navi_dialog_title);
  }
}
