/*
 * Expense approval details: amounts, a Reimburse block with its own attachments, handler and
 * itemised expenses, and the approDO object typed as ApproveDetailsDoExpense.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.json.LongTypeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ApproveDetailsOfExpenseModel extends ApproveDetailsWrapEntity {

    public BigDecimal money;
    public BigDecimal totalMoney;
    public Reimburse reimburse;

    /**
     * Mapped from approDO; its file ids and ticket feed the base class getters.
     */
    @SerializedName("approDO")
    private ApproveDetailsDoExpense approDo;

    @Override
    public ApproveDetailsDoExpense getApproDo() {
        return approDo;
    }


    /**
     * Holds its own fileIds and fileTicket, separate from the ones the base getters merge.
     */
    public static class Reimburse implements Serializable {

        public String fileIds;
        public String fileTicket;
        public String departmentName;//所屬部門
        public String handlerName;
        public String reimburseType;
        public BigDecimal amount;
        @JsonAdapter(LongTypeAdapter.class)
        public Long applyDate;
        public List<ExpenseDetailsEntity> reimburses;

        public String matterName;//所属项目
    }

}
