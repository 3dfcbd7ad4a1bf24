/*
 * Collects a free-text remark of up to 500 characters and a list of uploaded attachments for a
 * conflict pre-look screen. The host activity calls notifyFragmentUpdate with
 * TYPE_SHOW_CHOICE_FILE_FRAGMENT, which opens a bottom dialog with five sources: documents, the
 * system file picker, the scanner, the gallery and the camera. Each source ends in one of three
 * upload methods. Each of those shows the loading dialog, runs the upload on the io scheduler,
 * then appends every returned entity to mAdapter on the main thread. mRemake is kept in step with
 * the edit text by a TextWatcher, and fileIds is built from mAdapter's items, so the adapter's
 * data list is the single record of attached files.
 */
package com.prinotra.alpha.module.conflictold.view.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ConflictPreLookRemarkFragmentLayoutBinding
import com.prinotra.alpha.document.common.utils.CustomLengthFilter
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.view.activity.checkFilePermission
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.view.activity.ConflictPreLookActivity
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictPreLookAttachmentAdapter
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictPreLookRemarkViewModel
import com.prinotra.alpha.module.document.model.FolderDocumentEntity
import com.prinotra.alpha.module.document.view.dialogfragment.SeaFileSelectDialogFragment
import com.prinotra.alpha.module.jssdk.ChooseDocumentListener
import com.prinotra.alpha.utils.UriUtils
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.ui.binding.AlphaBaseBindingFragment
import com.pelrofen.base.ScannerKingManage
import com.pelrofen.save.SaveScannerFileActivity
import com.permissionx.guolindev.PermissionX
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import preview.AutoCropCustomPreviewActivity

/**
 * Binding fragment whose base class supplies the layout binding, the view model, initView, the
 * loading dialog helpers and notifyFragmentUpdate.
 */
class ConflictPreLookRemarkFragment: AlphaBaseBindingFragment<ConflictPreLookRemarkFragmentLayoutBinding,ConflictPreLookRemarkViewModel>() {

    //文件列表
    val mAdapter by lazy { ConflictPreLookAttachmentAdapter("delete") }

    //fileIds
    val fileIds by lazy { mAdapter.data.joinToString(",") {
        // Each attachment contributes its id, and the ids are joined with commas, so ids 7 and 9
        // give "7,9"; the lazy block runs once, on first read, over whatever the adapter holds at
        // that moment.
        it.id
    } }

    //备注
    var mRemake: String = ""

    /**
     * When the fragment is attached, the view model is built from the host activity; otherwise the
     * base result is cast, so the base must return this view model type.
     */
    override fun onCreateViewModel(): ConflictPreLookRemarkViewModel {
        return activity?.let { ConflictPreLookRemarkViewModel(it) }
            ?: super.onCreateViewModel() as ConflictPreLookRemarkViewModel
    }

    /**
     * Passed to GalleryFinal for both the gallery and the camera; results come back through the
     * callback object given with each call, so the code is never compared here.
     */
    private val REQUEST_CODE_PICK_IMAGE: Int = 61003   //  从相册选择 拍照


    /**
     * Wires the remark field and the attachment list; runs after the binding and view model exist.
     */
    override fun initView(
        binding: ConflictPreLookRemarkFragmentLayoutBinding,
        vm: ConflictPreLookRemarkViewModel
    ) {
        super.initView(binding, vm)
        //remark
        binding.remarkEditText.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Fires after the 500-character filter below has trimmed the input, so mRemake and the
            // counter always reflect accepted text.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    mRemake = p0.toString()
                }
                // Shows the current length against the cap, e.g. 12 typed characters give
                // "12/500".
                binding.charCountTextView.text = "${p0?.length}/500"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        /**长度限制500字 */
        binding.remarkEditText.filters = arrayOf(CustomLengthFilter(500, "输入内容不能超过500字"))

