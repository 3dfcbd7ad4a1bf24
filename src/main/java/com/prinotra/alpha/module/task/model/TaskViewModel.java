/*
 * View model for the task module that only passes its Context to AlphaBaseViewModel.
 */
package com.prinotra.alpha.module.task.model;

import android.content.Context;

import com.prinotra.ui.binding.AlphaBaseViewModel;

public class TaskViewModel extends AlphaBaseViewModel {
    public TaskViewModel(Context context) {
        super(context);
    }
}
