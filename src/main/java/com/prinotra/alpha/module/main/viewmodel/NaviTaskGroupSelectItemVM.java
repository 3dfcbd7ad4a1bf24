/*
 * Maps a TaskGroupEntity to a task-group row's title and check icon. A null model leaves both
 * fields with their previous values.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class NaviTaskGroupSelectItemVM extends AlphaAdapterItemViewModel<TaskGroupEntity> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt checkImg = new ObservableInt();

    public NaviTaskGroupSelectItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setModel(TaskGroupEntity itemVMModel) {
        super.setModel(itemVMModel);
        if (itemVMModel == null) return;
        title.set(itemVMModel.name);
        // Resource 0 means no icon, so only a group whose item flag is set shows the checkmark.
        checkImg.set(itemVMModel.isItemSelected() ? R.mipmap.checkmark : 0);

    }
}
