/*
 * Project build approval details: the shared project fields, judicial report form fields read
 * through a list deserializer, and approDO typed as ApproveDetailsDoProjectBuild.
 */
package com.prinotra.alpha.module.approve.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.other.ListJsonDeserializer;

import java.util.List;

public class ApproveDetailsOfProjectBuildModel extends ApproveDetailsOfProjectModel {

    @SerializedName("approDO")
    private ApproveDetailsDoProjectBuild approDo;

    /**
     * JsonAdapterFieldsDtos binds ListJsonDeserializer to FieldsDtos, because the annotation needs
     * a concrete class literal.
     */
    @JsonAdapter(JsonAdapterFieldsDtos.class)
    public List<FieldsDtos> judicialFormFields;//司法报表

    @Override
    public ApproveDetailsDoProjectBuild getApproDo() {
        return approDo;
    }

    /**
     * Prefers a non-empty matterId from the approDO payload and falls back to the wrapper's own
     * matterId.
     */
    public String getRealMatterId() {
        if (approDo != null && !TextUtils.isEmpty(approDo.matterId)) {
            return approDo.matterId;
        }
        return matterId;
    }

    public static class JsonAdapterFieldsDtos extends ListJsonDeserializer<FieldsDtos> {
    }
}
