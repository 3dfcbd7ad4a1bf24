/*
 * Backs the case-library screen. It loads the root catalog from CasesRepository, keeps it in
 * caseListData and feeds its children to caseAdapter, and each adapter data change is counted into
 * fileNum. Refresh, load-more and retry from the refresh view model, and every upload and delete,
 * end in a fresh queryCatalog whose result replaces both the cached catalog and the adapter list.
 * Uploads read the root id from caseListData, so a load started by init must have finished before
 * any upload. Row clicks may open a preview, and child clicks are handed to observers through
 * clickMenuCatalog.
 */
package com.prinotra.cases.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.cases.databinding.ItemMyCaseBinding
import com.prinotra.alpha.provider.http.AlphaClient
import com.prinotra.alpha.provider.model.CaseUploadForDocumentEntry
import com.prinotra.alpha.provider.util.FileUtils
import com.prinotra.architecture.adapter.DataChangeAdapterObserver
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.architecture.adapter.OnItemClickListener
import com.prinotra.cases.model.CasesDocumentRequestEntity
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.model.DeleteFileEntity
import com.prinotra.cases.model.DocumentVo
import com.prinotra.cases.source.CasesRepository
import com.prinotra.cases.view.activity.CasePreviewActivity
import com.prinotra.cases.view.adapter.MyCaseAdapter
import com.prinotra.cases.view.adapter.OnChildClickListener
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.pelrofen.base.ScannerKingManage
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xxf.arch.utils.ToastUtils
import com.xxf.arch.viewmodel.XXFViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale

