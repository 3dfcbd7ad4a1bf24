/*
 * A single expense entry of an approval, with its date, handler, fee type, exact amount and files.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.json.LongTypeAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ExpenseDetailsEntity {
    @JsonAdapter(LongTypeAdapter.class)
    public long feeDate;
    public String handlerName;
    public String fileIds;
    public String fileTicket;
    public String feeTypeName;

    public BigDecimal amount;
    public String remark;

    /**
     * This field is transient, so Gson and Java serialization skip it; it starts empty and is
     * never read from JSON.
     */
    public transient List<FileModel> wrapDetailFiles = new ArrayList<>();
}
