/*
 * Gives typed references to the views of the activity_phone_code_login layout, including the
 * EditTexts phoneInput and codeInput, the CheckBox privacyCheckbox and the root LinearLayout
 * phoneLoginRoot, next to a bindable vm slot. The static inflate and bind methods pass the layout
 * id to the data-binding library, which builds the concrete subclass whose constructor fills these
 * final fields. The overloads without a component argument supply the library's default component.
 */
package com.prinotra.alpha.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.provider.R;
import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;

public abstract class ActivityPhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout phoneLoginRoot;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView wechatLoginButton;

  /**
   * getVm returns null until setVm has stored a value.
   */
  @Bindable
  protected PrinoTraViewModel mVm;

  /**
   * The subclass must pass views in this order; phoneInput and codeInput share the EditText type,
   * so swapping them would compile yet wire the wrong fields.
   */
  protected ActivityPhoneCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, EditText codeInput, TextView getCodeButton,
      TextView loginButton, EditText phoneInput, LinearLayout phoneLoginRoot,
      CheckBox privacyCheckbox, TextView privacyText, ImageView wechatLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.codeInput = codeInput;
    this.getCodeButton = getCodeButton;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.phoneLoginRoot = phoneLoginRoot;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyText = privacyText;
    this.wechatLoginButton = wechatLoginButton;
  }

  public abstract void setVm(@Nullable PrinoTraViewModel vm);

  @Nullable
  public PrinoTraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root keeps no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, null, false, component);
  }

  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // activity_phone_code_login.
    return (ActivityPhoneCodeLoginBinding)bind(component, view, R.layout.activity_phone_code_login);
  }
}
