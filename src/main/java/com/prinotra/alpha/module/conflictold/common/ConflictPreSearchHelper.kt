/*
 * Builds file uploads from a local path or a content URI, sends a keyword search, and picks which
 * screen opens for a matter id, using the conflict and Alpha API services. Network calls use
 * RxJava: work runs on the io scheduler and results arrive on the main thread. Both upload methods
 * check the file name first, then build a stream body and a key, and return null instead of an
 * Observable when a check or the body fails, so callers must handle null. jumpMatterOrApprove asks
 * for approval info first and falls back to the private jumpProjectDetail, which chains a
 * permission query and a project detail request.
 */
package com.prinotra.alpha.module.conflictold.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.document.common.utils.SFileNameFilter
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.conflictold.model.ConflictDetail
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity
import com.prinotra.alpha.provider.http.function.ResEntityListFunction
import com.prinotra.alpha.provider.model.ResEntity
import com.prinotra.alpha.provider.model.ResponseEntity
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.FileUtils
import com.prinotra.alpha.document.common.utils.ImageUtils
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.alpha.utils.UriUtils
import com.prinotra.api.RequestUtils
import com.prinotra.api.ResponseException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.URLEncoder
import java.util.UUID

import okhttp3.RequestBody

import util.ViewUtils

class ConflictPreSearchHelper {

    companion object {

        /**
         * Extra key under which postPreSearchData passes the file path to the result screen.
         */
        const val PARAM_FILE_PATH = "param_file_path"

        /**
         * Companion state is shared by every instance and is mutable; no method in this class
         * reads or writes these lists or the flag below.
         */
        var conflictDetailsList: ArrayList<ConflictDetail> = ArrayList()
        var activityList: ArrayList<FragmentActivity> = ArrayList()

        val sFilterList = arrayListOf(
            3,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            14,
            16
        )
        val sFilter2List = arrayListOf(
            5,
            7,
            8,
            9,
            10,
            12,
            16
        )

        var allFlag = "default"
    }

