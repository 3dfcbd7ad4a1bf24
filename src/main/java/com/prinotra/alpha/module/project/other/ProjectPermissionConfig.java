/*
 * Holds the permission codes for the project (matter) module as string constants, with no logic of
 * its own. Every code has three colon-separated parts: the module prefix MAT, a dotted resource
 * path rooted at matter, and an action. For example, MAT_FINANCE_CONTRACT_SEAL is
 * "MAT:matter.finance.contract:seal", that is module MAT, resource matter.finance.contract, action
 * seal. The constant names do not always match the action text, so compare by the string value:
 * MAT_TIMELOG_APPROVE ends in "audit", and MAT_FINANCE_CONTRACT_TAR ends in "tar".
 */
package com.prinotra.alpha.module.project.other;

/**
 * Only public static final String fields are declared, so callers read the values directly and
 * never need an instance.
 */
public class ProjectPermissionConfig {

    //任务-添加
    public static final String MAT_TASK_ADD = "MAT:matter.task:add";
    //任务-查看
    public static final String MAT_TASK_VIEW = "MAT:matter.task:view";
    //计时-添加
    public static final String MAT_TIMELOG_ADD = "MAT:matter.timeLog:add";
    //计时-审批
    public static final String MAT_TIMELOG_APPROVE = "MAT:matter.timeLog:audit";
    //文档权限-读写
    public static final String MAT_DOCUMENT_READ_WRITE = "MAT:matter.document:readwrite";
    //项目成员与角色-添加
    public static final String MAT_MEMBERANDROLE_ADD = "MAT:matter.memberAndRole:add";
    //项目成员与角色-删除
    public static final String MAT_MEMBERANDROLE_DELETE = "MAT:matter.memberAndRole:delete";
    //项目成员与角色-编辑
    public static final String MAT_MEMBERANDROLE_EDIT = "MAT:matter.memberAndRole:edit";
    /**
     * These three codes cover the matter itself under the matter.matterSelf resource, with the
     * actions enter, delete and edit.
     */
    public static final String MAT_MATTERSELF_ENTER = "MAT:matter.matterSelf:enter";
    public static final String MAT_MATTER_SELF_DELETE = "MAT:matter.matterSelf:delete";
    public static final String MAT_MATTER_SELF_EDIT = "MAT:matter.matterSelf:edit";
    //详情-编辑
    public static final String MAT_MATTER_DETAIL_EDIT = "MAT:matter.detail:edit";
    //财务-查看
    public static final String MAT_FINANCE_VIEW = "MAT:matter.finance:view";
    //合同-新增
    public static final String MAT_FINANCE_CONTRACT_ADD = "MAT:matter.finance.contract:addContract";
    //合同-编辑
    public static final String MAT_FINANCE_CONTRACT_EDIT = "MAT:matter.finance.contract:editContract";
    //合同-删除
    public static final String MAT_FINANCE_CONTRACT_DELETE = "MAT:matter.finance.contract:deleteContract";
    //合同-查看
    public static final String MAT_FINANCE_CONTRACT_VIEW = "MAT:matter.finance.contract:viewContract";
    //合同-签章
    public static final String MAT_FINANCE_CONTRACT_SEAL = "MAT:matter.finance.contract:seal";
    //合同-归档
    public static final String MAT_FINANCE_CONTRACT_TAR = "MAT:matter.finance.contract:tar";
    /**
     * Closing a contract, the last action in the matter.finance.contract group after seal and tar.
     */
    public static final String MAT_FINANCE_CONTRACT_CLOSE = "MAT:matter.finance.contract:close";
    //-------发票------
    //发票-查看
    public static final String MAT_FINANCE_INVOICE_VIEW = "MAT:matter.finance.invoice:viewInvoice";
    //发票-新增
    public static final String MAT_FINANCE_INVOICE_ADD = "MAT:matter.finance.invoice:addInvoice";
    //发票-编辑
    public static final String MAT_FINANCE_INVOICE_EDIT = "MAT:matter.finance.invoice:editInvoice";
    //发票-删除
    public static final String MAT_FINANCE_INVOICE_DELETE = "MAT:matter.finance.invoice:deleteInvoice";
    //发票-作废
    public static final String MAT_FINANCE_INVOICE_NULLIFY = "MAT:matter.finance.invoice:nullify";
    //发票-开票
    public static final String MAT_FINANCE_INVOICE_OPEN = "MAT:matter.finance.invoice:open";
    //-------收据------
    //收据-查看
    public static final String MAT_FINANCE_RECEIPT_VIEW = "MAT:matter.finance.receipt:viewReceipt";
    //收据-添加
    public static final String MAT_FINANCE_RECEIPT_ADD = "MAT:matter.finance.receipt:addReceipt";
    //收据-编辑
    public static final String MAT_FINANCE_RECEIPT_EDIT = "MAT:matter.finance.receipt:editReceipt";
    //收据-删除
    public static final String MAT_FINANCE_RECEIPT_DELETE = "MAT:matter.finance.receipt:deleteReceipt";
    //-------账单------
    //账单-查看
    public static final String MAT_FINANCE_BILL_VIEW = "MAT:matter.finance.bill:viewBill";
    //账单-添加
    public static final String MAT_FINANCE_BILL_ADD = "MAT:matter.finance.bill:addBill";
    //账单-编辑
    public static final String MAT_FINANCE_BILL_EDIT = "MAT:matter.finance.bill:editBill";
    //账单-删除
    public static final String MAT_FINANCE_BILL_DELETE = "MAT:matter.finance.bill:deleteBill";
    //账单-导出
    public static final String MAT_FINANCE_BILL_EXPORT = "MAT:matter.finance.bill:export";
    //计费方式-查看
    public static final String MAT_FINANCE_BILLING_VIEW = "MAT:matter.finance.billingMethod:viewBillingMethod";
    //计费方式-编辑
    public static final String MAT_FINANCE_BILLING_EDIT = "MAT:matter.finance.billingMethod:editBillingMethod";
    //关注项目-书签功能
    public static final String MAT_COLLECTION_VIEW = "MAT:matter.collection:view";
    /**
     * Editing the bookmark, paired with MAT_COLLECTION_VIEW above under the same matter.collection
     * resource.
     */
    public static final String MAT_COLLECTION_EDIT = "MAT:matter.collection:edit";
    /**
     * The bare module prefix that begins every other code in this class, with nothing after it.
     */
    public static final String MAT = "MAT";
}
