package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.patterntextview.PatternTextView;

/**
 * Abstract binding for layout_approve_common_item_content1. It exposes three text views and holds
 * three strings and two single-line switches.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutApproveCommonItemContent1Binding extends ViewDataBinding {

  /**
   * Set once in the constructor from the inflated layout. bottomContent is a PatternTextView, not
   * a plain TextView.
   */
  public final PatternTextView bottomContent;

  public final TextView leftContent;

  public final TextView rightContent;

  @Bindable
  protected String mBottomContent;
  /**
   * Boxed and may be null. The subclass unboxes null to false when it applies the value.
   */
  @Bindable
  protected Boolean mBottomSingleLine;
  @Bindable
  protected String mLeftContent;
  @Bindable
  protected String mRightContent;
  /**
   * Boxed and may be null, like mBottomSingleLine.
   */
  @Bindable
  protected Boolean mRightSingleLine;

  /**
   * The view arguments must be the matching views of this layout. They are stored as given.
   */
  protected LayoutApproveCommonItemContent1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PatternTextView bottomContent, TextView leftContent,
      TextView rightContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.leftContent = leftContent;
    this.rightContent = rightContent;
  }

  /**
   * Get the rightContent
   */
  public String getRightContent() {
    return mRightContent;
  }

  /**
   * Get the leftContent
   */
  public String getLeftContent() {
    return mLeftContent;
  }

  /**
   * Get the bottomContent
   */
  public String getBottomContent() {
    return mBottomContent;
  }

  /**
   * Get the rightSingleLine
   */
  public Boolean getRightSingleLine() {
    return mRightSingleLine;
  }

  /**
   * Get the bottomSingleLine
   */
  public Boolean getBottomSingleLine() {
    return mBottomSingleLine;
  }

  /**
   * Set the rightContent data binding field.
   */
  public abstract void setRightContent(String rightContent);

  /**
   * Set the leftContent data binding field.
   */
  public abstract void setLeftContent(String leftContent);

  /**
   * Set the bottomContent data binding field.
   */
  public abstract void setBottomContent(String bottomContent);

  /**
   * Set the rightSingleLine data binding field.
   */
  public abstract void setRightSingleLine(Boolean rightSingleLine);

  /**
   * Set the bottomSingleLine data binding field.
   */
  public abstract void setBottomSingleLine(Boolean bottomSingleLine);

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  public static LayoutApproveCommonItemContent1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  @Deprecated
  public static LayoutApproveCommonItemContent1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot mean what they mean for LayoutInflater.
    return ViewDataBinding.<LayoutApproveCommonItemContent1Binding>inflateInternal(inflater, R.layout.layout_approve_common_item_content1, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  public static LayoutApproveCommonItemContent1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  @Deprecated
  public static LayoutApproveCommonItemContent1Binding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is null and the view is not attached, so the caller must add the view and supply
    // its layout params.
    return ViewDataBinding.<LayoutApproveCommonItemContent1Binding>inflateInternal(inflater, R.layout.layout_approve_common_item_content1, null, false, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a LayoutApproveCommonItemContent1Binding
   */
  public static LayoutApproveCommonItemContent1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a LayoutApproveCommonItemContent1Binding
   */
  @Deprecated
  public static LayoutApproveCommonItemContent1Binding bind(View view, Object bindingComponent) {
    // The cast holds only if the view came from layout_approve_common_item_content1.
    return (LayoutApproveCommonItemContent1Binding)bind(bindingComponent, view, R.layout.layout_approve_common_item_content1);
  }
}
