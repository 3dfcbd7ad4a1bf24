/*
 * Item view model for one row of the chat forwarding list. It copies the row's model into
 * observable fields that the layout can bind to: multi-select mode, selected state, icon URL and
 * name.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ChatTransmitItemVM extends AlphaAdapterItemViewModel<ChatTransmitUserModel> {

    public ObservableBoolean isMultiSelect = new ObservableBoolean();
    public ObservableBoolean isItemSelected = new ObservableBoolean();
    public ObservableField<String> iconUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public ChatTransmitItemVM(Context context) {
        super(context);
    }

    /**
     * The observables are refreshed only for a non-null model. Passing null leaves the values from
     * the previous model in place.
     */
    @Override
    public void setModel(ChatTransmitUserModel model) {
        super.setModel(model);
        if (model != null) {
            this.isMultiSelect.set(model.isMultiSelect);
            this.iconUrl.set(model.iconUrl);
            this.name.set(model.name);
            // Selection is read through isItemSelected(), whereas multi-select mode is read
            // straight from the field. Both are copied only when the model is set, so a later
            // toggle on the model needs setModel again to show.
            this.isItemSelected.set(model.isItemSelected());
        }
    }
}
