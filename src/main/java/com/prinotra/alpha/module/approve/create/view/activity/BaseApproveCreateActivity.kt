/*
 * Base screen for filling in and submitting a new approval request of one type. The companion
 * launch picks a concrete subclass by type id and passes the id and display name as extras. The
 * title-bar action adds the view model's extra fields to its request data as JSON and passes it to
 * the flow-selection screen. Every picker result (activity result, fragment result, gallery or
 * camera callback) goes to the field entity keyed by event_fieldId, which must be set before the
 * picker opens; the onResult extension then stores the chosen items or uploads a file and appends
 * the returned FileModel. Top-level extensions show attachment-source dialogs and open file,
 * gallery or camera pickers only after the needed permission is granted.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView

import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.ApproveConfig
import com.prinotra.alpha.document.common.utils.SFileNameFilter
import com.prinotra.alpha.module.approve.create.extension.generateRequestCode
import com.prinotra.alpha.module.approve.create.extension.getAppIdByType
import com.prinotra.alpha.module.approve.create.extension.getContentByArray
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.viewmodel.BaseApproveCreateViewModel
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.document.view.dialogfragment.SeaFileSelectDialogFragment
import com.prinotra.alpha.provider.OnFragmentResultListener
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.alpha.utils.UriUtils
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.architecture.util.JsonUtils
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.IAlphaTitleVM
import com.prinotra.ui.binding.activity.AlphaBaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.UUID
import android.Manifest
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.provider.util.PrivacyPermission
import com.prinotra.alpha.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import io.reactivex.functions.Consumer

/**
 * Subclasses supply the layout binding and a view model extending BaseApproveCreateViewModel;
 * results from dialog fragments reach this class through OnFragmentResultListener and follow the
 * same routing as activity results.
 */
open class BaseApproveCreateActivity<B : ViewDataBinding, V : BaseApproveCreateViewModel> : AlphaBaseActivity<B,V>(), OnFragmentResultListener {

    companion object {
        const val   APPROVE_TYPE_NAME = "approve_type_name" //审批名称
        const val   APPROVE_TYPE_ID = "approveTypeId" //审批类型

        const val ACTION_FINISH_CREATE_APPROVE_ACTIVITY = "action_finish_create_approve_activity"

        /**
         * Any type id other than the four listed opens CustomApproveCreateActivity with the
         * caller's name; for the four special types the caller's name is discarded and replaced by
         * a fixed string resource, e.g. APPROVE_TYPE_SEAL always shows alpha_approve_create_seal.
         */
        fun launch(
            context: Context,
            approveTypeId: Long,
            approTypeName: String
        ) {
            var clazz: Class<*> = CustomApproveCreateActivity::class.java
            var approveTypeName = approTypeName
            if (approveTypeId == ApproveConfig.APPROVE_TYPE_SEAL) {
                clazz = SealApproveCreateActivity::class.java
                approveTypeName = context.getString(R.string.alpha_approve_create_seal)
            } else if (approveTypeId == ApproveConfig.APPROVE_TYPE_INVOICE) {
                clazz = InvoiceApproveCreateActivity::class.java
                approveTypeName = context.getString(R.string.alpha_approve_create_invoice)
            } else if (approveTypeId == ApproveConfig.APPROVE_TYPE_EXPENSE) {
                clazz = ExpenseApproveCreateActivity::class.java
                approveTypeName = context.getString(R.string.alpha_approve_create_expense)
            } else if (approveTypeId == ApproveConfig.APPROVE_TYPE_CONTRACT) {
                clazz = ContractApproveCreateActivity::class.java
                approveTypeName = context.getString(R.string.alpha_approve_create_contract)
            }
            val intent = Intent(context, clazz)
            intent.putExtra(APPROVE_TYPE_ID, approveTypeId)
            intent.putExtra(APPROVE_TYPE_NAME, approveTypeName)
            context.startActivity(intent)
        }

    }

    var action: CheckedTextView? = null
    /**
     * Falls back to 0 when the screen was started without the extra.
     */
    internal val approveTypeId by lazy { intent.getLongExtra(APPROVE_TYPE_ID, 0) }
    /**
     * Yields an empty string both when the extra is missing and when it is present but null, so
     * the title and view model never get null.
     */
    internal val approTypeName by lazy { if(intent.hasExtra(APPROVE_TYPE_NAME)) intent.getStringExtra(APPROVE_TYPE_NAME)?:"" else "" }

