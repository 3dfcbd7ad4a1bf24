/*
 * Backs the expense reimbursement approval detail screen. On each resume it fetches the expense
 * approval. When the reimbursement carries files, it fetches them once and gives each file to
 * every detail line whose comma-separated fileIds list it. It then runs getAttachments for the
 * common and custom-field files. On the main thread it passes fields and files to the
 * custom-fields callback, fills the remark, total, date, handler, department, project and
 * reimburse-type fields, and binds the detail lines to the adapter. Without a reimbursement, only
 * the total from totalMoney is shown.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsDoExpense;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approve.model.ExpenseDetailsEntity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseDetailsAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.MoneyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsForExpenseVM extends ApproveBaseListDetailsViewModel {

    public ObservableField<String> totalMoneyFormat = new ObservableField<>(); //总金额
    public ObservableField<String> totalRemarkFormat = new ObservableField<>(); //审批单备注
    /**
     * Bound with the reimbursement's detail lines, or with an empty list when they are null.
     */
    public ApproveExpenseDetailsAdapter approveExpenseDetailsAdapter = new ApproveExpenseDetailsAdapter();

    /**
     * Set true only when the reimbursement has at least one detail line.
     */
    public ObservableBoolean isShowReimburses = new ObservableBoolean();
    public ObservableField<String> handlerName = new ObservableField<>();
    public ObservableField<String> matterName = new ObservableField<>();
    public ObservableField<String> departmentName = new ObservableField<>();
    public ObservableField<String> applyDate = new ObservableField<>();
    public ObservableField<String> reimburseType = new ObservableField<>();

    public ApproveDetailsForExpenseVM(Context context, long approveType, long approveId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, approveType, approveId, addCustomFieldsCallback);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        getApproveDetailsOfExpense(approveId)
                .flatMap(new Function<ApproveDetailsOfExpenseModel, ObservableSource<ApproveDetailsOfExpenseModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfExpenseModel> apply(ApproveDetailsOfExpenseModel approveDetailsOfExpenseModel) throws Exception {
                        final ApproveDetailsOfExpenseModel.Reimburse reimburse = approveDetailsOfExpenseModel.reimburse;
                        // The extra file request runs only when the reimbursement exists, has file
                        // ids and a ticket, and has detail lines; otherwise the model passes
                        // through unchanged.
                        if (reimburse != null && !TextUtils.isEmpty(reimburse.fileIds) && !TextUtils.isEmpty(reimburse.fileTicket) && reimburse.reimburses != null) {
                            return RetrofitServiceFactory
                                    .getCommonFileApiService()
                                    .getFiles(reimburse.fileTicket, reimburse.fileIds)
                                    .map(new ResEntityListFunction<FileModel>())
                                    .map(new Function<List<FileModel>, ApproveDetailsOfExpenseModel>() {
                                        @Override
                                        public ApproveDetailsOfExpenseModel apply(List<FileModel> fileModels) throws Exception {
                                            // Each returned file is checked against every line's
                                            // ids. For example, a line with fileIds "7,9" collects
                                            // the returned files whose seaFileId is 7 or 9. A file
                                            // listed by several lines is added to each of them.
                                            for (FileModel fileModel : fileModels) {
                                                fileModel.fileTicket = reimburse.fileTicket;
                                                //处理每条详情独有的
                                                for (ExpenseDetailsEntity reimburses : reimburse.reimburses) {
                                                    // Every line gets a non-null wrapDetailFiles, even
                                                    // one without fileIds, but only when at least one
                                                    // file was returned.
                                                    if (reimburses.wrapDetailFiles == null) {
                                                        reimburses.wrapDetailFiles = new ArrayList<>();
                                                    }
                                                    if (reimburses.fileIds == null) {
                                                        continue;
                                                    }
                                                    // Ids are split on bare commas, so an id with
                                                    // surrounding spaces will not match a seaFileId.
                                                    String[] split = reimburses.fileIds.split(",");
                                                    for (String s : split) {
                                                        if (fileModel.getSeaFileId().equals(s)) {
                                                            reimburses.wrapDetailFiles.add(fileModel);
                                                        }
                                                    }
                                                }
                                            }
                                            return approveDetailsOfExpenseModel;
                                        }
                                    });
                        } else {
                            return Observable.just(approveDetailsOfExpenseModel);
                        }
                    }
                })
                .flatMap(new Function<ApproveDetailsOfExpenseModel, ObservableSource<ApproveDetailsOfExpenseModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfExpenseModel> apply(ApproveDetailsOfExpenseModel approveDetailsOfExpenseModel) throws Exception {
                        // Common and custom-field attachments are added afterwards, on the same
                        // model that already holds the per-line files.
                        return getAttachments(approveDetailsOfExpenseModel);
                    }

                })
                .compose(new ErrorNoticeTransformer<ApproveDetailsOfExpenseModel>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfExpenseModel>() {
                    @Override
                    public void accept(ApproveDetailsOfExpenseModel approveDetailsWrapEntity) throws Exception {
                        //如果有自定义属性, 添加
                        addCustomFieldsCallback.addCustomFieldViews(approveDetailsWrapEntity.fieldsDtos, approveDetailsWrapEntity.getFileModels());

                        //设置审批单备注
                        ApproveDetailsDoExpense approveDetailsDoExpense = approveDetailsWrapEntity.getApproDo();
                        if (approveDetailsDoExpense!=null){
                            totalRemarkFormat.set(approveDetailsDoExpense.remark);
                        }

                        final ApproveDetailsOfExpenseModel.Reimburse reimburse = approveDetailsWrapEntity.reimburse;
                        if (reimburse != null) {
                            //设置总金额
                            totalMoneyFormat.set(MoneyUtils.formatUnitApprove(reimburse.amount));
                            //申请日期
                            applyDate.set(DateUtils.getFormatDate(reimburse.applyDate, "yyyy.MM.dd"));
                            //费用承担者
                            handlerName.set(reimburse.handlerName);
                            //费用归属
                            departmentName.set(reimburse.departmentName);
                            //关联项目
                            matterName.set(reimburse.matterName);
                            //报销类型
                            reimburseType.set(ApproveConfig.ReimburseType.getValueByKey(reimburse.reimburseType));
                            approveExpenseDetailsAdapter.bindData(true, reimburse.reimburses == null ? new ArrayList<ExpenseDetailsEntity>() : reimburse.reimburses);
                            isShowReimburses.set(reimburse.reimburses != null && reimburse.reimburses.size() > 0);
                        } else if (approveDetailsWrapEntity.totalMoney != null) {
                            //设置总金额
                            totalMoneyFormat.set(MoneyUtils.formatUnitApprove(approveDetailsWrapEntity.totalMoney));
                        }
                    }
                });

    }

}
