/*
 * Declares the binding type for the chat_friends_adapter_item_simple layout, which holds one
 * FriendsAdapterItemVM variable, and offers static ways to inflate or bind it. Each overload
 * without a component passes DataBindingUtil's default component to its twin, which inflates or
 * binds that layout and casts the result. The subclass that is created supplies setVm.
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
import com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM;

public abstract class ChatFriendsAdapterItemSimpleBinding extends ViewDataBinding {
  @Bindable
  protected FriendsAdapterItemVM mVm;

  protected ChatFriendsAdapterItemSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observer slots that the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FriendsAdapterItemVM vm);

  @Nullable
  public FriendsAdapterItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ChatFriendsAdapterItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the component passed on is whatever DataBindingUtil
    // currently has set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_friends_adapter_item_simple, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatFriendsAdapterItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_friends_adapter_item_simple into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout. The cast expects that binding
    // to be of this type.
    return (ChatFriendsAdapterItemSimpleBinding)ViewDataBinding.<ChatFriendsAdapterItemSimpleBinding>inflateInternal(inflater, R.layout.chat_friends_adapter_item_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFriendsAdapterItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_friends_adapter_item_simple, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatFriendsAdapterItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // view to a hierarchy.
    return (ChatFriendsAdapterItemSimpleBinding)ViewDataBinding.<ChatFriendsAdapterItemSimpleBinding>inflateInternal(inflater, R.layout.chat_friends_adapter_item_simple, null, false, component);
  }

  public static ChatFriendsAdapterItemSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatFriendsAdapterItemSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a chat_friends_adapter_item_simple layout for the cast to this
    // type to hold.
    return (ChatFriendsAdapterItemSimpleBinding)bind(component, view, R.layout.chat_friends_adapter_item_simple);
  }
}
