/*
 * One selectable child project type in the new-project list, carrying its id and name, its
 * parent's id and name, a flag for showing the parent heading, and an attached origin entity. The
 * IICourtSelectableEntity methods set, flip and report one boolean that starts false.
 */
package com.prinotra.alpha.module.project.model;

import com.prinotra.architecture.adapter.IICourtSelectableEntity;

import java.io.Serializable;

/**
 * Description  新建项目-项目类型列表项 (子类型, 带父类型名称)
 */
public class NewProjectTypeEntity implements IICourtSelectableEntity, Serializable {
    private int id;
    private String name;
    private int parentId;
    private String parentName;
    /**
     * The only display field that can change after construction.
     */
    private boolean showParent;
    private boolean isItemSelected;
    /**
     * Null until setOriginalData is called.
     */
    private NewProjectOriginEntity originalData;

    public NewProjectTypeEntity(int id, String name, int parentId, String parentName, boolean showParent) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.parentName = parentName;
        this.showParent = showParent;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public boolean isShowParent() {
        return showParent;
    }

    public void setShowParent(boolean showParent) {
        this.showParent = showParent;
    }

    public NewProjectOriginEntity getOriginalData() {
        return originalData;
    }

    public void setOriginalData(NewProjectOriginEntity originalData) {
        this.originalData = originalData;
    }

    @Override
    public void setItemSelect(boolean selected) {
        isItemSelected = selected;
    }

    @Override
    public void toggleItemSelect() {
        // Flips the current state, so two calls restore it.
        isItemSelected = !isItemSelected;
    }

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }
}
