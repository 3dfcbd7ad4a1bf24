/*
 * Loads an invoice approval's details on each resume and spreads the nested approval record across
 * bindable fields for the view. The request first rejects a response whose nested record is null,
 * passes through the notice transformer, and is observed on the main thread. The subscriber maps
 * the numeric invoice type to a label and to the flag that marks a professional invoice. It then
 * copies money, company, tax number, project, remark, bank, account, address, phone and post code.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.utils.MoneyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Objects;

/**
 * <p>
 * Description:  发票 审批详情
 */

public class ApproveDetailsForInvoiceVM extends ApproveBaseListDetailsViewModel {
    //发票类型
    public ObservableField<String> invoiceTypeName = new ObservableField<>();
    public ObservableField<String> totalMoneyFormat = new ObservableField<>();
    public ObservableField<String> companyName = new ObservableField<>();
    public ObservableField<String> taxIdentificationNumber = new ObservableField<>();
    public ObservableField<String> projectName = new ObservableField<>();
    public ObservableField<String> invoiceRemarks = new ObservableField<>();
    //是否是增值发票
    public ObservableBoolean isProfessionInvoice = new ObservableBoolean();
    public ObservableField<String> professionInvoicebankNum = new ObservableField<>();
    public ObservableField<String> professionInvoicebankAccount = new ObservableField<>();
    public ObservableField<String> professionInvoiceUnitaddress = new ObservableField<>();
    public ObservableField<String> professionInvoicePhone = new ObservableField<>();
    public ObservableField<String> professionInvoiceZipCode = new ObservableField<>();


    public ApproveDetailsForInvoiceVM(Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Called on every resume, so coming back to the screen sends the request again and
        // overwrites each field.
        getApproveDetailsOfInvoice(approveId)
                .map(new Function<ApproveDetailsOfInvoiceModel, ApproveDetailsOfInvoiceModel>() {
                    @Override
                    public ApproveDetailsOfInvoiceModel apply(ApproveDetailsOfInvoiceModel entity) throws Exception {
                        // Throwing here turns a missing nested record into a stream error, so the
                        // subscriber can call getApproDo repeatedly without null checks.
                        Objects.requireNonNull(entity.getApproDo(), "approDo 返回为 null");
                        return entity;
                    }
                })
                .compose(new ErrorNoticeTransformer<ApproveDetailsOfInvoiceModel>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfInvoiceModel>() {
                    @Override
                    public void accept(ApproveDetailsOfInvoiceModel model) throws Exception {
                        // Type 0 gives the common label with the flag off, 1 the professional
                        // label with the flag on, and any other value, such as 2, the unsupported
                        // label with the flag off.
                        switch (model.getApproDo().invoiceType) {
                            case 0:
                                invoiceTypeName.set(getString(R.string.approve_invoice_common));//普通发票
                                isProfessionInvoice.set(false);
                                break;
                            case 1:
                                invoiceTypeName.set(getString(R.string.approve_invoice_profession));//专业发票
                                isProfessionInvoice.set(true);
                                break;
                            default:
                                invoiceTypeName.set(getString(R.string.approve_invoice_unsupport));//不支持的发票类型
                                isProfessionInvoice.set(false);
                                break;

                        }
                        totalMoneyFormat.set(MoneyUtils.format(model.getApproDo().money));
                        companyName.set(model.getApproDo().company);
                        taxIdentificationNumber.set(model.getApproDo().taxNumber);
                        projectName.set(model.getApproDo().matterName);
                        invoiceRemarks.set(model.getApproDo().remark);
                        // The bank, account, address, phone and post code fields are copied for
                        // every invoice type, including common and unsupported ones, whatever
                        // isProfessionInvoice holds.
                        professionInvoicebankNum.set(model.getApproDo().bank);
                        professionInvoicebankAccount.set(model.getApproDo().account);
                        professionInvoiceUnitaddress.set(model.getApproDo().address);
                        professionInvoicePhone.set(model.getApproDo().phone);
                        professionInvoiceZipCode.set(model.getApproDo().postCode);
                    }
                });
    }
}
