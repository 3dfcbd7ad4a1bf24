/*
 * Exposes a list of TaskSelectDayWeekEntity to the pickerview wheel, and setData swaps the list in
 * place. A null list reads as empty for the count and as null for items.
 */
package com.prinotra.alpha.module.task.view.adapter;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity;

import java.util.List;

public class DayWeekWheelAdapter implements WheelAdapter<TaskSelectDayWeekEntity> {

    private List<TaskSelectDayWeekEntity> data;

    public DayWeekWheelAdapter(List<TaskSelectDayWeekEntity> data) {
        this.data = data;
    }

    public void setData(List<TaskSelectDayWeekEntity> data) {
        this.data = data;
    }

    @Override
    public int getItemsCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public TaskSelectDayWeekEntity getItem(int index) {
        // index must lie in 0 to getItemsCount() - 1, since List.get throws outside that range.
        return data == null ? null : data.get(index);
    }

    @Override
    public int indexOf(TaskSelectDayWeekEntity o) {
        return data.indexOf(o);
    }
}
