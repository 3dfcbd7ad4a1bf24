/*
 * Loads an invoice approval's details each time the screen resumes and copies them into bindable
 * fields for the detail view. The approval request from the base class is chained through
 * getAttachments, delivered on the Android main thread and tied to the lifecycle. The subscriber
 * fills the header fields from the approval record and has the callback build the custom field
 * views. It then fills the draft info and charge records from the nested invoice DTO. The invoice
 * type label is set twice: first from the record's own type, then overwritten by the nested info's
 * type when that is 1 to 4.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsDoInvoice;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.module.approve.view.adapter.ApproveRelationDetailsAdapter;
import com.prinotra.alpha.utils.MoneyUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;

/**
 * Description  发票审批详情
 */
public class ApproveDetailsForInvoiceVM extends ApproveBaseListDetailsViewModel {
    public ObservableField<String> invoiceTypeName = new ObservableField<>();//发票类型
    public ObservableField<String > totalMoneyFormat = new ObservableField<>();//合计金额
    public ObservableField<String> companyName = new ObservableField<>();//交易单位
    public ObservableField<String> departmentName = new ObservableField<>();//发起部门
    public ObservableField<String> vatType = new ObservableField<>();//发票税种
    public ObservableField<String> lawyerAmount = new ObservableField<>();//律师费
    public ObservableField<String> vatTypeAmoutStr = new ObservableField<>();//增值税额
    public ObservableField<String> taxIdentificationNumber = new ObservableField<>();//纳税人识别号
    public ObservableField<String> projectName = new ObservableField<>();  //关联项目
    public ObservableField<String> invoiceRemarks = new ObservableField<>();  //申请备注
    /**
     * Drives whether the view shows the bank, account, address, phone and zip fields below; true
     * only for the professional invoice types.
     */
    public ObservableBoolean isProfessionInvoice = new ObservableBoolean();  //是否是专票
    public ObservableField<String> professionInvoicebankNum = new ObservableField<>();//开户行
    public ObservableField<String> professionInvoicebankAccount = new ObservableField<>();//银行账号
    public ObservableField<String> professionInvoiceUnitaddress = new ObservableField<>();//单位地址
    public ObservableField<String> professionInvoicePhone = new ObservableField<>();//联系电话
    public ObservableField<String> professionInvoiceZipCode = new ObservableField<>();//邮编
    /**
     * Stays at its earlier value, false at first, when the record has no nested invoice DTO,
     * because only that branch sets it.
     */
    public ObservableBoolean isShowCharge = new ObservableBoolean();//是否展示收费记录
    /**
     * Holds the charge records; it is only rebound when the nested DTO has a non-empty relation
     * list, so an empty list keeps the earlier rows.
     */
    public ApproveRelationDetailsAdapter approveRelationDetailsAdapter = new ApproveRelationDetailsAdapter();

