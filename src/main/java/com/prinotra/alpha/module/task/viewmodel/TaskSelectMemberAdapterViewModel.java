/*
 * Item view model for a candidate row: setModel copies the attendee's picture, name and selection
 * flag into observable fields for the row layout. The row click handler in
 * TaskSelectMemberActivityViewModel toggles isSelected directly and copies it back into the
 * entity. A null model leaves the previous values bound.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TaskSelectMemberAdapterViewModel extends AlphaAdapterItemViewModel<AttendeeEntity> {
    /**
     * 头像地址
     */
    public ObservableField<String> iconUrl = new ObservableField<>();

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Boolean> isSelected = new ObservableField<>();

    public TaskSelectMemberAdapterViewModel(Context context) {
        super(context);

    }

    @Override
    public void setModel(AttendeeEntity model) {
        super.setModel(model);
        if (model != null) {
            iconUrl.set(model.pic);
            name.set(model.userName);
            isSelected.set(model.isItemSelected());
        }
    }
}