    /**
     * Key of the field whose picker was opened last; each result handler looks up vm.entityMap
     * with it, and a key with no entry leaves the result unhandled without any message.
     */
    internal var event_fieldId: String? = null

    val uploadFileRequestCode = 0x2713

    /**
     * Lazy so the same instance is registered in onCreate and unregistered in onDestroy; any local
     * broadcast of ACTION_FINISH_CREATE_APPROVE_ACTIVITY finishes this screen, whichever screen
     * sends it.
     */
    private val receiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                this@BaseApproveCreateActivity.finish()
            }
        }
    }

    /**
     * Does nothing when getExtraData returns null; otherwise apply adds the extra fields under
     * formFields to the object held in vm.requestData itself, and serializeNulls keeps null-valued
     * keys in the JSON handed to SelectApproveFlowActivity.
     */
    protected var alphaTitleVM: IAlphaTitleVM = object : AlphaTitleVM() {
        override fun onAlphaPageTitleActionClick(v: View?) {
            vm?.let { vm ->
                vm.getExtraData()?.let {
                    val gson = GsonBuilder().serializeNulls().create()
                    val postData = vm.requestData.apply {
                        add("formFields",it)
                    }
                    SelectApproveFlowActivity.launch(this@BaseApproveCreateActivity,approveTypeId, approTypeName, gson.toJson(postData))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the extra into the view model so it holds the same name as the title set below.
        vm?.approTypeName = approTypeName
        binding?.let {
            alphaTitleVM.setAlphaShowPageBackText(getString(R.string.alpha_approve_cancel))
            alphaTitleVM.setAlphaShowPageTitleBackIcon(0)
            alphaTitleVM.setAlphaPageTitleActionName(getString(R.string.alpha_approve_next))
            alphaTitleVM.setAlphaShowPageTitleAction(true)
            alphaTitleVM.setAlphaPageTitle(approTypeName)
        }
        // Looked up by the shared title layout id; if the layout has no titleAction view this
        // stays null and every later color change is skipped.
        action = binding?.root?.findViewById(com.prinotra.ui.R.id.titleAction)
        // Starts grey; nextEnableObserver later switches it to orange when checkSystemFields is
        // true. Only the color changes, so the action stays clickable either way.
        action?.setTextColor(Color.parseColor("#959595"))
        // Must stay paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(ACTION_FINISH_CREATE_APPROVE_ACTIVITY))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results with no Intent are dropped; the request code is forwarded
        // unchanged so the field entity's onResult chooses the branch.
        if (resultCode == RESULT_OK && data != null) {
            vm?.entityMap!![event_fieldId]?.onResult(requestCode, data.extras, data.data)
        }
    }



    /**
     * The check runs 200 ms later on the root view's queue rather than inside the callback.
     * checkRequiredToast is false only while checkSystemFields is read and is set back to true
     * afterward.
     */
    protected val nextEnableObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.root?.postDelayed({
                vm?.checkRequiredToast = false
                val checkSystemFields = vm?.checkSystemFields == true
                action?.setTextColor(Color.parseColor(if (checkSystemFields) "#ed6c00" else "#959595"))
                vm?.checkRequiredToast = true
            }, 200)
        }

    }


    /**
     * Returns at once on a null receiver. The field's own generated request code is tested first,
     * so it wins over the upload codes if they ever match. That branch reads the Serializable
     * under "ActivityResult", converts it to SelectableEntity items through JSON, and sets value
     * to their ids, props.selectable to the items (creating Props if needed) and content to the
     * text getContentByArray builds.
     */
    protected fun ApproveExtraFieldEntity?.onResult(
        requestCode: Int,
        data: Bundle?,
        uri: Uri?,
        localPath: String? = null
    ) {
        if (this == null) return
        if (requestCode == fieldId.generateRequestCode()) {
            val result = if (data == null) null else data.getSerializable("ActivityResult");
            val selectEntities = Gson().fromJson<ArrayList<SelectableEntity>>(
                JsonUtils.Gson2String(result),
                object : TypeToken<ArrayList<SelectableEntity>>() {}.type
            )
            value = selectEntities.map { it.id }
            if (props == null) {
                props = Props()
            }
            props?.selectable = ArrayList<Selectable>(selectEntities)
            content.set(selectEntities.getContentByArray())
        } else if (requestCode == ApproveConfig.REQUEST_CODE_SEAFILE_FILE_UPLOAD) {
            // files picked from the project documents
            val result = if (data == null) null else data.getSerializable("key_result_file_model")
            result as ArrayList<FileModel>
            // Project-document picks are already FileModel objects and are appended directly, with
            // no upload call.
            result.forEach { value ->
                this.observableArrayList.add(value)
            }
        } else if (requestCode == ApproveConfig.REQUEST_CODE_LOACL_FILE_UPLOAD) {
            // file picked from the system file chooser
            val result = UriUtils.getPath(this@BaseApproveCreateActivity, uri)
            // UriUtils.getPath can give an empty path when the URI cannot be resolved; that case
            // and a finishing activity both end the branch with no message.
            if (SystemUtils.isDestroyOrFinishing(this@BaseApproveCreateActivity) ||
                TextUtils.isEmpty(result)
            ) return

            // 30MB
            if (File(result).length() > 31457280L){
                // The limit above is 31457280 bytes = 30 × 1024 × 1024; a file of exactly that
                // size passes, one byte more shows this toast and nothing uploads.
                ToastUtils.showToast(application, "有文件大小超出30MB的限制")
                return
            }

            // The path is checked again in uploadFiles, which appends the uploaded FileModel to
            // this same entity.
            this@BaseApproveCreateActivity.uploadFiles(result!!, this , AlphaProgressHUDTransformer(AlphaActionHelper(this@BaseApproveCreateActivity), null, null, null))
        } else if (requestCode == ApproveConfig.REQUEST_CODE_LOACL_PIC_UPLOAD) {
            // local image from the album or the camera
            if(SystemUtils.isDestroyOrFinishing(this@BaseApproveCreateActivity)
                ||TextUtils.isEmpty(localPath)
            ) return
            // Gallery and camera picks carry their path in localPath instead of uri, so only that
            // argument is checked here.
            this@BaseApproveCreateActivity.uploadFiles(localPath!!, this , AlphaProgressHUDTransformer(AlphaActionHelper(this@BaseApproveCreateActivity), null, null, null))
        }
    }


    fun uploadFiles(
        filePath: String,
        fieldEntity: ApproveExtraFieldEntity,
        alphaProgressHUDTransformer: AlphaProgressHUDTransformer<FileModel>
    ) {
        var fileName: String? = null
        if (filePath.startsWith("content://")) {
            fileName = Uri.parse(filePath).lastPathSegment
            if (TextUtils.isEmpty(fileName)) {
                fileName = UUID.randomUUID().toString()
            }
        } else {
            try {
                val file = File(filePath)
                // A missing file shows a toast and the upload is not tried.
                if (!file.exists()) {
                    ToastUtils.showToast(getApplication(), "文件不存在")
                    return
                }
                fileName = file.name
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        if (fileName != null) {
            // The filter can show its own message through the lambda; when it returns false the
            // generic invalid-name toast is shown as well and the upload is not started.
            if (!SFileNameFilter.checkFileNameIsLegal(fileName) { content: String? ->
                    ToastUtils.showToast(
                            getApplication(),
                            content
                    )
                }) {
                ToastUtils.showToast(getApplication(), "文件名不合法")
                return
            }
            // StringUtils.isOverLength decides the limit of 80; the message is formatted with the
            // same 80.
            if (StringUtils.isOverLength(fileName, 80)) {
                ToastUtils.showToast(
                    getApplication(),
                    application.getString(R.string.sfile_length_limit_format, "80")
                )
                return
            }
        }

        // Nothing is uploaded when uploadApproveAttachment returns null. Otherwise the response is
        // unwrapped, bound to the activity lifecycle and to the progress transformer, and each
        // FileModel emitted on the main thread is appended to the field's list.
        ApproveRepository.instance.uploadApproveAttachment(filePath)
            ?.map(ResponseEntitySimpleFunction())
            ?.compose(rxLifecycleObserver?.bindToLifecycle())
            ?.compose(alphaProgressHUDTransformer)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { fileModel ->
                fieldEntity.observableArrayList.add(fileModel)
            }
    }

    /**
     * 拍照 跟 选择相册的回调
     */
    private val mOnHanlderResultCallback = object : GalleryFinal.OnHanlderResultCallback {

        // reqeustCode is ignored: every pick is sent as REQUEST_CODE_LOACL_PIC_UPLOAD with an
        // empty Bundle, and only the first photo's path is used.
        override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>?) {
            if (!resultList.isNullOrEmpty()) {
                vm?.entityMap!![event_fieldId]?.onResult(ApproveConfig.REQUEST_CODE_LOACL_PIC_UPLOAD, Bundle(), null, resultList[0].photoPath)
            }
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {

        }
    }




    /**
     * Dialog fragments report through a Bundle carrying its own "requestCode" (-1 when absent);
     * the same Bundle is passed on as data, so onResult reads "ActivityResult" or
     * "key_result_file_model" from it.
     */
    override fun onFragmentResult(result: Bundle?) {
        if (result == null) return
        val requestCode = result.getInt("requestCode", -1)
        vm?.entityMap!![event_fieldId]?.onResult(requestCode, result, null)
    }


    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }


    /**
     * Positions follow the list order: 0 project documents, 1 system file chooser, 2 album, 3
     * camera. Every path ends in onResult for the entity stored under event_fieldId.
     */
    fun showFileChooseDialog(activity: FragmentActivity,approveType:Long){
        val listOf = listOf("从项目文档中选取", "上传文件", "从相册选取", "拍照")
        BottomActionDialog(
            activity,
            null,
            listOf,
            { dialog: BottomActionDialog, _, _, _, position: Int ->
                dialog.dismiss()
                when(position){
                    0 -> {
                        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                        // With a fixed tag, any earlier picker is removed in the same transaction
                        // that shows the new one, so it replaces a previous instance under this
                        // tag.
                        val fragmentTag = "javaClass"
                        val oldFragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                        if (oldFragment != null) {
                            fragmentTransaction.remove(oldFragment)
                        }
                        // Uses the first element when the "matterId" field's value is a non-empty
                        // list, e.g. listOf("42") gives "42"; any other value type, or an empty
                        // list, gives null.
                        val matterId = when(val matterIdVal = vm?.entityMap!!["matterId"]?.value){
                            is List<*> -> if(matterIdVal.isNullOrEmpty()) null else matterIdVal[0] as String?
                            else -> null
                        }

                        // The same field's display text, passed as the fourth argument of
                        // newInstance.
                        val remark = vm?.entityMap!!["matterId"]?.content?.get()
                        val dialogFragment: SeaFileSelectDialogFragment = SeaFileSelectDialogFragment.newInstance(true, getAppIdByType(approveType), matterId, remark)
                        dialogFragment.show(fragmentTransaction, fragmentTag)
                    }
                    1 -> {
                        checkFilePermission(activity) { aBoolean: Boolean ->
                            if (aBoolean) {
                                SystemUtils.chooseFile(activity, ApproveConfig.REQUEST_CODE_LOACL_FILE_UPLOAD)
                            }
                        }
                    }
                    2 -> {
                        checkFilePermission(activity) { aBoolean: Boolean ->
                            if (aBoolean) {
                                selectSingleFromPhotos(mOnHanlderResultCallback)
                            }
                        }
                    }
                    3 -> {
                        checkCameraPermission(activity) { aBoolean: Boolean ->
                            if (aBoolean) {
                                // Editing and cropping are turned off, and the photo comes back
                                // through mOnHanlderResultCallback rather than onActivityResult.
                                GalleryFinal.openCamera(61000, FunctionConfig.Builder().setEnableEdit(false).setEnableCrop(false).build(), mOnHanlderResultCallback)
                            }
                        }
                    }
                }
            }
        ).show()
    }

}

/**
 * 弹出附件来源选择：项目文档、微信、本地文件、相册、拍照
 */
fun <T : FragmentActivity> T.showExpandFileChooseDialog(
    matterId: String? = null,
    matterName: String? = null,
    approveType: Long,
    mOnHanlderResultCallback: GalleryFinal.OnHanlderResultCallback
) {
    // Positions follow the list order: 0 project documents, 1 WeChat, 2 system file chooser, 3
    // album, 4 camera; the branches below are out of order but match by value. Unlike the member
    // dialog, the caller supplies matterId, matterName and the photo callback.
    BottomActionDialog(
        this,
        null,
        listOf(
            "从项目文档中选取",
            "从微信上传文件",
            "上传文件",
            "从相册选取",
            "拍照"
        )
    ) { dialog, adapter, holder, view, position ->
        dialog.dismiss()
        when (position) {
            0 -> {
                supportFragmentManager.apply {
                    beginTransaction().apply {
                        findFragmentByTag("javaClass")
                            ?.let {
                                remove(it)
                            }
                        SeaFileSelectDialogFragment.newInstance(
                            true,
                            getAppIdByType(approveType),
                            matterId,
                            matterName
                        )
                            .show(this, "javaClass")
                    }
                }
            }
            3 -> {
                checkFilePermission(this@showExpandFileChooseDialog) {
                    if (it) {
                        selectSingleFromPhotos(mOnHanlderResultCallback)
                    }
                }
            }
            4 -> {
                // The granted flag is not tested here, which changes nothing because
                // checkCameraPermission calls the consumer only after a grant.
                checkCameraPermission(this@showExpandFileChooseDialog) {
                    GalleryFinal.openCamera(
                        61000, FunctionConfig.Builder()
                            .setEnableEdit(false)
                            .setEnableCrop(false)
                            .build(), mOnHanlderResultCallback
                    )
                }

            }
            2 -> {
                checkFilePermission(this@showExpandFileChooseDialog) {
                    if (it) {
                        SystemUtils.chooseFile(this, ApproveConfig.REQUEST_CODE_LOACL_FILE_UPLOAD)
                    }
                }
            }
            1 -> {
                getWeixinAppInfoAndCallbackWeixinApp(this)
            }
        }
    }.show()
}

/**
 * 检查相机权限
 */
fun <T : FragmentActivity> T.checkCameraPermission(
    activity: FragmentActivity,
    consumer: Consumer<Boolean>
) {
    // The receiver T is not used; the activity argument runs the request. callback is set inside
    // apply before request() runs, so it is already in place when the answer arrives. The consumer
    // is called only on a grant and then always with true; a denial shows a toast instead.
    PrivacyPermission(activity).apply {
        callback = {
            if (it) {
                consumer.accept(it)
            } else {
                ToastUtils.showToast(activity, "请开启文件相机权限")
            }
        }
    }.request(
        "Alpha需要您的相机权限，若不同意，您将无法在Alpha内拍摄照片、视频",
        Manifest.permission.CAMERA
    )
}

/**
 * 检查文件读写权限
 */
fun <T : FragmentActivity> T.checkFilePermission(
    activity: FragmentActivity,
    consumer: Consumer<Boolean>
) {
    // Same flow as checkCameraPermission, for WRITE_EXTERNAL_STORAGE: the consumer runs only on a
    // grant, and a denial shows a toast.
    PrivacyPermission(activity).apply {
        callback = {
            if (it) {
                consumer.accept(it)
            } else {
                ToastUtils.showToast(activity, "请开启文件存储权限")
            }
        }
    }.request(
        "Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）",
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}

/**
 * Fetches the WeChat app id from the login repository, registers it through WXEntryActivity and
 * opens a mini program page. A null response, a null API or a missing WeChat app ends without
 * launching; errors are only logged.
 */
fun <T : FragmentActivity> T.getWeixinAppInfoAndCallbackWeixinApp(
    activity: FragmentActivity
) {
    UserRepositoryImpl().getLoginWeixinAppInfo().subscribe({
        if (it == null) {
            return@subscribe
        }
        val api = WXEntryActivity.registerApp(activity, it.appId);
        // 将该app注册到微信
        if (api == null || !api.isWXAppInstalled) {
            com.blankj.utilcode.util.ToastUtils.showShort("请先安装微信")
            return@subscribe
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        // The query opens the mini program's index page, tells it to jump to its upload page and
        // passes the logged-in user id; nothing from that page comes back through this method.
        req.path =
            "pages/index/index?jumpPage=/pages/upload-for-app/upload-for-app&uploadType=appMatterDelete&jumpWithOptions=true&userId=${LoginInfoUtils.getLoginUserId()}"  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }, {
        LogUtils.d(it.toString())
    })
}

/**
 * 相册选择一个文件
 */
private fun <T : FragmentActivity> T.selectSingleFromPhotos(callback: GalleryFinal.OnHanlderResultCallback) {

    // Single-selection gallery with editing and cropping off; results go to the given callback,
    // which is why the member callback reads only resultList[0].
    GalleryFinal.openGallerySingle(
        61001, FunctionConfig.Builder()
            .setEnableEdit(false)
            .setEnableCrop(false)
            .build(), callback
    )
}
