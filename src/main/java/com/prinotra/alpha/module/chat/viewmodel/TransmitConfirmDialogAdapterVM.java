/*
 * Bindable item model for one target in the forward confirmation list, exposing the target and a
 * count shared with its caller.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TransmitConfirmDialogAdapterVM extends AlphaAdapterItemViewModel<ChatTransmitUserModel> {
    public ObservableInt itemCount = new ObservableInt();
    public ObservableField<ChatTransmitUserModel> receiveUsersEntity = new ObservableField<>();

    public TransmitConfirmDialogAdapterVM(Context ctx, ObservableInt countObservable) {
        super(ctx);
        // Replaces the field's own instance with the caller's, so every item built with the same
        // counter observes one shared value.
        itemCount = countObservable;
    }

    @Override
    public void setModel(ChatTransmitUserModel model) {
        // The model is published to the binding before super.setModel runs.
        receiveUsersEntity.set(model);
        super.setModel(model);
    }
}
