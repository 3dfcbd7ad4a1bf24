/*
 * Loads an expense approval's details on resume, fetches the attachment files of each expense
 * line, then shows the total, the remark and the lines. The pipeline unwraps the nested approval
 * record. For each line that lists file ids, it fetches those files and stores them on the line
 * itself, then emits the record unchanged. Failures pass through the notice transformer, the
 * subscription goes through the lifecycle binding, and results are applied on the main thread.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approveold.model.ExpenseDetailsEntity;
import com.prinotra.alpha.module.approveold.model.OldApproveDetailsDoExpense;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveExpenseDetailsAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.utils.MoneyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class ApproveDetailsForExpenseVM extends ApproveBaseListDetailsViewModel {
    public ObservableField<String> totalMoneyFormat = new ObservableField<>();
    public ObservableField<String> totalRemarkFormat = new ObservableField<>();
    public ApproveExpenseDetailsAdapter approveExpenseDetailsAdapter = new ApproveExpenseDetailsAdapter();

    public ApproveDetailsForExpenseVM(Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        getApproveDetailsOfExpense(approveId)
                .map(new Function<ApproveDetailsOfExpenseModel, OldApproveDetailsDoExpense>() {
                    @Override
                    public OldApproveDetailsDoExpense apply(ApproveDetailsOfExpenseModel approveDetailsOfExpenseModel) throws Exception {
                        // RxJava 2 does not allow map to return null, so a response without a
                        // nested record ends the stream with an error instead of reaching the
                        // subscriber.
                        return approveDetailsOfExpenseModel.getApproDo();
                    }
                })
                .flatMap(new Function<OldApproveDetailsDoExpense, ObservableSource<OldApproveDetailsDoExpense>>() {
                    @Override
                    public ObservableSource<OldApproveDetailsDoExpense> apply(final OldApproveDetailsDoExpense expense) throws Exception {
                        // A null or empty line list skips all file requests and emits the record
                        // directly.
                        if (expense.expenseDetails != null && !expense.expenseDetails.isEmpty()) {
                            // Lines are processed with flatMap, so file requests for different
                            // lines can complete in any order; this has no effect because each
                            // result is written back into its own line object.
                            return Observable.fromIterable(expense.expenseDetails)
                                    .flatMap(new Function<ExpenseDetailsEntity, ObservableSource<ExpenseDetailsEntity>>() {
                                        @Override
                                        public ObservableSource<ExpenseDetailsEntity> apply(final ExpenseDetailsEntity expenseDetailsEntity) throws Exception {
                                            // Only lines whose fileIds text is non-empty trigger a
                                            // request; a null or empty string leaves
                                            // wrapDetailFiles untouched.
                                            if (!TextUtils.isEmpty(expenseDetailsEntity.fileIds)) {
                                                return RetrofitServiceFactory
                                                        .getCommonFileApiService()
                                                        .getFiles(expenseDetailsEntity.fileTicket, expenseDetailsEntity.fileIds)
                                                        .map(new ResEntityListFunction<FileModel>())
                                                        .map(new Function<List<FileModel>, ExpenseDetailsEntity>() {
                                                            @Override
                                                            public ExpenseDetailsEntity apply(List<FileModel> fileModels) throws Exception {
                                                                for (FileModel fileModel :
                                                                        fileModels) {
                                                                    // Each returned file is stamped with its line's
                                                                    // fileTicket, the same ticket it was requested with.
                                                                    fileModel.fileTicket = expenseDetailsEntity.fileTicket;
                                                                }
                                                                // The files are attached by changing the line in
                                                                // place, which is how they become visible through
                                                                // the record emitted later.
                                                                expenseDetailsEntity.wrapDetailFiles = fileModels;
                                                                return expenseDetailsEntity;
                                                            }
                                                        });
                                            } else {
                                                return Observable.just(expenseDetailsEntity);
                                            }
                                        }
                                    })
                                    .toList()
                                    .toObservable()
                                    .map(new Function<List<ExpenseDetailsEntity>, OldApproveDetailsDoExpense>() {
                                        @Override
                                        public OldApproveDetailsDoExpense apply(List<ExpenseDetailsEntity> expenseDetailsEntities) throws Exception {
                                            return expense;
                                        }
                                    });
                        } else {
                            return Observable.just(expense);
                        }
                    }
                })
                .compose(new ErrorNoticeTransformer<OldApproveDetailsDoExpense>())
                .compose(this.<OldApproveDetailsDoExpense>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OldApproveDetailsDoExpense>() {
                    @Override
                    public void accept(OldApproveDetailsDoExpense oldApproveDetailsDoExpense) throws Exception {
                        // money is shown when it is present and totalMoney otherwise; for example,
                        // money null with totalMoney 120 formats 120, while money 80 formats 80
                        // whatever totalMoney is.
                        totalMoneyFormat.set(MoneyUtils.format(oldApproveDetailsDoExpense.money == null ? oldApproveDetailsDoExpense.totalMoney : oldApproveDetailsDoExpense.money));
                        totalRemarkFormat.set(oldApproveDetailsDoExpense.remark);
                        approveExpenseDetailsAdapter.bindData(true, oldApproveDetailsDoExpense.expenseDetails);
                    }
                });
    }
}
