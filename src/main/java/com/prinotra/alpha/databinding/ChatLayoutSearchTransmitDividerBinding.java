/*
 * Declares the binding type for the chat_layout_search_transmit_divider layout, which holds one
 * ChatTransmitItemVM variable. Overloads without a component pass DataBindingUtil's default
 * component on to overloads that inflate or bind this layout and cast the result. The subclass
 * that is created implements setVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.chat.viewmodel.ChatTransmitItemVM;

public abstract class ChatLayoutSearchTransmitDividerBinding extends ViewDataBinding {
  /**
   * Holds the vm given to setVm and returned by getVm.
   */
  @Bindable
  protected ChatTransmitItemVM mVm;

  protected ChatLayoutSearchTransmitDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sets how many observer slots the subclass has.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ChatTransmitItemVM vm);

  @Nullable
  public ChatTransmitItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ChatLayoutSearchTransmitDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_layout_search_transmit_divider, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatLayoutSearchTransmitDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_layout_search_transmit_divider into root, attached only if attachToRoot is
    // true, and casts the returned binding to this type.
    return (ChatLayoutSearchTransmitDividerBinding)ViewDataBinding.<ChatLayoutSearchTransmitDividerBinding>inflateInternal(inflater, R.layout.chat_layout_search_transmit_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLayoutSearchTransmitDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_layout_search_transmit_divider, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatLayoutSearchTransmitDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root view.
    return (ChatLayoutSearchTransmitDividerBinding)ViewDataBinding.<ChatLayoutSearchTransmitDividerBinding>inflateInternal(inflater, R.layout.chat_layout_search_transmit_divider, null, false, component);
  }

  public static ChatLayoutSearchTransmitDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatLayoutSearchTransmitDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of chat_layout_search_transmit_divider for the cast to hold.
    return (ChatLayoutSearchTransmitDividerBinding)bind(component, view, R.layout.chat_layout_search_transmit_divider);
  }
}
