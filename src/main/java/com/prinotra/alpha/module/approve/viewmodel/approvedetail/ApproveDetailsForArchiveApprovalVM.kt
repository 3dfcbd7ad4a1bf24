/*
 * Loads the data for an archive-approval detail page. On each resume it fetches the approval
 * details, then their attachments, and publishes the remark and the custom fields. It then makes a
 * second request for the electronic dossier of the matter. The dossier result fills the observable
 * name and icon fields and replaces modelData. electronicDossierOnClick reads modelData, so a tap
 * only opens a preview once the dossier has status 2.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.prinotra.alpha.R
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfElectronicDossierModel
import com.prinotra.alpha.module.other.FilePreviewActivity
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer
import com.prinotra.alpha.utils.FileUtils
import com.prinotra.architecture.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @description：审批 归档审批审批详情按
 */
class ApproveDetailsForArchiveApprovalVM(context: Context?,
                                         approveType: Long,
                                         approveId: Long,
                                         addCustomFieldsCallback: IAddCustomFieldsCallback?)
    : ApproveBaseListDetailsViewModel(context, approveType, approveId, addCustomFieldsCallback) {

    //备注
    var remark = ObservableField<String>()
    //电子卷宗
    var electronicDossierIcon = ObservableField<Int>()
    /**
     * File name of the dossier, used together with electronicDossierIcon.
     */
    var electronicDossierName = ObservableField<String>()
    // 电子卷宗
    var modelData = ApproveDetailsOfElectronicDossierModel()


    @SuppressLint("CheckResult")
    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        // Runs on every resume, so the details are fetched again each time the screen comes back.
        // Errors go through ErrorNoticeTransformer, and bindToLifecycle ends the stream together
        // with the component.
        getArchiveApprovalDetailsOfProjectChanged(approveId)
                .flatMap { details -> getAttachments(details) }
                .compose(ErrorNoticeTransformer())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model ->
                    model.approDo?.let {
                        // The matterId of the approval is the key for the separate dossier
                        // request.
                        getElectronicDossierData(it.matterId)
                        remark.set(it.remark)
                        // Hands the custom field definitions and file models to the fragment,
                        // which builds their views.
                        addCustomFieldsCallback.addCustomFieldViews(model.fieldsDtos, model.fileModels)
                    }
                }
    }

    /**
     * 电子卷宗
     */
    @SuppressLint("CheckResult")
    private fun getElectronicDossierData(matterId: String) {
        // Dossier request, also bound to the lifecycle and observed on the main thread.
        RetrofitServiceFactory
                .getApproveApiService()
                .archiveApprovalDetailsElectronicDossierObservable(matterId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResEntitySimpleFunction())
                .compose(bindToLifecycle())
                .subscribe {
                    if (it != null) {
                        // Replaces the model that electronicDossierOnClick checks.
                        modelData = it
                        electronicDossierName.set(it.fileName)
                        // Picks an icon from the file name, with the folder icon passed as the
                        // default.
                        electronicDossierIcon.set(FileUtils.getNewSFileIcon(it.fileName, R.mipmap.folder))
                    }
                }
    }

    /**
     * A tap previews the dossier only when its status is 2. Any other status, including the empty
     * model set before the response arrives, shows a toast saying the dossier is still being
     * generated.
     */
    fun electronicDossierOnClick() {
        if (modelData.status == 2) {
            FilePreviewActivity.launchPreviewFallDownload(context, modelData, 10, true)
        } else {
            ToastUtils.showToast(context, "电子卷宗生成中，请稍后再试")
        }
    }
}