        //file
        binding.attachmentRv.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                // The delete icon must be registered as a child click view, or the child click
                // listener below is never called for it.
                addChildClickViewIds(R.id.file_delete)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.file_delete) {
                        // Removes the row and notifies the list in one call; the attachment is
                        // gone from mAdapter.data, which is what fileIds reads.
                        removeAt(position)
                    }
                }
            }
            // Attached after the click wiring, so the first rendered rows already respond to
            // delete.
            adapter = mAdapter
        }
    }

    /**
     * 单个文件自己添加
     * */
    fun uploadFileAndRefresh(filePath: String) {
        // Shown before the upload starts and dismissed in both the success and error branches.
        showPrinoTraLoadingDialog("")
        // The helper returns a nullable Observable; the safe-call chain below only subscribes when
        // one is returned.
        val observable = ConflictPreSearchHelper().uploadConflictAttachmentFile(filePath)
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.map(ResponseEntitySimpleNullFunction())?.subscribe({
                dismissPrinoTraLoadingDialog()
                mAdapter.addData(it)
            }, {
                dismissPrinoTraLoadingDialog()
                ToastUtils.showShort("上传失败")
            })
    }

    /**
     * Uploads several local paths and closes the loading dialog only after one result per path has
     * arrived, e.g. three paths dismiss it when indexTemp reaches 3.
     */
    fun uploadFilesAndRefresh(fileList: List<String>) {
        var indexTemp = 0
        showPrinoTraLoadingDialog("")
        // flatMap subscribes to all uploads at once, so results are added in the order the uploads
        // finish, not the order of fileList.
        Observable.just(fileList)
            .flatMapIterable { it }
            .flatMap {
                ConflictPreSearchHelper().uploadConflictAttachmentFile(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResponseEntitySimpleNullFunction())

            .subscribe({
                mAdapter.addData(it)
                LogUtils.d("适配器长度-----" + mAdapter.data.size)
                // Counts successful results only; the first error ends the whole stream through
                // the error branch, and items already added stay in the list.
                indexTemp++
                if (indexTemp == fileList.size) {
                    dismissPrinoTraLoadingDialog()
                }
            }, {
                dismissPrinoTraLoadingDialog()
                ToastUtils.showShort("上传失败")
            })
    }
    //文档选择附件的点击事件
    fun uploadFiles(fileList: List<FolderDocumentEntity>) {
        // Copies picked documents into attachments; unlike the path-upload methods, the dialog is
        // closed in onComplete, which runs once after every copy has emitted.
        showPrinoTraLoadingDialog("")
        Observable.just(fileList)
            .flatMapIterable { it }
            .flatMap {
                // Each picked document becomes one copy request, and all requests run concurrently
                // through flatMap.
                ApproveRepository().copyApproveAttachment(
                    12,
                    "${it.parent_dir + it.name}",
                    it.repoId,
                    it.id
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResponseEntitySimpleNullFunction())

            .subscribe({
                mAdapter.addData(it)
            }, {
                dismissPrinoTraLoadingDialog()
                ToastUtils.showShort("上传失败")
            }, {
                dismissPrinoTraLoadingDialog()
            })
    }
    //添加附件
    private fun showFileChooseDialog(activity: FragmentActivity) {
        // The order of these labels fixes the position numbers handled in the when block below: 0
        // documents, 1 file, 2 scan, 3 gallery, 4 camera.
        val list: MutableList<String> = mutableListOf(
            "从文档选取",
            "上传文件",
            "扫描文书",
            "从相册选择",
            "拍照"
        )

        // The dialog is dismissed before the chosen action starts, so permission prompts and
        // pickers open over the screen and not over the sheet.
        BottomActionDialog(activity, null, list) { bottomDialog, _, _, _, position ->
                bottomDialog.dismiss()
                when (position) {
                    0 -> {
                        //显示选择文件的弹窗
                        val transaction: FragmentTransaction =activity.supportFragmentManager.beginTransaction()
                        // Any earlier picker under the same tag is removed in the same transaction
                        // that shows the new one, so at most one stays under that tag.
                        val fragment = activity.supportFragmentManager.findFragmentByTag("javaClass")
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                        val fileSelectDialogFragment =
                            SeaFileSelectDialogFragment.newInstance(null, "", 10,  true)
                        fileSelectDialogFragment.setChooseResultListener(object :
                            ChooseDocumentListener<FolderDocumentEntity> {
                            // A null result, such as a cancelled selection, uploads nothing.
                            override fun onChooseResult(fileModels: List<FolderDocumentEntity>?) {
                                fileModels?.let {
                                    uploadFiles(it)
                                }
                            }
                        })
                        fileSelectDialogFragment.show(transaction, "javaClass")
                    }
                    1 -> {
                        // The picker is launched only when the shared permission check reports
                        // success.
                        requireActivity().checkFilePermission(requireActivity()) { permission ->
                            if (permission) {
                                val intent = Intent(Intent.ACTION_GET_CONTENT)
                                intent.type = "*/*" //任意格式类型
                                intent.addCategory(Intent.CATEGORY_OPENABLE)//可被打开
                                try {
                                    registerForActivityResult.launch(
                                        //Intent.createChooser()打开默认管理器
                                        Intent.createChooser(
                                            intent,
                                            "选择文件"
                                        )
                                    )
                                } catch (ex: ActivityNotFoundException) {
                                    ToastUtils.showShort("亲，木有文件管理器啊-_-!!")
                                }
                            }
                        }
                    }
                    2 -> {
                        // Scanning needs the camera plus storage read and write, and every one
                        // must be granted before the scanner opens.
                        val permissionList = mutableListOf<String>()
                        permissionList.add(Manifest.permission.CAMERA)
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        PermissionX.init(activity)
                            .permissions(permissionList)
                            .onExplainRequestReason { scope, deniedList ->
                                val message = "Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）"
                                scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝")
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // The extras configure the scanner screen's preview and title
                                    // display; their keys and values are read by that activity.
                                    val intent = Intent(activity, AutoCropCustomPreviewActivity::class.java)
                                    intent.putExtra("EXTRA_INIT_APPKEY", "YOUR_APP_KEY")
                                    intent.putExtra("EXTRA_BOOL_NEED_CROPIMAGE", true)
                                    intent.putExtra("EXTRA_BOOL_NEED_PRECISE", false)
                                    intent.putExtra("EXTRA_TITLE_UNNORMAL_COLOR", Color.RED)
                                    intent.putExtra("EXTRA_TITLE_UNNORMAL_RECT_COLOR", 0x66FFFFFF)
                                    intent.putExtra("EXTRA_PREVIEW_RECT_UNNORMAL_COLOR", Color.RED)
                                    intent.putExtra("EXTRA_PREVIEW_RECT_NORMAL_COLOR", -0x1)
                                    intent.putExtra("EXTRA_SCREEN_PREVIEW_BACK_COLOR", -0x67000000)
                                    intent.putExtra("EXTRA_TITLE_TEXT_SIZE", 18)
                                    intent.putExtra("EXTRA_PREVIEW_RECT_STROKSIZE", 2)
                                    intent.putExtra("EXTRA_INIT_BOOL_OPEN_SHAKE", false)
                                    intent.putExtra("EXTRA_INIT_SHAKE_FLAG_VALUE", 200)
                                    startActivity(intent)
                                    // The listener is set on SaveScannerFileActivity right after
                                    // the scanner starts and is called with the saved image paths.
                                    SaveScannerFileActivity.setListener { imgList ->
                                        ScannerKingManage.getInstance().finishAllActivity()
                                        imgList?.apply {
                                            imgList.forEach {
                                                // Each scanned page goes through its own single
                                                // upload, so every page shows and dismisses the
                                                // loading dialog on its own.
                                                uploadFileAndRefresh(it)
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort("请开启权限")
                                }
                            }

                    }
                    3 -> {
                        // Picking from the gallery asks for storage write permission only.
                        val permissionList = mutableListOf<String>()
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        PermissionX.init(activity)
                            .permissions(permissionList)
                            .onExplainRequestReason { scope, deniedList ->
                                val message = "Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）"
                                scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝")
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // Caps the gallery selection at 9 pictures.
                                    val functionConfig = FunctionConfig.Builder()
                                        .setMutiSelectMaxSize(9)
                                        .build()
                                    GalleryFinal.openGalleryMuti(REQUEST_CODE_PICK_IMAGE, functionConfig, object : GalleryFinal.OnHanlderResultCallback {
                                        override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>) {

                                            val imgList = mutableListOf<String>()
                                            resultList.forEach {
                                                imgList.add(it.photoPath)
                                            }

                                            // The picked paths go up as one batch, so the loading
                                            // dialog stays until every picture has a result.
                                            uploadFilesAndRefresh(imgList)

                                        }

                                        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
                                            Log.v("测试走的逻辑", "走了onHanlderFailure")
                                        }
                                    })
                                } else {
                                    ToastUtils.showShort("请开启文件存储权限")
                                }
                            }
                    }
                    4 -> {
                        val permissionList = mutableListOf<String>()
                        permissionList.add(Manifest.permission.CAMERA)
                        // The list always holds the camera permission at this point, so the
                        // request always runs.
                        if (permissionList.isNotEmpty()) {
                            PermissionX.init(activity)
                                .permissions(permissionList)
                                .onExplainRequestReason { scope, deniedList ->
                                    scope.showRequestReasonDialog(deniedList, getString(R.string.text_camera_request), "同意", "拒绝")
                                }
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        val functionConfig = FunctionConfig.Builder()
                                            .setMutiSelectMaxSize(9)
                                            .build()
                                        // Reuses the gallery configuration, and each photo
                                        // returned is uploaded on its own.
                                        GalleryFinal.openCamera(
                                            REQUEST_CODE_PICK_IMAGE,
                                            functionConfig,
                                            object : GalleryFinal.OnHanlderResultCallback {
                                                override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>) {
                                                    resultList.forEach {
                                                        uploadFileAndRefresh(it.photoPath)
                                                    }
                                                }

                                                override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
                                                    Log.v("测试走的逻辑", "走了onHanlderFailure")
                                                }
                                            }
                                        )
                                    } else {
                                        ToastUtils.showShort("请先开启系统相机/相册权限")
                                    }
                                }
                        }
                    }

                }
        }.show()
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires; launch in the file branch relies on this.
     */
    val registerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                // The returned content Uri is turned into a file path, because the upload helper
                // takes a path string.
                val path: String = UriUtils.getPath(context, intent?.data)
                uploadFileAndRefresh(path)
            }
        }

    /**
     * The host sends updates to its fragments; only a request aimed at this fragment with the
     * add-attachment type opens the chooser, and only while it is attached to an activity.
     */
    override fun notifyFragmentUpdate(targetFrgament: Fragment?, type: Int, inBundle: Bundle?) {
        super.notifyFragmentUpdate(targetFrgament, type, inBundle)
        if (targetFrgament is ConflictPreLookRemarkFragment) {
            when (type) {
                //添加附件
                ConflictPreLookActivity.TYPE_SHOW_CHOICE_FILE_FRAGMENT -> {
                    activity?.let { showFileChooseDialog(it) }
                }
            }
        }
    }

    companion object {

        const val LOCAL_FILE_UPLOAD = 89    //本地文件上传
    }
}
