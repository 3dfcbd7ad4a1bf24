/*
 * Adapter for the recipients shown in the forward confirm dialog. Every row's view model is handed
 * the same ObservableInt, and each bind writes the current data size into it, so all rows can
 * react to the total number of recipients.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableInt;

import com.prinotra.alpha.databinding.AdapterItemTransmitConfirmDialogBinding;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogAdapterVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class TransmitConfirmDialogAdapter extends AlphaBaseBindingAdapter<AdapterItemTransmitConfirmDialogBinding, ChatTransmitUserModel, TransmitConfirmDialogAdapterVM> {


    public ObservableInt itemCount = new ObservableInt();

    @Override
    public TransmitConfirmDialogAdapterVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new TransmitConfirmDialogAdapterVM(parent.getContext(), itemCount);
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemTransmitConfirmDialogBinding, ChatTransmitUserModel, TransmitConfirmDialogAdapterVM> holder, ChatTransmitUserModel entity, int position) {
        // Set before the base bind so the view model reads the current count while binding; it
        // changes only when some row is bound.
        itemCount.set(getDataSize());
        super.onBindHolder(holder, entity, position);
    }
}
