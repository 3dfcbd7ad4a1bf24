/*
 * Pairs a task type code with its display name and a selection flag, so task type choices can be
 * listed and toggled in a selectable adapter.
 */
package com.prinotra.alpha.module.main.model;

import com.prinotra.architecture.adapter.IICourtSelectableEntity;

public class TaskTypeSelectEntity implements IICourtSelectableEntity {
    /**
     * Sets only type and name; the selection flag starts false.
     */
    public TaskTypeSelectEntity(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String typeName;
    public int type;
    /*("我的星标任务", 1), ("当日任务", 2), ("项目任务", 3),
    ("项目 - 任务组任务", 4), ("他人任务", 5),("个人任务",6)
*/


    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean selected) {
        isItemSelected = selected;
    }

    @Override
    public void toggleItemSelect() {
        isItemSelected = !isItemSelected;
    }

    private boolean isItemSelected;
}
