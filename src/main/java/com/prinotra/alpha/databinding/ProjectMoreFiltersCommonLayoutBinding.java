/*
 * Declares the binding for the project_more_filters_common_layout layout. It exposes the two views
 * callers reach directly and holds fourteen bindable values: labels, hints, visibility switches,
 * and click and text-change listeners. Every setter is abstract, so the concrete subclass decides
 * how each value reaches the views, while each getter just returns its stored field. The static
 * inflate and bind methods are the entry points. They either inflate the layout resource or attach
 * to a view already inflated from it, and return the binding object that the caller then fills
 * through the setters.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ProjectMoreFiltersCommonLayoutBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can read or watch the typed text directly. The subclass passes it
   * in from the mapped view array.
   */
  @NonNull
  public final EditText edit;
  /**
   * Its visibility is driven by the required flag each time bindings are applied.
   */
  @NonNull
  public final TextView tvRequired;
  /**
   * Boxed Boolean flags may be null. The subclass unboxes them with null counting as false, so an
   * unset flag behaves like false.
   */
  @Bindable
  protected Boolean mIsMidLine;
  @Bindable
  protected Boolean mIsMidText;
  /**
   * Observable holders rather than plain values: the subclass listens to them, so calling set on
   * the holder later updates the views without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsRightArrow;
  @Bindable
  protected Boolean mIsRightEdit;
  @Bindable
  protected Boolean mIsRightText;
  @Bindable
  protected String mLeftContent;
  @Bindable
  protected View.OnClickListener mMidClick;
  @Bindable
  protected String mMidContent;
  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnTextChanged;
  @Bindable
  protected ObservableBoolean mRequired;
  @Bindable
  protected View.OnClickListener mRightClick;
  /**
   * Besides values pushed in by code, this holder also receives text typed into edit, which the
   * subclass writes back through its inverse listener.
   */
  @Bindable
  protected ObservableField<String> mRightContent;
  @Bindable
  protected String mRightContentHint;
  @Bindable
  protected String mRightEditHint;
  /**
   * Only subclasses can build this. _localFieldCount tells the base class how many observable
   * slots to track.
   */
  protected ProjectMoreFiltersCommonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edit, TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.tvRequired = tvRequired;
  }

  /**
   * Most implementations in the subclass store the value, mark its dirty bit and request a rebind,
   * so views change on the next binding pass, not inside the call.
   */
  public abstract void setIsMidLine(@Nullable Boolean isMidLine);

  @Nullable
  public Boolean getIsMidLine() {
    return mIsMidLine;
  }

  public abstract void setIsMidText(@Nullable Boolean isMidText);

  @Nullable
  public Boolean getIsMidText() {
    return mIsMidText;
  }

  public abstract void setIsRightArrow(@Nullable ObservableBoolean isRightArrow);

  @Nullable
  public ObservableBoolean getIsRightArrow() {
    return mIsRightArrow;
  }

  public abstract void setIsRightEdit(@Nullable Boolean isRightEdit);

  @Nullable
  public Boolean getIsRightEdit() {
    return mIsRightEdit;
  }

  public abstract void setIsRightText(@Nullable Boolean isRightText);

  @Nullable
  public Boolean getIsRightText() {
    return mIsRightText;
  }

  public abstract void setLeftContent(@Nullable String leftContent);

  @Nullable
  public String getLeftContent() {
    return mLeftContent;
  }

  public abstract void setMidClick(@Nullable View.OnClickListener midClick);

  @Nullable
  public View.OnClickListener getMidClick() {
    return mMidClick;
  }

  public abstract void setMidContent(@Nullable String midContent);

  @Nullable
  public String getMidContent() {
    return mMidContent;
  }

  public abstract void setOnTextChanged(@Nullable TextViewBindingAdapter.OnTextChanged onTextChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnTextChanged() {
    return mOnTextChanged;
  }

  public abstract void setRequired(@Nullable ObservableBoolean required);

  @Nullable
  public ObservableBoolean getRequired() {
    return mRequired;
  }

  public abstract void setRightClick(@Nullable View.OnClickListener rightClick);

  @Nullable
  public View.OnClickListener getRightClick() {
    return mRightClick;
  }

  public abstract void setRightContent(@Nullable ObservableField<String> rightContent);

  @Nullable
  public ObservableField<String> getRightContent() {
    return mRightContent;
  }

  public abstract void setRightContentHint(@Nullable String rightContentHint);

  @Nullable
  public String getRightContentHint() {
    return mRightContentHint;
  }

  public abstract void setRightEditHint(@Nullable String rightEditHint);

  @Nullable
  public String getRightEditHint() {
    return mRightEditHint;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters, as LayoutInflater normally does.
   */
  @NonNull
  public static ProjectMoreFiltersCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here, and inflateInternal inflates this layout
   * id and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ProjectMoreFiltersCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectMoreFiltersCommonLayoutBinding>inflateInternal(inflater, R.layout.project_more_filters_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectMoreFiltersCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  @Deprecated
  public static ProjectMoreFiltersCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectMoreFiltersCommonLayoutBinding>inflateInternal(inflater, R.layout.project_more_filters_common_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ProjectMoreFiltersCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectMoreFiltersCommonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (ProjectMoreFiltersCommonLayoutBinding)bind(component, view, R.layout.project_more_filters_common_layout);
  }
}
