/*
 * Abstract binding for the chat transmit layout, which holds a search bar (cancel text and
 * clearable input), a keyboard-watching container, a tab layout with its ViewPager, and a
 * ChatTransmitVM variable. Subclasses supply setVm and pass the five views into the constructor,
 * which keeps them in final fields. The static inflate and bind methods resolve
 * chat_activity_chat_transmit with DataBindingUtil's default component unless one is given.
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
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ChatActivityChatTransmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerCommSearchCancelTv;

  @NonNull
  public final ClearEditText headerCommSearchInputEt;

  @NonNull
  public final SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

  @NonNull
  public final AlphaTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the model the subclass stores; it stays null until then, and getVm returns it unchanged.
   */
  @Bindable
  protected ChatTransmitVM mVm;

  /**
   * The views arrive already found by the subclass and are stored once, never reassigned.
   */
  protected ChatActivityChatTransmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerCommSearchCancelTv, ClearEditText headerCommSearchInputEt,
      SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout, AlphaTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCommSearchCancelTv = headerCommSearchCancelTv;
    this.headerCommSearchInputEt = headerCommSearchInputEt;
    this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ChatTransmitVM Vm);

  @Nullable
  public ChatTransmitVM getVm() {
    return mVm;
  }

  @NonNull
  public static ChatActivityChatTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form taking an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityChatTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityChatTransmitBinding>inflateInternal(inflater, R.layout.chat_activity_chat_transmit, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityChatTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityChatTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and the caller must add it.
    return ViewDataBinding.<ChatActivityChatTransmitBinding>inflateInternal(inflater, R.layout.chat_activity_chat_transmit, null, false, component);
  }

  public static ChatActivityChatTransmitBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityChatTransmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatActivityChatTransmitBinding) bind(component, view, R.layout.chat_activity_chat_transmit);
  }
}
