/*
 * Describes a project in brief for display. Gson also reads pkId, name, matterType, matterTypeName
 * and sumTime into the matching fields. It provides a formatted time, a type icon and a type name
 * that falls back to labels chosen by projectType.
 */
package com.prinotra.alpha.document.fileimport.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.utils.DateUtils;

import java.io.Serializable;

public class SimpleProjectEntity implements Serializable {

    @SerializedName(value = "projectId", alternate = "pkId")
    public String projectId;
    @SerializedName(value = "projectName", alternate = "name")
    public String projectName;
    @SerializedName(value = "projectType", alternate = "matterType")
    public String projectType;
    @SerializedName(value = "projectTypeName", alternate = "matterTypeName")
    public String projectTypeName;
    /**
     * Also read from "sumTime". Only positive values are formatted by getFormatDate.
     */
    @SerializedName(value = "date", alternate = "sumTime")
    public long date;


    public SimpleProjectEntity() {
    }

    public SimpleProjectEntity(String projectName, String projectTypeName, long date) {
        this.projectName = projectName;
        this.projectTypeName = projectTypeName;
        this.date = date;
    }

    public String getFormatDate() {
        // Zero or negative dates show "00:00". Positive values are divided by 1000 before
        // DateUtils.getHHmm, so 5400000 is passed as 5400.
        return date > 0 ? DateUtils.getHHmm(date / 1000) : "00:00";
    }


    public int getProjectIconId() {
        // A switch on a String needs projectType to be non-null. "0" and any unknown code both map
        // to the same icon.
        switch (projectType) {
            case "0":
                return R.mipmap.project_type_dis;
            case "1"://非诉专项
                return R.mipmap.project_type_noju;
            case "2"://常年顾问
                return R.mipmap.project_type_coun;
            case "3"://内部事务
                return R.mipmap.project_type_aff;
            default:
                return R.mipmap.project_type_dis;
        }
    }

    public String getFormatTypeName() {
        // A non-empty projectTypeName from the server wins, and the switch is reached only when it
        // is null or empty.
        if (!TextUtils.isEmpty(projectTypeName)) {
            return projectTypeName;
        }
        String typeName;
        switch (projectType) {
            case "0":
            // "0" falls through, so it gets the same label as "1".
            case "1"://非诉专项
                typeName = "\u975E\u8BC9\u4E13\u9879";
                break;
            case "2"://常年顾问
                typeName = "\u5E38\u5E74\u987E\u95EE";
                break;
            case "3"://内部事务
                typeName = "\u5185\u90E8\u4E8B\u52A1";
                break;
            // Unknown codes give an empty label, not null.
            default:
                typeName = "";
                break;
        }
        return typeName;
    }
}
