/*
 * Gives typed, non-null references to the views of the activity_login_selelct layout and a
 * bindable view-model slot. The static inflate and bind factories hand the layout id to the
 * data-binding library, which builds the concrete subclass; that subclass fills these fields
 * through the protected constructor and implements setVm. The overloads without a component
 * argument fall back to the library's default component and then call the deprecated forms.
 */
package com.prinotra.alpha.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.provider.R;
import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;

public abstract class ActivityLoginSelelctBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLoginWithPwd;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final ImageView loginAlphaLogo;

  @NonNull
  public final TextView loginWeixinBtn;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView tvFreeTrial;

  /**
   * Backing field for the vm variable; getVm returns null until a subclass's setVm stores a value.
   */
  @Bindable
  protected PrinoTraViewModel mVm;

  /**
   * Each view argument is stored unchanged; the subclass must pass them in this parameter order,
   * already cast from its bindings array.
   */
  protected ActivityLoginSelelctBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLoginWithPwd, CheckBox checkbox, ImageView ivBackMain, ImageView loginAlphaLogo,
      TextView loginWeixinBtn, TextView privacyText, TextView tvFreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoginWithPwd = actionLoginWithPwd;
    this.checkbox = checkbox;
    this.ivBackMain = ivBackMain;
    this.loginAlphaLogo = loginAlphaLogo;
    this.loginWeixinBtn = loginWeixinBtn;
    this.privacyText = privacyText;
    this.tvFreeTrial = tvFreeTrial;
  }

  public abstract void setVm(@Nullable PrinoTraViewModel vm);

  @Nullable
  public PrinoTraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSelelctBinding>inflateInternal(inflater, R.layout.activity_login_selelct, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSelelctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is attached
    // nowhere and gets no layout params from a container.
    return ViewDataBinding.<ActivityLoginSelelctBinding>inflateInternal(inflater, R.layout.activity_login_selelct, null, false, component);
  }

  public static ActivityLoginSelelctBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSelelctBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_login_selelct, looking the layout up by
    // its id.
    return (ActivityLoginSelelctBinding)bind(component, view, R.layout.activity_login_selelct);
  }
}
