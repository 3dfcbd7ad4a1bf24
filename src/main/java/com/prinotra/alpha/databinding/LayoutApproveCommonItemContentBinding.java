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
 * Abstract binding for layout_approve_common_item_content. It is like content1 plus a tvLabel view
 * and two visibility switches.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutApproveCommonItemContentBinding extends ViewDataBinding {

  public final PatternTextView bottomContent;

  public final TextView leftContent;

  public final TextView rightContent;

  /**
   * Exposed so callers can reach the label directly. It is set once in the constructor.
   */
  public final TextView tvLabel;

  @Bindable
  protected String mBottomContent;
  @Bindable
  protected Boolean mBottomSingleLine;
  /**
   * Boxed and may be null. The getter returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsLabelVisible;
  /**
   * Boxed and may be null, like mIsLabelVisible.
   */
  @Bindable
  protected Boolean mIsVisible;
  @Bindable
  protected String mLeftContent;
  @Bindable
  protected String mRightContent;
  @Bindable
  protected Boolean mRightSingleLine;

  /**
   * The four view arguments must be the matching views of this layout. They are stored without
   * checks.
   */
  protected LayoutApproveCommonItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatternTextView bottomContent, TextView leftContent,
      TextView rightContent, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.leftContent = leftContent;
    this.rightContent = rightContent;
    this.tvLabel = tvLabel;
  }

  /**
   * Get the isVisible
   */
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Get the isLabelVisible
   */
  public Boolean getIsLabelVisible() {
    return mIsLabelVisible;
  }

  /**
   * Get the leftContent
   */
  public String getLeftContent() {
    return mLeftContent;
  }

  /**
   * Get the rightContent
   */
  public String getRightContent() {
    return mRightContent;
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
   * Set the isVisible data binding field.
   */
  public abstract void setIsVisible(Boolean isVisible);

  /**
   * Set the isLabelVisible data binding field.
   */
  public abstract void setIsLabelVisible(Boolean isLabelVisible);

  /**
   * Set the leftContent data binding field.
   */
  public abstract void setLeftContent(String leftContent);

  /**
   * Set the rightContent data binding field.
   */
  public abstract void setRightContent(String rightContent);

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
  public static LayoutApproveCommonItemContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  @Deprecated
  public static LayoutApproveCommonItemContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot mean what they mean for LayoutInflater.
    return ViewDataBinding.<LayoutApproveCommonItemContentBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  public static LayoutApproveCommonItemContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  @Deprecated
  public static LayoutApproveCommonItemContentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The view is neither parented nor attached, so the caller must add it and give it layout
    // params.
    return ViewDataBinding.<LayoutApproveCommonItemContentBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_content, null, false, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a LayoutApproveCommonItemContentBinding
   */
  public static LayoutApproveCommonItemContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a LayoutApproveCommonItemContentBinding
   */
  @Deprecated
  public static LayoutApproveCommonItemContentBinding bind(View view, Object bindingComponent) {
    // The cast holds only if the view was inflated from layout_approve_common_item_content.
    return (LayoutApproveCommonItemContentBinding)bind(bindingComponent, view, R.layout.layout_approve_common_item_content);
  }
}
