/*
 * Shows the reason for a project-restart approval. The reason is fetched on every resume, after
 * the base class has done its own loading.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ApproveDetailsForProjectRestartVM extends ApproveBaseListDetailsViewModel {

    public ObservableField<String> projectRestartReason = new ObservableField<>();

    public ApproveDetailsForProjectRestartVM(@NonNull Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
    }

    @Override
    public void onComponentLifecycleResume(@NonNull LifecycleOwner componentContext) {
        super.onComponentLifecycleResume(componentContext);
        // Reloads on each resume without the progress HUD. Errors are reported only through the
        // error-notice transformer.
        getData(true, false, false);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore, boolean showProgress) {
        // The base getData runs first with the same flags, then the restart reason is requested
        // separately.
        super.getData(isRefresh, isLoadMore, showProgress);

        Observable<ApproveDetailsOfProjectRestartModel> observable = getApproveDetailsOfProjectRestart(approveId);

        observable
                .compose(new ErrorNoticeTransformer<ApproveDetailsOfProjectRestartModel>())
                .subscribe(new Consumer<ApproveDetailsOfProjectRestartModel>() {
                    @Override
                    public void accept(ApproveDetailsOfProjectRestartModel approveDetailsOfProjectRestartModel) throws Exception {
                        // The reason is set as received, so a null reason clears the field.
                        projectRestartReason.set(approveDetailsOfProjectRestartModel.reason);
                    }
                });
    }
}
