/*
 * Backs a two-option delete choice with the data-bound flags isDeleteCurrentChecked and
 * isDeleteRepeatChecked; each click listener sets one and clears the other.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TaskConfirmDeleteViewModel extends AlphaBaseViewModel {


    public TaskConfirmDeleteViewModel(Context context) {
        super(context);
    }

    /**
     * Current starts checked and repeat unchecked, so one option is selected before any click.
     */
    public ObservableBoolean isDeleteCurrentChecked = new ObservableBoolean(true);
    public ObservableBoolean isDeleteRepeatChecked = new ObservableBoolean();

    public View.OnClickListener onDeleteCurrentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isDeleteCurrentChecked.set(true);
            isDeleteRepeatChecked.set(false);
            // The click is passed to SensorsDataAutoTrackHelper after the flags change.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    public View.OnClickListener onDeleteRepeatClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isDeleteCurrentChecked.set(false);
            isDeleteRepeatChecked.set(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
