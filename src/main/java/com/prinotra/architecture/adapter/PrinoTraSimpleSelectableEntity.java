/*
 * Base entity that stores its own selection flag in a boolean, starting unselected; since it is
 * Serializable, the flag travels with the object.
 */
package com.prinotra.architecture.adapter;

import java.io.Serializable;

/**
 * 自带选中状态的实体基类
 */
public class PrinoTraSimpleSelectableEntity implements IICourtSelectableEntity, Serializable {
    private boolean itemSelected;

    @Override
    public void setItemSelect(boolean selected) {
        itemSelected = selected;
    }

    @Override
    public void toggleItemSelect() {
        itemSelected = !itemSelected;
    }

    @Override
    public boolean isItemSelected() {
        return itemSelected;
    }
}