    /**
     * 上传文件
     */
    fun uploadConflictPreSearchFile(filePath: String): Observable<ResponseEntity<FileModel>>? {

        // For a content URI the name is its last path segment, or a random UUID when that is
        // empty. For a plain path the File name is used even when the file is missing, since that
        // case only shows a toast. The name is null only when building the File throws.
        val fileName: String? = if (filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            val name = uri.lastPathSegment
            if (TextUtils.isEmpty(name)) {
                UUID.randomUUID().toString()
            } else {
                name
            }
        } else {
            try {
                val file = File(filePath)
                if (!file.exists()) {
                    ToastUtils.showShort("文件不存在")
                }
                file.name
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        //校验文件名是否有效
        if (fileName != null) {
            // A null name skips both checks and the upload goes on. The filter's callback may show
            // its own toast before the general one.
            if (!SFileNameFilter.checkFileNameIsLegal(fileName) { str -> ToastUtils.showShort(str) }) {
                ToastUtils.showShort("文件名不合法")
                return null
            }
            if (StringUtils.isOverLength(fileName, 80)) {
                ToastUtils.showShort("文件名不能超过80个字符")
                return null
            }
        }
        // Both start null. In the content branch, a failure before the body is assigned leaves
        // requestBody null, which ends in the null return below.
        var key: String? = null
        var requestBody: RequestBody? = null
        if (filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            try {
                // The body is built from bytes read through a file descriptor opened with the
                // application context, not an Activity.
                val fd = UriUtils.get_N_FileDescriptor(
                    BaseApplication.getApplication(),
                    uri
                )
                requestBody = RequestUtils.createStreamBody(FileUtils.fileDescriptor2Byte(fd))
                // requestBody is already set before this line, so if the `!!` throws on a null
                // segment, the catch leaves an empty key and the upload is still sent.
                key = URLEncoder.encode(
                    uri.lastPathSegment!!,
                    "UTF-8"
                )
                // Encoding an empty segment gives an empty string, which is replaced with a random
                // UUID.
                if (TextUtils.isEmpty(key)) {
                    key = UUID.randomUUID().toString()
                }

            } catch (e: Exception) {
                key = ""
            }

        } else {
            var file = File(filePath)
            //选中的如果是图片 先处理。 比如  takephoto 拍照后 有的手机会旋转
            val newFilePath = ImageUtils.checkAndRotateBitmapDegree(filePath)
            if (newFilePath != null) {
                file = File(newFilePath)
            }
            requestBody = RequestUtils.createStreamBody(file)
            key = file.name
        }
        if (requestBody == null) {
            return null
        }
        val filesBodyMap = HashMap<String, RequestBody>()
        // The map holds exactly one part, keyed through createStreamKey.
        filesBodyMap[RequestUtils.createStreamKey(key, true)] = requestBody
        // The Observable is returned without being subscribed, so the caller chooses the
        // schedulers and starts the upload.
        return RetrofitServiceFactory.getNewConflictApiService()
            .uploadConflictLocalFile(filesBodyMap)
    }


    /**
     * 上传冲突检索文件
     */
    fun uploadConflictAttachmentFile(filePath: String): Observable<ResponseEntity<FileModel>>? {

        // Uses the same name checks and body building as uploadConflictPreSearchFile. Only the
        // endpoint differs, and this one also takes the file name as a separate argument.
        val fileName: String? = if (filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            val name = uri.lastPathSegment
            if (TextUtils.isEmpty(name)) {
                UUID.randomUUID().toString()
            } else {
                name
            }
        } else {
            try {
                val file = File(filePath)
                if (!file.exists()) {
                    ToastUtils.showShort("文件不存在")
                }
                file.name
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        //校验文件名是否有效
        if (fileName != null) {
            if (!SFileNameFilter.checkFileNameIsLegal(fileName) { str -> ToastUtils.showShort(str) }) {
                ToastUtils.showShort("文件名不合法")
                return null
            }
            if (StringUtils.isOverLength(fileName, 80)) {
                ToastUtils.showShort("文件名不能超过80个字符")
                return null
            }
        }
        var key: String? = null
        var requestBody: RequestBody? = null
        if (filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            try {
                val fd = UriUtils.get_N_FileDescriptor(
                    BaseApplication.getApplication(),
                    uri
                )
                requestBody = RequestUtils.createStreamBody(FileUtils.fileDescriptor2Byte(fd))
                key = URLEncoder.encode(
                    uri.lastPathSegment!!,
                    "UTF-8"
                )
                if (TextUtils.isEmpty(key)) {
                    key = UUID.randomUUID().toString()
                }

            } catch (e: Exception) {
                // As in the other upload, a failure after the body is built leaves an empty key,
                // and the request is still made.
                key = ""
            }

        } else {
            var file = File(filePath)
            //选中的如果是图片 先处理。 比如  takephoto 拍照后 有的手机会旋转
            val newFilePath = ImageUtils.checkAndRotateBitmapDegree(filePath)
            if (newFilePath != null) {
                file = File(newFilePath)
            }
            requestBody = RequestUtils.createStreamBody(file)
            key = file.name
        }
        if (requestBody == null) {
            return null
        }
        val filesBodyMap = HashMap<String, RequestBody>()
        filesBodyMap[RequestUtils.createStreamKey(key, true)] = requestBody
        // `fileName!!` relies on the name lookup above having returned a value.
        return RetrofitServiceFactory.getNewConflictApiService()
            .uploadConflictPreLookLocalFile(fileName!!, filesBodyMap)
    }

    /**
     * 以搜索词重新检索，结果页以 requestCode 打开
     */
    fun postPreSearchData(words: List<String>, activity: Activity, cls: Class<*>, requestCode: Int, filePath: String?) {
        val params = hashMapOf<String, Any>()
        // Words are joined with commas, so ["a", "b"] gives "a,b".
        params["keyword"] = words.joinToString(",")
        // The transform replaces each word with the fixed label and uses the default ", "
        // separator, so two words give two labels: "自定义搜索词, 自定义搜索词".
        params["keywordType"] = words.joinToString { "自定义搜索词" }
        RetrofitServiceFactory.getNewConflictApiService().getKeyword(params)
            .map(ResponseEntitySimpleNullFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The unwrapped response goes in as SEARCH_KEY_WORD, and filePath (possibly null)
                // goes in under PARAM_FILE_PATH. The result comes back to the calling activity
                // under requestCode.
                activity.startActivityForResult(Intent(activity, cls).apply {
                    putExtra(ConflictResultActivity.SEARCH_KEY_WORD, it)
                    putExtra(PARAM_FILE_PATH, filePath)
                }, requestCode)
            }, {
                // Any failure of the request or of the launch appears as a short toast.
                ToastUtils.showShort((it as? ResponseException)?.message ?: it.message)
            })
    }

    /**
     * A non-empty approval id opens the approval detail when hasReadRight is set, and shows a
     * no-permission toast otherwise. An empty id, a null id or a null result goes on to
     * jumpProjectDetail. Because map comes after observeOn, the unwrapping also runs on the main
     * thread.
     */
    fun jumpMatterOrApprove(
        context: Context,
        matterId: String,
        matterName: String
    ) {
        //审批权限
        if (ViewUtils.isFastClick())
            // The whole request chain runs only when isFastClick returns true. Errors from the
            // request or the handler are shown as a toast by the error consumer.
            RetrofitServiceFactory
                .getNewConflictApiService()
                .getApprovalInfo(matterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResponseEntitySimpleNullFunction())
                .subscribe({ t ->

                    t?.let {
                        // When id is null this inner let yields null, so the outer let yields null
                        // and the elvis below calls jumpProjectDetail. A non-null id yields Unit
                        // and skips the elvis.
                        it.id?.let { id ->
                            if (id.isNotEmpty()) {
                                // Both id and approType are converted with toLong. A non-numeric
                                // value throws inside onNext and ends in the error
                                // consumer.
                                if (it.hasReadRight) {
                                    // The approval type and id are passed as Long values, with the
                                    // constant 1 as the second argument.
                                    ApproveDetailsActivity.launch(
                                        context,
                                        1,
                                        it.approType.toLong(),
                                        id.toLong()
                                    )
                                } else {
                                    ToastUtils.showShort("您无权限查看该项目审批，请联系管理员设置")
                                }
                            } else {
                                jumpProjectDetail(
                                    context,
                                    matterId, matterName
                                )
                            }
                        }
                    } ?: jumpProjectDetail(
                        context,
                        matterId, matterName
                    )

                }, {
                    ToastUtils.showShort((it as? ResponseException)?.message ?: it.message)
                })
    }

    /**
     * The project detail request starts only after the permission list arrives, so both results
     * are at hand for the checks below.
     */
    private fun jumpProjectDetail(
        context: Context,
        matterId: String,
        matterName: String
    ) {
        RetrofitServiceFactory.getAlphaApiService()
            .permissionQueryObservable(LoginInfoUtils.getLoginUserId(), "MAT", matterId)
            .map(ResEntityListFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                RetrofitServiceFactory.getAlphaApiService()
                    .projectDetail(matterId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe({ entity ->
                        val detail = entity.result
                        // A null result shows the server's message instead.
                        if (null == detail) {
                            ToastUtils.showShort(entity.message)
                        } else {
                            // Status "6" is checked first and blocks opening whatever the
                            // permissions are. Otherwise the list must contain the
                            // "MAT:matter.matterSelf:enter" string. Failures of this inner
                            // request, including indexing an empty result, go to the empty error
                            // consumer and show nothing.
                            if (detail[0].status == "6") {
                                ToastUtils.showShort("该项目无法在移动端打开，请到网页端查看")
                            } else if (
                                list.contains("MAT:matter.matterSelf:enter")
                            ) {
                                ProjectDetailActivity.launch(
                                    context, matterId, matterName, false
                                )
                            } else {
                                ToastUtils.showShort("您暂无权限查看此项目，请联系管理员")
                            }
                        }
                    }, {})
            }, {
                // This consumer covers only failures of the permission query.
                ToastUtils.showShort((it as? ResponseException)?.message ?: it.message)
            })
    }
}
