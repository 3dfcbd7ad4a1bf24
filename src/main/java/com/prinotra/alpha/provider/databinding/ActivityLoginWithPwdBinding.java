/*
 * Gives typed references to the views of the activity_login_with_pwd layout, including the text
 * fields etMail and etPwd and the root LinearLayout pwdLoginRootview, plus a bindable view-model
 * slot. Callers get an instance from the static inflate or bind methods, which pass the layout id
 * to the data-binding library; the library builds the concrete subclass, whose constructor fills
 * these final fields. The overloads without a component argument delegate to the deprecated ones
 * with the library's default component.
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

public abstract class ActivityLoginWithPwdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView pwdLoginBtn;

  /**
   * The layout's root view, exposed directly here, so the subclass needs no separate root field.
   */
  @NonNull
  public final LinearLayout pwdLoginRootview;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView wechatLoginText;

  /**
   * Stays null until setVm stores a value; getVm just returns it.
   */
  @Bindable
  protected PrinoTraViewModel mVm;

  /**
   * The subclass passes views in this exact order; swapping two same-typed arguments such as
   * etMail and etPwd would still compile but wire the wrong views.
   */
  protected ActivityLoginWithPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, EditText etMail, EditText etPwd, TextView privacyText,
      TextView pwdLoginBtn, LinearLayout pwdLoginRootview, ImageView tvBack,
      TextView wechatLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etMail = etMail;
    this.etPwd = etPwd;
    this.privacyText = privacyText;
    this.pwdLoginBtn = pwdLoginBtn;
    this.pwdLoginRootview = pwdLoginRootview;
    this.tvBack = tvBack;
    this.wechatLoginText = wechatLoginText;
  }

  public abstract void setVm(@Nullable PrinoTraViewModel vm);

  @Nullable
  public PrinoTraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLoginWithPwdBinding>inflateInternal(inflater, R.layout.activity_login_with_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithPwdBinding>inflateInternal(inflater, R.layout.activity_login_with_pwd, null, false, component);
  }

  public static ActivityLoginWithPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_login_with_pwd; the library looks the layout
    // up by the id passed here.
    return (ActivityLoginWithPwdBinding)bind(component, view, R.layout.activity_login_with_pwd);
  }
}