    /**
     * approveId, taskId and the callback go to the base class; approveId and
     * addCustomFieldsCallback are read from there on resume.
     */
    public ApproveDetailsForInvoiceVM(Context contex, long approveId, long taskId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(contex, approveId, taskId, addCustomFieldsCallback);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        // Calls the base first so its own resume work runs before this screen's reload.
        super.onComponentLifecycleResume(owner);
        // Runs on every resume, so returning to the screen fetches the details again and
        // overwrites every field.
        getApproveDetailsOfInvoice(approveId)
                .flatMap(new Function<ApproveDetailsOfInvoiceModel, ObservableSource<ApproveDetailsOfInvoiceModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfInvoiceModel> apply(ApproveDetailsOfInvoiceModel approveDetailsOfInvoiceModel) throws Exception {
                        // Lets getAttachments add the attachments before the model reaches the
                        // subscriber.
                        return getAttachments(approveDetailsOfInvoiceModel);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ApproveDetailsForInvoiceVM.this.<ApproveDetailsOfInvoiceModel>bindToLifecycle())
                .subscribe(new Consumer<ApproveDetailsOfInvoiceModel>() {
                    @Override
                    public void accept(ApproveDetailsOfInvoiceModel approveDetailsOfInvoiceModel) throws Exception {
                        ApproveDetailsDoInvoice approveDetailsDo = approveDetailsOfInvoiceModel.getApproDo();
                        // With no approval record nothing is set, not even the custom fields, and
                        // the fields keep their earlier values.
                        if (approveDetailsDo == null) return;
                        switch (approveDetailsDo.invoiceType) {
                            case ApproveConfig.APPROVE_INVOICE_COMMON:
                                invoiceTypeName.set(getString(R.string.approve_invoice_common));
                                isProfessionInvoice.set(false);
                                break;
                            case ApproveConfig.APPROVE_INVOICE_PROFESSION:
                                invoiceTypeName.set(getString(R.string.approve_invoice_profession));
                                isProfessionInvoice.set(true);
                                break;
                            // Any other type shows the unsupported label and hides the
                            // professional-invoice fields.
                            default:
                                invoiceTypeName.set(getString(R.string.approve_invoice_unsupport));
                                isProfessionInvoice.set(false);
                                break;
                        }
                        // The total is formatted from the raw money value; it must be non-null,
                        // since it is also used in the subtraction below.
                        totalMoneyFormat.set(MoneyUtils.format(approveDetailsDo.money));
                        companyName.set(approveDetailsDo.company);
                        taxIdentificationNumber.set(approveDetailsDo.taxNumber);
                        projectName.set(approveDetailsDo.matterName);
                        invoiceRemarks.set(approveDetailsDo.remark);
                        professionInvoicebankNum.set(approveDetailsDo.bank);
                        professionInvoicebankAccount.set(approveDetailsDo.account);
                        professionInvoiceUnitaddress.set(approveDetailsDo.address);
                        professionInvoicePhone.set(approveDetailsDo.phone);
                        professionInvoiceZipCode.set(approveDetailsDo.postCode);
                        //初始化自定义布局
                        addCustomFieldsCallback.addCustomFieldViews(approveDetailsOfInvoiceModel.fieldsDtos, approveDetailsOfInvoiceModel.getFileModels());
                        // Draft info, the charge list and the refined invoice type all come from
                        // this nested DTO and are skipped when it is null.
                        ApproveDetailsDoInvoice.InvoiceDTO invoiceDTO = approveDetailsDo.invoiceDTO;
                        if (invoiceDTO != null) {
                            //起草信息
                            if (invoiceDTO.invoiceInfoVO != null) {
                                departmentName.set(invoiceDTO.invoiceInfoVO.departmentName);
                                // The VAT code is mapped to display text through
                                // ApproveConfig.VatType.
                                vatType.set(ApproveConfig.VatType.getValueByKey(invoiceDTO.invoiceInfoVO.vatType));//发票税种
                                vatTypeAmoutStr.set(MoneyUtils.formatUnit(invoiceDTO.invoiceInfoVO.vatTypeAmoutStr));
                                // Subtracts the VAT amount times 100 from the total, e.g. money
                                // 10000 and vatTypeAmoutStr 3 give 10000 − 300 = 9700. Both values
                                // must be non-null here, or subtract and multiply throw.
                                lawyerAmount.set(MoneyUtils.format(approveDetailsDo.money.subtract(invoiceDTO.invoiceInfoVO.vatTypeAmoutStr.multiply(new BigDecimal(100)))));
                            }
                            //收费详情
                            if (invoiceDTO.relationInvoceDTOS != null && invoiceDTO.relationInvoceDTOS.size() > 0) {
                                isShowCharge.set(true);
                                approveRelationDetailsAdapter.bindData(true, invoiceDTO.relationInvoceDTOS);
                            } else {
                                isShowCharge.set(false);
                            }
                            // Checked again after the charge section, so the nested type overrides
                            // the label set from the record's own invoiceType.
                            if (invoiceDTO.invoiceInfoVO != null) {
                                // Cases 1 and 3 use the professional strings and show the
                                // professional fields. Cases 2 and 4 use the common strings. Any
                                // other value leaves the label and flag from the first switch.
                                switch (invoiceDTO.invoiceInfoVO.invoiceType) {
                                    case 1:
                                        invoiceTypeName.set(getString(R.string.approve_invoice_profession));
                                        isProfessionInvoice.set(true);
                                        break;
                                    case 2:
                                        invoiceTypeName.set(getString(R.string.approve_invoice_common));
                                        isProfessionInvoice.set(false);
                                        break;
                                    case 3:
                                        invoiceTypeName.set(getString(R.string.approve_invoice_profession_electronic));
                                        isProfessionInvoice.set(true);
                                        break;
                                    case 4:
                                        invoiceTypeName.set(getString(R.string.approve_invoice_common_electronic));
                                        isProfessionInvoice.set(false);
                                        break;
                                }
                            }
                        }
                    }
                });

    }



}
