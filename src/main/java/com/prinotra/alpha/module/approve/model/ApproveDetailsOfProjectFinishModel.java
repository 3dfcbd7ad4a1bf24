/*
 * Project finish approval details: a result description, a MatterAdditional block of money totals,
 * and approDO typed as ApproveDetailsDoProjectFinish. The payload carries its own income, bill and
 * invoice values. MatterAdditional arrives as a JSON string, so a private deserializer parses that
 * string a second time into the object.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.architecture.util.JsonUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class ApproveDetailsOfProjectFinishModel extends ApproveDetailsOfProjectModel {

    public String resultDesc;
    @JsonAdapter(MatterAdditionalJsonDeserializer.class)
    public MatterAdditional matterAdditional;
    @SerializedName("approDO")
    private ApproveDetailsDoProjectFinish approDo;
    /**
     * Deprecated copies of amounts that ApproveDetailsDoProjectFinish and MatterAdditional also
     * carry.
     */
    @Deprecated
    public BigDecimal incomeValue;
    @Deprecated
    public BigDecimal billValue;
    @Deprecated
    public BigDecimal invoiceValue;

    @Override
    public ApproveDetailsDoProjectFinish getApproDo() {
        return approDo;
    }

    /**
     * Takes the element's string content and parses it with JsonUtils.Gson2Bean. The element must
     * be a JSON string, since getAsString is not supported on a JSON object.
     */
    private static class MatterAdditionalJsonDeserializer implements JsonDeserializer<MatterAdditional> {
        @Override
        public MatterAdditional deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return JsonUtils.Gson2Bean(json.getAsString(), MatterAdditional.class);
        }
    }

    /**
     * 以 JSON 字符串形式下发
     */
    public static class MatterAdditional {
        public BigDecimal contractValue;//合同额
        public BigDecimal incomeValue;//收款
        public BigDecimal invoiceValue;//开票
        public BigDecimal billValue;//出账
        public BigDecimal expenseValue;//支出
        public BigDecimal shouldValue;//应收金额
    }
}
