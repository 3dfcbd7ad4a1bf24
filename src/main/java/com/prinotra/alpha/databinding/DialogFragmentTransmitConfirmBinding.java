/*
 * Gives typed access to the twelve views of the dialog_fragment_transmit_confirm layout and to a
 * TransmitConfirmDialogVM variable. inflate and bind pass the layout id to ViewDataBinding, which
 * creates the concrete subclass and hands the located views to the protected constructor. From
 * then on those view fields are final and marked non-null. The model is stored only by the
 * subclass's setVm and read back through getVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogVM;

public abstract class DialogFragmentTransmitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btChat;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivFileLogo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileTypeSize;

  @NonNull
  public final TextView tvTextContent;

  /**
   * Null until setVm stores a model; getVm returns the last one stored.
   */
  @Bindable
  protected TransmitConfirmDialogVM mVm;

  /**
   * Only a subclass calls this, after it has located each view in the layout; _localFieldCount
   * goes unchanged to the base class to size its observable slots.
   */
  protected DialogFragmentTransmitConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btChat, EditText etInputContent,
      ImageView ivFileLogo, ImageView ivImage, RecyclerView recyclerView, RelativeLayout rlFile,
      RelativeLayout rlImage, RelativeLayout rlText, TextView tvFileName, TextView tvFileTypeSize,
      TextView tvTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btChat = btChat;
    this.etInputContent = etInputContent;
    this.ivFileLogo = ivFileLogo;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.rlFile = rlFile;
    this.rlImage = rlImage;
    this.rlText = rlText;
    this.tvFileName = tvFileName;
    this.tvFileTypeSize = tvFileTypeSize;
    this.tvTextContent = tvTextContent;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and bound; its annotation allows
   * null.
   */
  public abstract void setVm(@Nullable TransmitConfirmDialogVM vm);

  @Nullable
  public TransmitConfirmDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogFragmentTransmitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is known: even with attachToRoot false, LayoutInflater uses
    // root to build the inflated view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTransmitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTransmitConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_transmit_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTransmitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and then inflates with no parent, so the root view comes back
    // detached and without layout parameters taken from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTransmitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTransmitConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_transmit_confirm, null, false, component);
  }

  @NonNull
  public static DialogFragmentTransmitConfirmBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated; the cast in the deprecated overload assumes that
    // view is the root of dialog_fragment_transmit_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTransmitConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentTransmitConfirmBinding)bind(component, view, R.layout.dialog_fragment_transmit_confirm);
  }
}
