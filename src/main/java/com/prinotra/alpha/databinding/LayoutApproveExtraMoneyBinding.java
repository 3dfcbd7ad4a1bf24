/*
 * Declares the typed view handles and bindable variables for the layout_approve_extra_money
 * layout, and leaves every setter abstract for a concrete binding to implement. Callers get an
 * instance from inflate or bind, and every overload ends in ViewDataBinding with the same layout
 * resource. They then push state through the setters, and the getters hand back only the last
 * stored value.
 */
package com.prinotra.alpha.databinding;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;

/**
 * The views found in the inflated layout are held as final public fields, so they are fixed once
 * the constructor has run.
 */
public abstract class LayoutApproveExtraMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout extraMoneyLl;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the binding of an included divider layout rather than a plain view, so it keeps its
   * own pending bindings.
   */
  @NonNull
  public final TemplateBindDividerBinding view1;

  @Bindable
  protected String mTitleName;

  /**
   * An observable holder, so a value changed inside it can be seen by listeners without replacing
   * the holder itself.
   */
  @Bindable
  protected ObservableBoolean mRequired;

  @Bindable
  protected ObservableField<String> mContent;

  @Bindable
  protected String mNumber;

  @Bindable
  protected String mHint;

  @Bindable
  protected ObservableBoolean mVisibility;

  @Bindable
  protected InputFilter[] mInputFilter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected LayoutApproveExtraMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout extraMoneyLl, TextView tvRequired, TextView tvTitle,
      TemplateBindDividerBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.extraMoneyLl = extraMoneyLl;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * The setters are abstract and each getter returns only what was last set, which is null until
   * then.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setRequired(@Nullable ObservableBoolean required);

  @Nullable
  public ObservableBoolean getRequired() {
    return mRequired;
  }

  public abstract void setContent(@Nullable ObservableField<String> content);

  @Nullable
  public ObservableField<String> getContent() {
    return mContent;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setVisibility(@Nullable ObservableBoolean visibility);

  @Nullable
  public ObservableBoolean getVisibility() {
    return mVisibility;
  }

  public abstract void setInputFilter(@Nullable InputFilter[] inputFilter);

  @Nullable
  public InputFilter[] getInputFilter() {
    return mInputFilter;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static LayoutApproveExtraMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveExtraMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraMoneyBinding>inflateInternal(inflater, R.layout.layout_approve_extra_money, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveExtraMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and false for attachToRoot, so the new root is neither attached
    // nor given layout params by a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveExtraMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraMoneyBinding>inflateInternal(inflater, R.layout.layout_approve_extra_money, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutApproveExtraMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveExtraMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_approve_extra_money, because the
    // base bind resolves the binding by that layout id.
    return (LayoutApproveExtraMoneyBinding)bind(component, view, R.layout.layout_approve_extra_money);
  }
}