class MyCaseVM(context: Application) : XXFViewModel(context), OnItemClickListener<ItemMyCaseBinding, CataLog, MyCaseItemVM>,
    OnChildClickListener {

    /**
     * Root catalog from the latest queryCatalog result, and the parent id for every upload
     * request. It is null until the first load completes.
     */
    private var caseListData: CataLog? = null

    var titleVM: AlphaTitleVM = AlphaTitleVM()

    var caseAdapter: MyCaseAdapter = MyCaseAdapter()

    /**
     * Holds the catalog whose child view was clicked, so the screen can observe it and react.
     */
    var clickMenuCatalog: MutableLiveData<CataLog> = MutableLiveData()

    /**
     * Item count of caseAdapter, set by the observer that init registers whenever the adapter data
     * changes.
     */
    var fileNum: MutableLiveData<Int> = MutableLiveData()


    /**
     * Drives the refresh layout. Refresh, retry and load-more all reload through getCaseData.
     */
    var alphaRefreshStateVM: AlphaRefreshStateRecyclerviewVM =
        object : AlphaRefreshStateRecyclerviewVM() {

            override fun onRetryClick() {
                getCaseData(true)
            }

            override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
                return caseAdapter
            }

            override fun onLoadmore(refreshlayout: RefreshLayout) {
                getCaseData(false)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                getCaseData(true)
            }

        }

    /**
     * The lifecycle binding ties the subscription to this view model's lifecycle.
     */
    fun getCaseData(isRefresh: Boolean) {


        // queryCatalog takes no page argument, so load-more fetches the whole catalog again.
        // Each result replaces the list and caseListData, which the upload
        // methods rely on for the root id.
        CasesRepository.getInstance().queryCatalog()
            .compose(rxLifecycleObserver.bindToLifecycle())
            .compose(AlphaStateRecyclerViewTransformer(alphaRefreshStateVM))
            .subscribe {
                caseListData = it
                caseAdapter.bindData(true, it.children)
            }
    }

    /**
     * Starts the first load and wires the adapter: row clicks go to onItemClick, child clicks go
     * to onChildClickListener, and data changes update fileNum.
     */
    fun init() {
        getCaseData(true)
        caseAdapter.setOnItemClickListener(this)
        caseAdapter.setOnItemChildClickListener(this)
        caseAdapter.registerAdapterDataObserver(object : DataChangeAdapterObserver() {
            override fun updateUI() {
                fileNum.value = caseAdapter.getDataSize()
            }
        })

    }

    /**
     * Only publishes the catalog; position is not used.
     */
    override fun onChildClickListener(cataLog: CataLog, position: Int) {
        clickMenuCatalog.value = cataLog
    }

    /**
     * Opens CasePreviewActivity only when the row's status has bit 8 set. For example, status 9 (8
     * + 1) opens the preview and status 4 does nothing. A null view or adapter ignores the click.
     */
    override fun onItemClick(
        adapter: PrinoTraBindingAdapter<ItemMyCaseBinding, CataLog, MyCaseItemVM>?,
        holder: PrinoTraBindingViewHolder<ItemMyCaseBinding, CataLog, MyCaseItemVM>?,
        itemView: View?,
        index: Int
    ) {
        if (itemView != null && adapter != null) {
            // bit 8 of the status marks a previewable catalog
            if ((adapter.data[index]!!.status and 8) > 0) {
                CasePreviewActivity.launch(itemView.context, adapter.data[index], true)
            }

        }
    }


    /**
     * Builds one CasesDocumentRequestEntity that targets the root catalog id and carries the
     * string "token " followed by the AlphaClient file token. It uploads that request and then
     * reloads the catalog.
     */
    fun upLoadCaseFromDocument(
        entryList: List<CaseUploadForDocumentEntry>,
        pb: AlphaProgressHUDTransformer<CataLog>
    ) {
        Observable.just(entryList)
            .map { selectFileList ->
                val documentVoList = ArrayList<DocumentVo>()
                for (e in selectFileList) {
                    val fileName = e.fileName
                    val pathName = e.pathName
                    val repo = e.repo
                    val documentVo = DocumentVo(fileName, pathName, repo)
                    documentVoList.add(documentVo)
                }
                // request is set only when caseListData and its id are both non-null. Otherwise
                // the !! below throws, and the stream errors before any upload.
                var request: CasesDocumentRequestEntity? = null
                if (caseListData != null) {
                    caseListData?.id?.let {
                        CasesDocumentRequestEntity(
                            it,
                            documentVoList, String.format("token %s", AlphaClient.getSFileToken())
                        ).let {
                            request = it
                        }
                    }
                }
                request!!
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                CasesRepository.getInstance().uploadFromDocument(it)
            }
            .doOnNext {
                // Only the first child's errorMsg is checked. A non-empty message becomes the HUD
                // notice text, and the stream still goes on to reload the catalog.
                if (it.children.isNotEmpty()) {
                    if (!TextUtils.isEmpty(it.children[0].errorMsg)) {
                        pb.successNotice = it.children[0].errorMsg
                    }
                }
            }
            .flatMap {
                CasesRepository.getInstance().queryCatalog()
            }
            .subscribeOn(Schedulers.io())
            .compose(pb)
            .compose(rxLifecycleObserver.bindToLifecycle())
            .compose(AlphaStateRecyclerViewTransformer(alphaRefreshStateVM))
            .subscribe {
                caseListData = it
                caseAdapter.bindData(true, it.children)
            }
    }

    /**
     * Uploads the chosen local files one at a time under the root catalog.
     */
    fun upLoadCaseFromFile(pathList: List<String>?, pb: AlphaProgressHUDTransformer<CataLog>) {

        val fileFormatList: MutableList<String> = mutableListOf(
            "pdf",
            "doc",
            "docx"
        )
        // A null or empty selection only shows a toast saying that file selection failed.
        if (pathList == null || pathList.isEmpty()) {
            ToastUtils.showToast(application, "文件选择失败")
        } else {
            val vm = this
            Observable.fromIterable(pathList)
                .filter {
                    // A path is kept only if the type name FileUtils reports for it, lowercased,
                    // is pdf, doc or docx. A rejected path sets the HUD notice to say that only
                    // PDF and Word are supported; a reported "PDF" lowercases to "pdf" and passes.
                    if (!fileFormatList.contains(
                            FileUtils.getFileTypeNameForPath(it).lowercase(
                                Locale.getDefault()
                            )
                        )
                    ) {
                        pb.successNotice = "案例库仅支持PDF和WORD格式"
                    }
                    fileFormatList.contains(
                        FileUtils.getFileTypeNameForPath(it).lowercase(
                            Locale.getDefault()
                        )
                    )
                }

                .subscribeOn(AndroidSchedulers.mainThread())
                .map {
                    // The path is resolved through FileUtils against the application before the
                    // File is built.
                    val fileResulute = FileUtils.resolveFilePath(vm.application, it)
                    File(fileResulute)
                }

                .flatMap { file ->
                    caseListData?.let {
                        it.id?.let {
                            CasesRepository.getInstance().fileUpload(file, it)
                        }
                    }
                }

                .filter {
                    // Keeps a response only if its first child has no errorMsg. A failed upload
                    // puts its message in the HUD notice and gets no reload, while a response with
                    // no children passes.
                    if (it.children.isNotEmpty()) {
                        if (!TextUtils.isEmpty(it.children[0].errorMsg)) {
                            pb.successNotice = it.children[0].errorMsg
                        }
                        TextUtils.isEmpty(it.children[0].errorMsg)
                    } else {
                        true
                    }
                }

                .flatMap {
                    // One reload runs for each accepted file, so three files give three
                    // queryCatalog calls, each replacing the list.
                    CasesRepository.getInstance().queryCatalog()
                }
                .subscribeOn(Schedulers.io())
                .compose(rxLifecycleObserver.bindToLifecycle())
                .compose(pb)
                .compose(AlphaStateRecyclerViewTransformer(alphaRefreshStateVM))
                .subscribe {
                    caseListData = it
                    caseAdapter.bindData(true, it.children)
                    //设置完成后进行退出扫描页面
                    ScannerKingManage.getInstance().finishAllActivity()
                }
        }

    }


    /**
     * Follows the same flow as upLoadCaseFromFile for scanner output. Each path is wrapped
     * directly in a File, with no format check and no path resolving.
     */
    fun upLoadCaseFromScanner(data: List<String>?, pb: AlphaProgressHUDTransformer<CataLog>) {
        Observable.fromIterable(data)
            .map { return@map File(it) }

            .flatMap { file ->
                caseListData?.let {
                    it.id?.let {
                        CasesRepository.getInstance().fileUpload(file, it)
                    }
                }
            }

            .filter {
                // As in upLoadCaseFromFile, a first-child errorMsg sets the HUD notice and drops
                // that file's reload.
                if (it.children.isNotEmpty()) {
                    if (!TextUtils.isEmpty(it.children[0].errorMsg)) {
                        pb.successNotice = it.children[0].errorMsg
                    }
                    TextUtils.isEmpty(it.children[0].errorMsg)
                } else {
                    true
                }
            }
            .map { arrayListOf(it.id) }

            .flatMap {
                CasesRepository.getInstance().queryCatalog()
            }

            .subscribeOn(Schedulers.io())
            .compose(rxLifecycleObserver.bindToLifecycle())
            .compose(pb)
            .compose(AlphaStateRecyclerViewTransformer(alphaRefreshStateVM))
            .subscribe {
                caseListData = it
                caseAdapter.bindData(true, it.children)
                //设置完成后进行退出扫描页面
                ScannerKingManage.getInstance().finishAllActivity()
            }
    }

    /**
     * Deletes a single catalog by sending a one-entry list to bulkDelete, then reloads. A null
     * catalog does nothing.
     */
    fun delete(cataLog: CataLog?, pb: AlphaProgressHUDTransformer<CataLog>) {
        cataLog?.let {
            Observable.just(cataLog)
                .map {
                    return@map arrayListOf(DeleteFileEntity(false, cataLog.id))
                }
                .flatMap {
                    CasesRepository.getInstance().bulkDelete(it)
                }

                .flatMap {
                    CasesRepository.getInstance().queryCatalog()
                }
                .compose(rxLifecycleObserver.bindToLifecycle())
                .compose(pb)
                .compose(AlphaStateRecyclerViewTransformer(alphaRefreshStateVM))
                .subscribe {
                    caseListData = it
                    caseAdapter.bindData(true, it.children)
                }
        }

    }

}
