/*
 * Navigation entry for the old approval list that holds a group of approvals and a selection flag
 * for a selectable adapter. The int type picks the label resources: 1 uses the
 * navi_approve_my_commit strings, 2 uses navi_approve_by_me, and any other value yields empty
 * text.
 */
package com.prinotra.alpha.module.main.approveold.model;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class OldNaviApproveEntity implements Serializable, IICourtSelectableEntity {

    /**
     * Defaults to 1, so a new entry is labelled with the my_commit strings until type is changed.
     */
    public int type = 1;
    public ArrayList<OldApproveEntity> approveEntities;

    /**
     * Selection state kept by the adapter interface methods below; it is not transient, so it is
     * serialized along with the entity.
     */
    private boolean isItemSelected;

    public String getItemName() {
        switch (type) {
            case 1:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_my_commit).toString();
            case 2:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_by_me).toString();
            default:
                return "";
        }
    }

    /**
     * Differs from getItemName only for type 1, where it reads navi_approve_my_commit_approve;
     * type 2 returns the same text from both methods.
     */
    public String getTitleName() {
        switch (type) {
            case 1:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_my_commit_approve).toString();
            case 2:
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.navi_approve_by_me).toString();
            default:
                return "";
        }
    }

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean isSelected) {
        this.isItemSelected = isSelected;
    }

    @Override
    public void toggleItemSelect() {
        isItemSelected = !isItemSelected;
    }
}
