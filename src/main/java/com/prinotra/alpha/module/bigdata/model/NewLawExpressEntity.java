/*
 * Gson model for a list of recent laws. Each law has a document number, a title, a posting date
 * and a list of query pairs used to open its detail.
 */
package com.prinotra.alpha.module.bigdata.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.architecture.util.JsonUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 描述：最新法规
 */

public class NewLawExpressEntity implements Serializable {

    public List<NewLawExpressDtosBean> newLawExpressDtos;

    public static class NewLawExpressDtosBean implements Serializable {
        /**
         * Reads the id from whichever of the keys id, jid or lid appears, and Gson writes it back
         * under id.
         */
        @SerializedName(value = "id", alternate = {"jid", "lid"})
        public String id;
        /**
         * 文号
         */
        public String documentNumber;
        /**
         * 标题
         */
        public String title;
        /**
         * 发布日期
         */
        public String postingDate;
        /**
         * The JSON carries this list as a string whose text is an array, not as an array itself,
         * and the adapter parses that text.
         */
        @JsonAdapter(QueryListJsonDeserializer.class)
        public List<Query> query;
        public boolean isSaw;
    }

    public static class Query implements Serializable {
        /**
         * value : 19
         * from : 1
         * description : 中华人民共和国最高人民法院公告
         * name : 发文部门
         */

        /**
         * 查询详情时的关键字和值
         */
        public String value;
        public int from;
        public String description;
        public String name;

        /**
         * nameDescription : 中华人民共和国最高人民法院公告（公告[2018]12号）
         * <p>
         * 显示的 名称描述
         */
        public String nameDescription;


    }

    public static class QueryListJsonDeserializer implements JsonDeserializer<List<Query>> {

        @Override
        public List<Query> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The element's string content is handed to JsonUtils.Gson2List, which builds the
            // Query list from that text.
            return JsonUtils.Gson2List(json.getAsString(), Query.class);
        }
    }
}
