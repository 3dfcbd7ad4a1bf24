/*
 * Fetches the seal approval details on each resume and copies their fields into observable strings
 * that the layout binds to. The response is narrowed to its nested details object, and errors go
 * through ErrorNoticeTransformer. Results are delivered on the main thread, so setting the
 * observable fields updates the bound views there. The request uses the inherited approveId, which
 * the constructor passes to the base class.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approveold.model.OldApproveDetailsDoSeal;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveBaseListDetailsViewModel;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Description
 * <p>
 * 用印审批详情构造业务显示的数据类
 */
public class ApproveDetailsForSealVM extends ApproveBaseListDetailsViewModel {
    public ApproveDetailsForSealVM(Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
    }

    //回显的文档类型
    public ObservableField<String> documentTypeName = new ObservableField<>();

    //回显的印章类型
    public ObservableField<String> sealTypeName = new ObservableField<>();

    //回显的份数
    public ObservableField<String> sealNum = new ObservableField<>();

    //回显的项目
    public ObservableField<String> projectName = new ObservableField<>();

    //回显的备注
    public ObservableField<String> sealRemarks = new ObservableField<>();

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Because the request runs on every resume, the fields are filled again each time the
        // screen comes back to the front.
        getApproveDetailsOfSeal(approveId)
                .map(new Function<ApproveDetailsOfSealModel, OldApproveDetailsDoSeal>() {
                    @Override
                    public OldApproveDetailsDoSeal apply(ApproveDetailsOfSealModel approveDetailsOfSealModel) throws Exception {
                        // If getApproDo returns null, RxJava's map fails with a
                        // NullPointerException, so the error goes to the transformer and the
                        // consumer is not called.
                        return approveDetailsOfSealModel.getApproDo();
                    }
                })
                .compose(new ErrorNoticeTransformer<OldApproveDetailsDoSeal>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OldApproveDetailsDoSeal>() {
                    @Override
                    public void accept(OldApproveDetailsDoSeal approveDetailsOfSeal) throws Exception {
                        documentTypeName.set(approveDetailsOfSeal.docType);
                        sealTypeName.set(approveDetailsOfSeal.sealType);
                        // copies is turned into text with String.valueOf, so for example 3 becomes
                        // "3". The other fields are set exactly as received, including null.
                        sealNum.set(String.valueOf(approveDetailsOfSeal.copies));
                        documentTypeName.set(approveDetailsOfSeal.docType);
                        projectName.set(approveDetailsOfSeal.matterName);
                        sealRemarks.set(approveDetailsOfSeal.remark);
                    }
                });
    }
}
