/*
 * Declares the public surface of the title row binding: a PatternTextView for bottom text, a
 * TextView title, four bindable values with getters, abstract setters implemented by the generated
 * subclass, and static factories. The factories inflate or bind layout_approve_common_item_title.
 */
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
import com.prinotra.alpha.view.patterntextview.PatternTextView;

public abstract class LayoutApproveCommonItemTitleBinding extends ViewDataBinding {
  /**
   * The views are final and are set once by the constructor from the mapped layout.
   */
  @NonNull
  public final PatternTextView bottomContent;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mBottomContent;

  @Bindable
  protected Boolean mBottomSingleLine;

  /**
   * mTitleContent and mTitleVisible together decide whether the title row is shown; the subclass
   * combines them in executeBindings.
   */
  @Bindable
  protected String mTitleContent;

  @Bindable
  protected Boolean mTitleVisible;

  protected LayoutApproveCommonItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatternTextView bottomContent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.title = title;
  }

  public abstract void setBottomContent(@Nullable String BottomContent);

  @Nullable
  public String getTitleContent() {
    return mTitleContent;
  }

  public abstract void setTitleVisible(@Nullable Boolean TitleVisible);

  @Nullable
  public String getBottomContent() {
    return mBottomContent;
  }

  public abstract void setTitleContent(@Nullable String TitleContent);

  public abstract void setBottomSingleLine(@Nullable Boolean BottomSingleLine);

  @Nullable
  public Boolean getBottomSingleLine() {
    return mBottomSingleLine;
  }

  @Nullable
  public Boolean getTitleVisible() {
    return mTitleVisible;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
   * deprecated ones that take it.
   */
  @NonNull
  public static LayoutApproveCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApproveCommonItemTitleBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<LayoutApproveCommonItemTitleBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_title, null, false, component);
  }

  @NonNull
  public static LayoutApproveCommonItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutApproveCommonItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout resource and casts the result to this type.
    return (LayoutApproveCommonItemTitleBinding)bind(component, view, R.layout.layout_approve_common_item_title);
  }
}
