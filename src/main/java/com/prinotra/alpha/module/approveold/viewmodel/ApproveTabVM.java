/*
 * Loads the list of approval types on resume and keeps it for batch approval, where only approvals
 * of the same type can be handled together. A retry flag makes the load repeat on later resumes
 * until one succeeds. After a success the list is not requested again for this instance.
 * getApproveTypeList returns null until the first success. The batch action delegate and the
 * isSelectable flag are held here for other code to use.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.module.approveold.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.utils.CollectionsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description
 * <p>
 * 审批Tab切换的Vm
 */
public class ApproveTabVM extends ApproveRepository {
    //可否能批量
    public ObservableBoolean isSelectable = new ObservableBoolean();

    //审批类型列表（用于批量审批，同类型审批才能够）
    private ArrayList<ApproveTypeEntity> approveTypeList;

    //传进来的批量审批实现接口
    private IBatchActionChild iBatchActionChild;

    //请求审批列表失败，重试标记
    private boolean getApproveFailed = true;

    public ApproveTabVM(Context context) {
        super(context);
    }

    /**
     * 设置代理对象
     *
     * @param iBatchActionChild
     */
    public void setiBatchActionChild(IBatchActionChild iBatchActionChild) {
        this.iBatchActionChild = iBatchActionChild;
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // getApproveFailed starts as true, so the first resume loads. It becomes false only on
        // success and true again on error, so each later resume retries until a load succeeds.
        if (getApproveFailed) {
            // Results arrive on the main thread, and the subscription ends with the lifecycle.
            getApproveTypes()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getApproveFailed = true;
                        }
                    })
                    .subscribe(new Consumer<List<ApproveTypeEntity>>() {
                        @Override
                        public void accept(List<ApproveTypeEntity> approveTypeEntities) throws Exception {
                            getApproveFailed = false;
                            // CollectionsUtils turns the result into an ArrayList to match the
                            // getter's return type.
                            approveTypeList = CollectionsUtils.asArrayList(approveTypeEntities);
                        }
                    });
        }
    }

    public ArrayList<ApproveTypeEntity> getApproveTypeList() {
        return approveTypeList;
    }
}
