/*
 * Wraps the approval display configuration, which a custom Gson deserializer reads into a
 * visibility flag and a version string.
 */
package com.prinotra.alpha.module.main.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.main.common.NaviApproveVersionJsonDeserialize;

import java.io.Serializable;

public class NaviApproveVersionEntity implements Serializable {
    @JsonAdapter(NaviApproveVersionJsonDeserialize.class)
    public ApproveVersionEntity configValue;

    public static class ApproveVersionEntity {
        public boolean visivble;//是否显示微审批 0否，1是
        public String version;//版本 对应2.0
    }
}
