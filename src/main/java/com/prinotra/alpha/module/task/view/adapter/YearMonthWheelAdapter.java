/*
 * Feeds a list of year-month entries to a pickerview wheel and answers count and item lookups from
 * that list. The constructor and setData store the given list reference as it is.
 */
package com.prinotra.alpha.module.task.view.adapter;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity;

import java.util.List;

public class YearMonthWheelAdapter implements WheelAdapter<TaskSelectYearMonthEntity> {
    private List<TaskSelectYearMonthEntity> data;

    public void setData(List<TaskSelectYearMonthEntity> data) {
        this.data = data;
    }

    public YearMonthWheelAdapter(List<TaskSelectYearMonthEntity> data) {
        this.data = data;
    }

    @Override
    public int getItemsCount() {
        // A null list reports zero items, so the wheel shows nothing until setData supplies one.
        return data == null ? 0 : data.size();
    }

    @Override
    public TaskSelectYearMonthEntity getItem(int index) {
        return data == null ? null : data.get(index);
    }

    @Override
    public int indexOf(TaskSelectYearMonthEntity o) {
        return data.indexOf(o);
    }
}
