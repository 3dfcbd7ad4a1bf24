/*
 * Item view model for an entry in the selected-members list, exposing only the picture address.
 * Unlike the candidate row model, a null model clears the field, so no earlier picture stays
 * bound.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TaskSelectedMemberAdapterViewModel extends AlphaAdapterItemViewModel<AttendeeEntity> {

    public ObservableField<String> iconUrl = new ObservableField<>();

    public TaskSelectedMemberAdapterViewModel(Context context) {
        super(context);

    }

    @Override
    public void setModel(AttendeeEntity model) {
        super.setModel(model);
        if (model != null) {
            iconUrl.set(model.pic);
        } else {
            iconUrl.set(null);
        }
    }
}
