/*
 * Shows the details of an archive approval, with a tree of the archived files above the fields
 * that the base fragment and the view model fill in. When the view model is created, the fragment
 * also requests the file list for approveId on its own. The nested response is flattened by
 * getData into one list of tree nodes, and that list backs a tree adapter. Tapping a type-1 file
 * opens the image viewer, or falls back to the preview and download screen. The file request is
 * kept as a Disposable, which is released before a new request is made and again in onDestroy.
 */
package com.prinotra.alpha.module.approve.view.approvedetail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsArchiveApprovalBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.approve.common.treelist.ApproveDetailsOfArchiveApprovalFileListNode
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalFileListModel
import com.prinotra.alpha.module.approve.view.adapter.ApproveDetailsFilesTreeAdapter
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForArchiveApprovalVM
import com.prinotra.alpha.module.document.model.IImageSeafile
import com.prinotra.alpha.module.other.FilePreviewActivity
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.utils.SFileManager
import com.prinotra.alpha.view.BottomNestedScrollView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * @description：审批 归档审批审批详情按
 */
class ApproveDetailsForArchiveApprovalFragment : ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsArchiveApprovalBinding, ApproveDetailsForArchiveApprovalVM>(), ISenceTitleStatistic {

    // 所有请求回来的数据
    private val fileRoots = ArrayList<ApproveDetailsOfArchiveApprovalFileListNode<ApproveDetailsOfArchiveApprovalFileListModel>>()

    /**
     * Handle to the file-list request, kept so the request can be cancelled before it is replaced
     * and when the fragment is destroyed.
     */
    private var fileTreeDisposable: Disposable? = null

    companion object {
        /**
         * Puts both ids in the arguments Bundle under the keys "approveId" and "approveType",
         * which become the approveId and approveType this fragment reads later.
         */
        fun newInstance(approveType: Long,
                        approveId: Long): ApproveDetailsForArchiveApprovalFragment {
            return ApproveDetailsForArchiveApprovalFragment().apply {
                arguments = Bundle().apply {
                    putLong("approveId", approveId)
                    putLong("approveType", approveType)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateViewModel(): ApproveDetailsForArchiveApprovalVM? {
        // Cancels any earlier file request first, so that two subscriptions never feed the tree at
        // once.
        fileTreeDisposable?.dispose()
        fileTreeDisposable = RetrofitServiceFactory
                .getApproveApiService()
                .archiveApprovalFileDetailsObservable(approveId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResEntitySimpleFunction())
                .subscribe {
                    // A null body leaves the tree unset.
                    if (it != null) {
                        // Flattens the nested response into one list that the tree adapter can
                        // show.
                        var fileModel = getData(it)
                        binding?.fileTreeRv?.apply {
                            layoutManager = LinearLayoutManager(context)
                            // The literal 5 is handed to the adapter unchanged.
                            adapter = ApproveDetailsFilesTreeAdapter(this, context, fileModel, 5).apply {
                                setOnTreeNodeClickListener { node, position ->
                                    val entity = (node.data as ApproveDetailsOfArchiveApprovalFileListModel)
                                    // Only entries whose type is 1 react to a tap; a tap on any
                                    // other entry does nothing.
                                    if (entity.type == 1) {
                                        val imageAttachments = ArrayList<IImageSeafile>()
                                        imageAttachments.add(entity)
                                        // The image viewer is tried first. If jumpImagePage
                                        // returns false, the same entity is opened in the preview
                                        // and download screen instead, with the same 9.
                                        if (!SFileManager.jumpImagePage(context, imageAttachments, entity, 9)) {
                                            FilePreviewActivity.launchPreviewFallDownload(context, entity, 9, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

        // Passes this fragment as the IAddCustomFieldsCallback, so the view model can push custom
        // field views back into this screen.
        return ApproveDetailsForArchiveApprovalVM(context, approveType, approveId, this)
    }

    override fun getNestedScrollView(): BottomNestedScrollView? {
        return binding?.bottomNestedScrollView
    }

    override fun onDestroy() {
        // Disposing here stops a late response from touching the binding after the fragment is
        // gone.
        fileTreeDisposable?.dispose()
        fileTreeDisposable = null
        super.onDestroy()
    }

    // 循环全部的请求数据，打平结构
    fun getData(list: List<ApproveDetailsOfArchiveApprovalFileListModel>): List<ApproveDetailsOfArchiveApprovalFileListNode<ApproveDetailsOfArchiveApprovalFileListModel>> {
        // Walks the list depth-first, adding each parent before its children. An item with path
        // "/" and name "A" gets the strings "/A/" and "-1". Its child with path "/A/" and name "b"
        // gets "/A/b/" and "/A/", so the second string of the child equals the first string of its
        // parent.
        list.forEach {
            if (it.path == "/") {
                fileRoots.add(ApproveDetailsOfArchiveApprovalFileListNode(it.path + it.name + "/", "-1", it, it.name))
            } else {
                fileRoots.add(ApproveDetailsOfArchiveApprovalFileListNode(it.path + it.name + "/", it.path, it, it.name))
            }

            if (!it.children.isNullOrEmpty()) getData(it.children)
        }
        // Returns the shared fileRoots field itself, which holds every node added so far across
        // all calls.
        return fileRoots
    }

    // 统计用的页面标题
    override fun getSensorTitle(): String {
        // Page title reported for statistics.
        return getString(R.string.sence_project_finish_Archive_detail)
    }
}
