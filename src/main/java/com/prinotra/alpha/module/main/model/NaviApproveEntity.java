/*
 * Holds the approval entries for one navigation panel together with the panel kind in type. It
 * turns that kind into localized labels through the application's string resources. It also
 * carries a selection flag so the object can be toggled in a selectable list.
 */
package com.prinotra.alpha.module.main.model;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class NaviApproveEntity implements Serializable, IICourtSelectableEntity {
    public int type = 1;//1:我的审批，2：待我审批，3：抄送我的
    public ArrayList<ApproveEntity> approveEntities;

    /**
     * Label for the item list. Types 1 to 3 each read a string resource through the application
     * context, and any other type returns an empty string without a resource lookup.
     */
    public String getItemName() {
        switch (type) {
            case 1:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_my_commit).toString();
            case 2:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_by_me).toString();
            case 3:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_copy).toString();
            default:
                return "";
        }
    }

    /**
     * Maps the type the same way for the panel heading. Type 2 uses the same resource in both
     * methods, while 1 and 3 use their own heading strings.
     */
    public String getTitleName() {
        switch (type) {
            case 1:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_my_commit_approve).toString();
            case 2:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_by_me).toString();
            case 3:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_copy_approve).toString();
            default:
                return "";
        }
    }

    /**
     * Selection state behind the selectable-list interface; it starts false and does not affect
     * the labels.
     */
    private boolean isItemSelected;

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


}
