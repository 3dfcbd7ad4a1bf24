/*
 * Item view model for a reminder-time row: setModel copies the entity's name and selection flag
 * into observable fields for the layout to bind. When the model is null, both fields keep whatever
 * values they held before.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TaskSelectTimeAdapterViewModel extends AlphaAdapterItemViewModel<TaskRemindEntity> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>();


    public TaskSelectTimeAdapterViewModel(Context context) {
        super(context);

    }

    @Override
    public void setModel(TaskRemindEntity model) {
        super.setModel(model);
        if (model != null) {
            name.set(model.name);
            isSelected.set(model.isItemSelected());
        }
    }
}
