/*
 * Loads the data for a file-borrow approval detail page. On each resume it fetches the borrowing
 * details, then their attachments, and fills the applicant, matter name, matter number, remark and
 * owning team into observable fields. It also passes the custom field definitions to the callback,
 * which builds their views.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @description：审批 文件借阅审批详情按
 */

class ApproveDetailsForFileBorrowVM(context: Context?,
                                    approveType: Long,
                                    approveId: Long,
                                    addCustomFieldsCallback: IAddCustomFieldsCallback?)
    : ApproveBaseListDetailsViewModel(context, approveType, approveId, addCustomFieldsCallback) {
    //备注
    var remark = ObservableField<String>()
    //用户信息
    var applicantName = ObservableField<String>()
    /**
     * Name of the related matter, taken from matterName.
     */
    var projectForName = ObservableField<String>()
    var projectNum = ObservableField<String>()
    /**
     * Team the request belongs to, taken from belong on the outer model rather than from approDo.
     */
    var projectForTeam = ObservableField<String>()


    @SuppressLint("CheckResult")
    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        // Repeats the fetch on every resume. The details call and the attachments call are
        // chained, and errors are shown through ErrorNoticeTransformer.
        getArchiveArchiveFileBorrowing(approveId)
                .flatMap { details -> getAttachments(details) }
                .compose(ErrorNoticeTransformer())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model ->
                    if (model != null) {
                        // When approDo is null, the applicant, matter and remark fields keep their
                        // old values.
                        model.approDo?.let {
                            applicantName.set(it.startUserName)
                            projectForName.set(it.matterName)
                            projectNum.set(it.matterNo)
                            remark.set(it.remark)
                        }
                        // Custom fields and the team are set even when approDo is null, because
                        // only a null model skips them.
                        addCustomFieldsCallback.addCustomFieldViews(model.fieldsDtos, model.fileModels)
                        projectForTeam.set(model.belong)
                    }
                }
    }
}
