/*
 * Declares the binding type for the chat_friends_select_list screen. It exposes the title bar's
 * back and action views, the app bar and the search input as final fields, and holds two bindable
 * variables, a FriendsSelectVM and an IAlphaTitleVM title presenter. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then inflate or bind
 * this layout and cast the result. The subclass that is created implements both setters.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.chat.viewmodel.FriendsSelectVM;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.ui.binding.IAlphaTitleVM;

public abstract class ChatFriendsSelectListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass looks up by id, and declared non-null.
   */
  @NonNull
  public final SearchInputLayout searchInputLayout;

  @NonNull
  public final CheckedTextView titleAction;

  @NonNull
  public final CheckedTextView titleBack;

  @NonNull
  public final AppBarLayout titleView;

  /**
   * Holds the title presenter given to setAlphaTitlePresenter and returned by
   * getAlphaTitlePresenter.
   */
  @Bindable
  protected IAlphaTitleVM mAlphaTitlePresenter;

  /**
   * Holds the screen's vm given to setVm and returned by getVm.
   */
  @Bindable
  protected FriendsSelectVM mVm;

  protected ChatFriendsSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchInputLayout searchInputLayout, CheckedTextView titleAction,
      CheckedTextView titleBack, AppBarLayout titleView) {
    // Saves the four views after the base setup, so they are already set before the subclass
    // constructor goes on.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInputLayout = searchInputLayout;
    this.titleAction = titleAction;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  public abstract void setAlphaTitlePresenter(@Nullable IAlphaTitleVM alphaTitlePresenter);

  @Nullable
  public IAlphaTitleVM getAlphaTitlePresenter() {
    return mAlphaTitlePresenter;
  }

  public abstract void setVm(@Nullable FriendsSelectVM vm);

  @Nullable
  public FriendsSelectVM getVm() {
    return mVm;
  }

  @NonNull
  public static ChatFriendsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_friends_select_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatFriendsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_friends_select_list into root, attached only if attachToRoot is true, and
    // casts the binding that inflateInternal returns.
    return (ChatFriendsSelectListBinding)ViewDataBinding.<ChatFriendsSelectListBinding>inflateInternal(inflater, R.layout.chat_friends_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFriendsSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_friends_select_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatFriendsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller places the root view.
    return (ChatFriendsSelectListBinding)ViewDataBinding.<ChatFriendsSelectListBinding>inflateInternal(inflater, R.layout.chat_friends_select_list, null, false, component);
  }

  public static ChatFriendsSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatFriendsSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of chat_friends_select_list for the cast to hold.
    return (ChatFriendsSelectListBinding)bind(component, view, R.layout.chat_friends_select_list);
  }
}
