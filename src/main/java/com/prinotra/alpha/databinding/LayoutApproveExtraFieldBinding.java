/*
 * Gives typed access to the views of the extra-field approval layout, including an included
 * divider held as its own TemplateBindDividerBinding. It declares eleven bindable values, among
 * them text content, hint, input type, input filters and two listeners. Every setter is abstract
 * and every getter returns its protected field as last stored, so values reach the views only
 * through a subclass that implements the setters. Instances come from inflate, which creates the
 * layout, or from bind, which wraps a view already inflated from layout_approve_extra_field.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;

public abstract class LayoutApproveExtraFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout extraFieldLl;

  @NonNull
  public final TextView tvRequired;

  /**
   * The title view is an EditText like etContent; only its type is fixed here, not whether it
   * accepts input.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * Binding of the included divider layout; its own variables are set through this object, not
   * through this binding's setters.
   */
  @NonNull
  public final TemplateBindDividerBinding view1;

  @Bindable
  protected String mTitleName;

  /**
   * Primitive, so getDrawableEnd returns false until it is set and can never return null;
   * mEnableEdit behaves the same way.
   */
  @Bindable
  protected boolean mDrawableEnd;

  @Bindable
  protected ObservableBoolean mRequired;

  /**
   * Typed as ObservableField<String>, unlike the raw fields of the date-range binding, so callers
   * of getContent get String values without a cast.
   */
  @Bindable
  protected ObservableField<String> mContent;

  @Bindable
  protected boolean mEnableEdit;

  @Bindable
  protected String mHint;

  /**
   * Boxed Integer, so null is allowed and stays distinct from every input type value.
   */
  @Bindable
  protected Integer mInputType;

  @Bindable
  protected ObservableBoolean mVisibility;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnTextChanged;

  /**
   * getInputFilter returns the stored array itself, so changes to its elements are seen by anyone
   * holding the same reference.
   */
  @Bindable
  protected InputFilter[] mInputFilter;

  protected LayoutApproveExtraFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, LinearLayout extraFieldLl, TextView tvRequired,
      EditText tvTitle, TemplateBindDividerBinding view1) {
    // _localFieldCount sizes the table of observable slots a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.extraFieldLl = extraFieldLl;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return this.mTitleName;
  }

  public abstract void setDrawableEnd(boolean drawableEnd);

  public boolean getDrawableEnd() {
    return this.mDrawableEnd;
  }

  public abstract void setRequired(@Nullable ObservableBoolean required);

  @Nullable
  public ObservableBoolean getRequired() {
    return this.mRequired;
  }

  public abstract void setContent(@Nullable ObservableField<String> content);

  @Nullable
  public ObservableField<String> getContent() {
    return this.mContent;
  }

  public abstract void setEnableEdit(boolean enableEdit);

  public boolean getEnableEdit() {
    return this.mEnableEdit;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return this.mHint;
  }

  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return this.mInputType;
  }

  public abstract void setVisibility(@Nullable ObservableBoolean visibility);

  @Nullable
  public ObservableBoolean getVisibility() {
    return this.mVisibility;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setOnTextChanged(@Nullable TextViewBindingAdapter.OnTextChanged onTextChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnTextChanged() {
    return this.mOnTextChanged;
  }

  public abstract void setInputFilter(@Nullable InputFilter[] inputFilter);

  @Nullable
  public InputFilter[] getInputFilter() {
    return this.mInputFilter;
  }

  @NonNull
  public static LayoutApproveExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_approve_extra_field the same way the date-range binding inflates its layout;
    // the deprecated overloads let a custom binding component be passed.
    return ViewDataBinding.<LayoutApproveExtraFieldBinding>inflateInternal(inflater, R.layout.layout_approve_extra_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveExtraFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveExtraFieldBinding>inflateInternal(inflater, R.layout.layout_approve_extra_field, null, false, component);
  }

  /**
   * view must come from layout_approve_extra_field; the result is cast to this type.
   */
  public static LayoutApproveExtraFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveExtraFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutApproveExtraFieldBinding)bind(component, view, R.layout.layout_approve_extra_field);
  }
}
