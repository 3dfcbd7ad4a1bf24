/*
 * Turns one group of a search response into flat suggestion models. A group carries an index
 * marker in pre, a direct-jump flag and two item lists, value and valueHighLight. convert2Model
 * copies each item into a BigdataSuggestModel and stamps it with the group's marker and flag. The
 * value list is read through a custom Gson deserializer that accepts both bare strings and objects
 * as array entries.
 */
package com.prinotra.alpha.module.bigdata.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.architecture.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BigdataSearchResModel implements IConvertModel<List<BigdataSuggestModel>> {
    /**
     * 索引标示
     */
    public String pre;
    public boolean directToPageFlag;
    public String name;
    @JsonAdapter(BigdataSearchItemDeserializer.class)
    public List<BigdataSearchItem> value;
    public List<BigdataSearchHighLightItem> valueHighLight;

    @Override
    public List<BigdataSuggestModel> convert2Model() {
        List<BigdataSuggestModel> bigdataSuggestModels = new ArrayList<>();
        // Highlighted items win: when valueHighLight has any entry, value is ignored, so two
        // highlighted items and five plain ones give a list of two. Both loops skip null entries.
        // The result is an empty list, never null, when both lists are null or empty.
        if (valueHighLight != null && !valueHighLight.isEmpty()) {
            for (BigdataSearchHighLightItem item : valueHighLight) {
                if (item == null) continue;
                BigdataSuggestModel suggestModel = new BigdataSuggestModel();
                suggestModel.name = item.name;
                suggestModel.id = item.id;
                suggestModel.level = item.level;
                suggestModel.directJump = directToPageFlag;
                suggestModel.indexName = pre;
                suggestModel.nameHighLight = item.nameHighLight;
                bigdataSuggestModels.add(suggestModel);
            }
        } else
            if (value != null && !value.isEmpty()) {
                for (BigdataSearchItem item : value) {
                    if (item == null) continue;
                    BigdataSuggestModel suggestModel = new BigdataSuggestModel();
                    suggestModel.name = item.name;
                    suggestModel.id = item.id;
                    suggestModel.level = item.level;
                    suggestModel.directJump = directToPageFlag;
                    suggestModel.indexName = pre;
                    bigdataSuggestModels.add(suggestModel);
                }
            }
        return bigdataSuggestModels;
    }

    public static final class BigdataSearchHighLightItem {
        public String id;
        public String name;
        public String nameHighLight;
        public int level;
    }

    public static final class BigdataSearchItem {
        public String id;
        public String name;
        public int level;

        /**
         * Used for entries that arrive as bare JSON strings, so id stays null and level stays 0.
         */
        public BigdataSearchItem(String name) {
            this.name = name;
        }
    }

    public class BigdataSearchItemDeserializer implements JsonDeserializer<List<BigdataSearchItem>> {

        @Override
        public List<BigdataSearchItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            List<BigdataSearchItem> items = new ArrayList<>();

            JsonArray jsonArray;
            try {
                // getAsJsonArray throws IllegalStateException for a non-array element; it is
                // rethrown as JsonParseException so Gson reports it as a parse failure.
                jsonArray = json.getAsJsonArray();
            } catch (IllegalStateException e) {
                throw new JsonParseException("Not a JSON Array:");
            }

            if (jsonArray.isJsonArray()) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement element = jsonArray.get(i);
                    // A string or number entry becomes an item whose name is its text. An object
                    // entry is re-serialized and parsed into a full item. JSON nulls and nested
                    // arrays match neither branch and are dropped. For example, ["a",
                    // {"id":"1","name":"b","level":2}] yields two items, and the first has only
                    // the name a.
                    if (element != null && element.isJsonPrimitive()) {
                        items.add(
                                new BigdataSearchItem(
                                        element.getAsJsonPrimitive().getAsString()));
                    } else if (element != null && element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        items.add(JsonUtils.Gson2Bean(
                                jsonObject.toString(),
                                BigdataSearchItem.class));
                    }
                }

            }
            return items;
        }
    }
}
