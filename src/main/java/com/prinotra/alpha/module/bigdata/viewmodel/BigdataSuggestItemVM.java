/*
 * Item view model for one suggestion row that copies the model's name into content. Content is
 * typed as CharSequence so styled text can be bound, and a null model keeps the old value.
 */
package com.prinotra.alpha.module.bigdata.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.bigdata.model.BigdataSuggestModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class BigdataSuggestItemVM extends AlphaAdapterItemViewModel<BigdataSuggestModel> {

    public ObservableField<CharSequence> content = new ObservableField<>();

    public BigdataSuggestItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(BigdataSuggestModel model) {
        super.setModel(model);
        if (model != null) {
            content.set(model.name);
        }
    }

}
