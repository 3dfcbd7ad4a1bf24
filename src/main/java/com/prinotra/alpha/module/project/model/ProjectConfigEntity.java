/*
 * Holds two optional project switches, parsed from JSON through a custom Boolean adapter. Each
 * field is a boxed Boolean and stays null when its key is absent, so callers must check for null
 * before treating it as a plain boolean.
 */
package com.prinotra.alpha.module.project.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.json.BooleanTypeAdapter;

import java.io.Serializable;

public class ProjectConfigEntity implements Serializable {

    /**
     * 更改状态 open true , close false
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    private Boolean openModifyStateManual;

    /**
     * 是否使用预立案
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    private Boolean openUsePrecreate;


    /**
     * Returns null rather than false when the value was never set or parsed, so unboxing it
     * directly can throw a NullPointerException.
     */
    public Boolean getOpenModifyStateManual() {
        return openModifyStateManual;
    }

    public void setOpenModifyStateManual(Boolean openModifyStateManual) {
        this.openModifyStateManual = openModifyStateManual;
    }

    public Boolean getOpenUsePrecreate() {
        return openUsePrecreate;
    }

    public void setOpenUsePrecreate(Boolean openUsePrecreate) {
        this.openUsePrecreate = openUsePrecreate;
    }

    /**
     * The text shows each flag as true, false or null, which keeps an unset value visibly
     * different from false.
     */
    @Override
    public String toString() {
        return "ProjectConfigEntity{" +
                "openModifyStateManual=" + openModifyStateManual +
                ", openUsePrecreate=" + openUsePrecreate +
                '}';
    }
}
