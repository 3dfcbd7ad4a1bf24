/*
 * Uploads a list of local file paths to a case on the server, and first makes sure a case ID is
 * cached under "CID". If no CID is cached, it queries the case catalog, stores that catalog's id
 * and then uploads; otherwise it uploads straight away. Each path becomes a File and is sent
 * through CasesRepository.fileUpload, with a progress HUD on the main thread. Results whose first
 * child carries an error message are dropped and the message is shown. Once every upload has
 * finished and at least one passed, it shows a toast, calls ScannerKingManage.finishAllActivity
 * and notifies the listener.
 */
package com.prinotra.cases.serviceimp

import android.content.Context
import android.text.TextUtils

import com.prinotra.alpha.provider.service.FileImportToCaseService
import com.prinotra.alpha.provider.util.CacheUtils
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.source.CasesRepository
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.pelrofen.base.ScannerKingManage
import com.xxf.arch.utils.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * 文件导入案件
 */
class FileImportToCase : FileImportToCaseService{
    /**
     * Nothing to set up, because the class holds no fields.
     */
    override fun init(context: Context?) {
    }
    //扫描件上传案件
    override fun caseUploadFromScanner(context: Context, pathList: List<String>?, listener: FileImportToCaseService.OnUploadCompleteListener) {
        // getStringData falls back to "", so a missing key and an empty stored value both take the
        // query branch.
        if (TextUtils.isEmpty(CacheUtils.getCache(context).getStringData("CID", ""))) {
            // Uploading waits until the CID has been stored, because upLoadFileToCase reads the
            // CID back from the cache rather than taking it as an argument.
            CasesRepository.instance.queryCatalog().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { cataLog: CataLog ->
                        //存储案件ID
                        CacheUtils.getCache(context).putData("CID", cataLog.id)
                        //上传文件
                        if (pathList != null) {
                            // If pathList is null, the CID is still fetched and cached, but
                            // nothing is uploaded and the listener is not called.
                            upLoadFileToCase(context, pathList, listener)
                        }
                    }
        } else {
            //上传文件
            if (pathList != null) {
                upLoadFileToCase(context, pathList, listener)
            }
        }
    }
    /*
    * 上传文件到案件
    * */
    private fun upLoadFileToCase(context: Context, pathList: List<String>, listener: FileImportToCaseService.OnUploadCompleteListener) {
        // The transformer is kept in a variable so that the filter below can replace its success
        // text.
        val hub = AlphaProgressHUDTransformer<CataLog>(AlphaActionHelper(context), "上传中", "上传失败", "上传成功")
        // flatMap lets the uploads overlap, so results may arrive in any order; the CID is read
        // from the cache for each file.
        Observable.fromIterable(pathList)
                .map { File(it) }
                .flatMap { file: File -> CasesRepository.instance.fileUpload(file, CacheUtils.getCache(context).getStringData("CID", "")) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(hub)
                .filter(object : Predicate<CataLog> {
                    override fun test(it: CataLog): Boolean {
                        // A result with no children counts as a success and is kept.
                        if (it.children.isNotEmpty()) {
                            val catalog = it.children[0]
                            if (!TextUtils.isEmpty(catalog.errorMsg)) {
                                // The error message replaces the HUD's success notice, so the user
                                // sees the server's error text.
                                hub.setSuccessNotice(catalog.errorMsg)
                            }
                            // Only results whose first child has an empty errorMsg are kept; for
                            // example, with 3 files and one error, toList receives 2 items.
                            return TextUtils.isEmpty(catalog.errorMsg)
                        } else {
                            return true
                        }
                    }

                })
                .toList()
                .subscribe { cataLogs: List<CataLog> ->
                    // Runs once per batch, after every upload has finished.
                    if (cataLogs.isNotEmpty()) {
                        // If every upload was filtered out, no toast is shown and the listener is
                        // never called.
                        ToastUtils.showToast(context, "上传成功")
                        ScannerKingManage.getInstance().finishAllActivity()
                        listener.onUpLoadCompleteListener()
                    }
                }
    }
}
