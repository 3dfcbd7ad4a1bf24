/*
 * Shows a project-restart approval: each resume calls getData with isRefresh true, which fetches
 * the details by approveId, chains getAttachments, passes errors through ErrorNoticeTransformer
 * and binds the stream to the lifecycle. On the main thread it sets the restart reason and then
 * hands the custom fields and files to addCustomFieldsCallback.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 启动项目
 */
public class ApproveDetailsForProjectRestartVM extends ApproveBaseListDetailsViewModel {
    /**
     * Reason text bound to the view, set from the model's reason on each delivered load.
     */
    public ObservableField<String> projectRestartReason = new ObservableField<>();

    public ApproveDetailsForProjectRestartVM(Context context, long approveId, long approveInstanceId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, approveId, approveInstanceId, addCustomFieldsCallback);
    }


    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        getData(true, false, false);
    }

    @Override
    public void getData(boolean isRefresh, boolean refreshView, boolean forceLoad) {
        // The base getData runs first, then this request; the three flags reach only the base
        // call, since the stream here does not read them.
        super.getData(isRefresh, refreshView, forceLoad);
        getApproveDetailsOfProjectRestart(approveId)
                .flatMap(new Function<ApproveDetailsOfProjectRestartModel, ObservableSource<ApproveDetailsOfProjectRestartModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfProjectRestartModel> apply(ApproveDetailsOfProjectRestartModel approveDetailsOfProjectBuildModel) throws Exception {
                        return getAttachments(approveDetailsOfProjectBuildModel);
                    }
                })
                .compose(new ErrorNoticeTransformer<ApproveDetailsOfProjectRestartModel>())
                .compose(this.<ApproveDetailsOfProjectRestartModel>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfProjectRestartModel>() {
                    @Override
                    public void accept(ApproveDetailsOfProjectRestartModel approveDetailsOfProjectBuildModel) throws Exception {
                        // No null checks here: the reason is set as returned, even if null, and
                        // the callback runs for every delivered model.
                        projectRestartReason.set(approveDetailsOfProjectBuildModel.reason);
                        addCustomFieldsCallback.addCustomFieldViews(approveDetailsOfProjectBuildModel.fieldsDtos,
                                approveDetailsOfProjectBuildModel.getFileModels());
                    }
                });
    }
}
