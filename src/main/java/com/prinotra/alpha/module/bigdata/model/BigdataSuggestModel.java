/*
 * One suggestion row that writes itself as query JSON in three forms and exposes indexName as its
 * suspension tag and target field. indexName and directJump carry @Expose with both directions
 * turned off, so a Gson built to honor Expose skips them. getRawName strips a trailing full-width
 * bracket group before the name goes into toJson and toCustomJson.
 */
package com.prinotra.alpha.module.bigdata.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.ui.suspension.ISuspensionInterface;

import java.io.Serializable;
import java.util.Locale;

/**
 * 大数据联想搜索结果实体
 */
public class BigdataSuggestModel implements IConvertModel<String>, ISuspensionInterface, Serializable {
    public String id;
    public String name;
    public String nameHighLight;
    /**
     * 索引标示
     */
    @Expose(serialize = false, deserialize = false)
    public String indexName;

    public int level = 1;
    @Expose(serialize = false, deserialize = false)
    public boolean directJump = false;

    /**
     * 获取去掉末尾全角括号内容的名字
     */
    public String getRawName() {
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        // For Alpha（Beta）, the last full-width open bracket is found and the name ends with the
        // closing one, so Alpha is returned. A name lacking either bracket is returned whole.
        int index = name.lastIndexOf('（');
        if (index >= 0
                && name.endsWith("）")) {
            return name.substring(0, index);
        } else {
            return name;
        }
    }

    @Override
    public String convert2Model() {
        // Here level is written as a quoted string, while toJson writes it as a number. The name
        // keeps its bracket suffix, and escapeJson writes any null field as the text null.
        return String.format(Locale.getDefault(), "{\"name\":\"%s\",\"value\":\"%s\",\"level\":\"%d\"}",
                escapeJson(indexName),
                escapeJson(name),
                level);
    }

    private static String escapeJson(String value) {
        // Backslashes must be doubled before quotes are escaped; otherwise the backslash added in
        // front of each quote would be doubled as well.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public String toJson() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("name", indexName);
        String realName = getRawName();
        jsonObject.addProperty("value", realName);
        jsonObject.addProperty("level", level);
        //大数据重名校验 用value内容hashcode值
        jsonObject.addProperty("selectSign", realName.hashCode());
        return jsonObject.toString();
    }

    public String toCustomJson() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("name", indexName);
        String realName = getRawName();
        jsonObject.addProperty("value", realName);
        //大数据重名校验 用value内容hashcode值
        jsonObject.addProperty("selectSign", realName.hashCode());
        return jsonObject.toString();
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return indexName;
    }

    /**
     * Ignores its argument, because the tag always comes from indexName.
     */
    @Override
    public void setSuspensionTag(String suspensionTag) {

    }

    @Override
    public String getTargetField() {
        return indexName;
    }
}
