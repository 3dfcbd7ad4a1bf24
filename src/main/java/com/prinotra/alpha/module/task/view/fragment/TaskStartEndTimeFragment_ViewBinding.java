/*
 * Assigns the switch and due-time text view fields of a TaskStartEndTimeFragment from a root view,
 * and clears them on unbind; a second unbind throws IllegalStateException.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class TaskStartEndTimeFragment_ViewBinding implements Unbinder {
    private TaskStartEndTimeFragment target;

    public TaskStartEndTimeFragment_ViewBinding(TaskStartEndTimeFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a layout missing either id fails here rather than leaving
        // a null field.
        target.allDaySwitch = Utils.findRequiredViewAsType(source, R.id.all_day_switch, "field 'allDaySwitch'", Switch.class);
        target.dueTimeTv = Utils.findRequiredViewAsType(source, R.id.due_time_tv, "field 'dueTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskStartEndTimeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allDaySwitch = null;
        target.dueTimeTv = null;
    }
}
