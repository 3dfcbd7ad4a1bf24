/*
 * Loads a generic approval's form fields by id on each resume and adds common and custom-field
 * attachments through getAttachments. It then passes the fields and files to the custom-fields
 * callback on the main thread. Errors are routed through ErrorNoticeTransformer before the
 * lifecycle binding.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ApproveDetailsForCustomVM extends ApproveBaseListDetailsViewModel {

    public ApproveDetailsForCustomVM(Context context, long approveType, long approveId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, approveType, approveId, addCustomFieldsCallback);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);

        // The id is turned into a string because formFields takes one. The seal model it returns
        // satisfies getAttachments' bound on ApproveDetailsWrapEntity.
        formFields(approveId + "")
                .flatMap(new Function<ApproveDetailsOfSealModel, ObservableSource<ApproveDetailsOfSealModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfSealModel> apply(ApproveDetailsOfSealModel approveDetailsWrapEntity) throws Exception {
                        return getAttachments(approveDetailsWrapEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ErrorNoticeTransformer<ApproveDetailsOfSealModel>())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ApproveDetailsOfSealModel>() {
                    @Override
                    public void accept(ApproveDetailsOfSealModel approveDetailsOfSealModel) throws Exception {
                        //如果有自定义属性, 添加
                        addCustomFieldsCallback.addCustomFieldViews(approveDetailsOfSealModel.fieldsDtos, approveDetailsOfSealModel.getFileModels());
                    }
                });
    }
}
