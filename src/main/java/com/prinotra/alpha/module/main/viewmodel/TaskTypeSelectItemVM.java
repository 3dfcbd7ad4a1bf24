/*
 * Binds one task-type option row: the title comes from typeName and the indicator image from the
 * type and the selection flag. Types 1, 2 and 6 show a checkmark only when selected and no image
 * (0) otherwise. Types 3, 4 and 5 always show an arrow, orange when selected.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.model.TaskTypeSelectEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TaskTypeSelectItemVM extends AlphaAdapterItemViewModel<TaskTypeSelectEntity> {
    public ObservableInt checkImg = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();

    public TaskTypeSelectItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(TaskTypeSelectEntity taskTypeSelectEntity) {
        super.setModel(taskTypeSelectEntity);
        // A null model leaves the title and image as they were.
        if (taskTypeSelectEntity == null) {
            return;
        }
        title.set(taskTypeSelectEntity.typeName);
        // Type codes outside 1 to 6 leave checkImg unchanged; for example, type 4 unselected gets
        // ic_check_arrow.
        switch (taskTypeSelectEntity.type) {
            case 1:
                checkImg.set(taskTypeSelectEntity.isItemSelected() ? R.mipmap.checkmark : 0);
                break;
            case 2:
                checkImg.set(taskTypeSelectEntity.isItemSelected() ? R.mipmap.checkmark : 0);
                break;
            case 3:
                checkImg.set(taskTypeSelectEntity.isItemSelected() ? R.mipmap.ic_check_arrow_orange : R.mipmap.ic_check_arrow);
                break;
            case 4:
                checkImg.set(taskTypeSelectEntity.isItemSelected() ? R.mipmap.ic_check_arrow_orange : R.mipmap.ic_check_arrow);
                break;
            case 5:
                checkImg.set(taskTypeSelectEntity.isItemSelected() ? R.mipmap.ic_check_arrow_orange : R.mipmap.ic_check_arrow);
                break;
            case 6:
                checkImg.set(taskTypeSelectEntity.isItemSelected() ? R.mipmap.checkmark : 0);
                break;
        }

    }
}
