/*
 * Shows the user's case list and lets them add cases from three sources: the document picker
 * service, the system multi-file chooser, or a camera scanner. The title bar's second action opens
 * bottomDialog unless the login is a trial, and each choice there ends in a MyCaseVM upload call
 * wrapped in a progress HUD transformer. Tapping a case sets vm.clickMenuCatalog, whose observer
 * opens itemMenuDialog. Its entries preview, rename or open deleteDialog, and all of them act on
 * that same current value. onCreate binds the title VM, initialises the VM and then registers the
 * observers.
 */
package com.prinotra.cases.view.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.cases.R
import com.prinotra.alpha.cases.databinding.ActivityMyCasesBinding
import com.prinotra.alpha.cases.databinding.ItemFooterCaseBinding
import com.prinotra.alpha.provider.model.CaseUploadForDocumentEntry
import com.prinotra.alpha.provider.service.CommonService
import com.prinotra.alpha.provider.service.SelectFileFromDocumentService
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.provider.util.StringUtils
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.cases.view.Dialog.CommonDialog
import com.prinotra.cases.vm.MyCaseVM
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.activity.AlphaBaseActivity
import com.pelrofen.base.ScannerKingManage
import com.pelrofen.save.SaveScannerFileActivity
import com.xxf.arch.permission.FilePermissionTransformer
import com.xxf.arch.permission.XXFPermissions
import io.reactivex.functions.Consumer
import preview.AutoCropCustomPreviewActivity

class MyCaseActivity : AlphaBaseActivity<ActivityMyCasesBinding, MyCaseVM>() {
    /**
     * Request code for the multi-file chooser. onActivityResult matches on it to tell chooser
     * results apart from other returns.
     */
    val REQUEST_CODE_CHOOSE_FILE = 1
    /**
     * Built lazily on first use, so getString and the activity context are ready by then. The
     * listener picks the action by comparing the tapped text with the same resource strings used
     * to build the list and ignores position, so the list and the checks must use identical
     * strings.
     */
    val bottomDialog: CommonDialog by lazy {
        CommonDialog.Build().setItemList(
            listOf(
                getString(R.string.upload_case_from_deocment),
                getString(R.string.upload_case_from_file),
            getString(R.string.upload_case_from_scanner)
        ))
            .setOnTouchOutside(true)
            .setAutoDismiss(true)
            .setOnOnDialogItemClickListener(object : CommonDialog.OnDialogItemClickListener {
                override fun onItemClickListener(
                    position: Int,
                    itemStr: String
                ) {
                    if (StringUtils.equals(itemStr,getString(R.string.upload_case_from_deocment),false)) {
                        ARouter.getInstance().navigation(SelectFileFromDocumentService::class.java)
                            .showSelectFileDialog(this@MyCaseActivity,object :SelectFileFromDocumentService.OnSelectFileListener{
                                override fun onSelectFileListener(list: MutableList<CaseUploadForDocumentEntry>) {
                                    // The selected entries go straight to the VM. The HUD
                                    // transformer shows progress, failure and success messages
                                    // around the upload.
                                    vm?.upLoadCaseFromDocument(list,AlphaProgressHUDTransformer(AlphaActionHelper(this@MyCaseActivity),"上传中","上传失败","上传成功"))
                                }

                            })
                    }else if (StringUtils.equals(itemStr,getString(R.string.upload_case_from_file),false)) {
                        // The chooser is opened inside the permission callback, so it only starts
                        // once the permission request has emitted.
                        requestFilePermission {
                            SystemUtils.chooseMultFile(this@MyCaseActivity, REQUEST_CODE_CHOOSE_FILE)
                        }

                    }else if (StringUtils.equals(itemStr, getString(R.string.upload_case_from_scanner),false)) {
                        // The scanner needs the camera and both storage permissions. The intent is
                        // only built and started when the combined result is true, and a false
                        // result does nothing.
                        XXFPermissions(this@MyCaseActivity).request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).map { it }.subscribe {
                            if (it) {
                                // 进入扫描仪
                                val intent = Intent(
                                    this@MyCaseActivity,
                                    AutoCropCustomPreviewActivity::class.java
                                )

                                // The scanner activity reads these extras by string key, so each
                                // key must match what AutoCropCustomPreviewActivity expects. Most
                                // of the values that follow are colours, sizes or flags for its
                                // preview overlay.
                                intent.putExtra(
                                    "EXTRA_INIT_APPKEY",
                                    "YOUR_SCANNER_APP_KEY"
                                )// 初始化后台分配的键值
                                intent.putExtra(
                                    "EXTRA_BOOL_NEED_CROPIMAGE",
                                    true
                                ) //是否需要剪切。
                                intent.putExtra(
                                    "EXTRA_BOOL_NEED_PRECISE",
                                    false
                                )//是否需要精密整形。
                                intent.putExtra(
                                    "EXTRA_TITLE_UNNORMAL_COLOR",
                                    Color.RED
                                )//四角标志中两条线不满足条件的时候的颜色。
                                intent.putExtra(
                                    "EXTRA_TITLE_UNNORMAL_RECT_COLOR",
                                    0x66FFFFFF
                                )//四角标志中两条线中间矩形区域不满足条件的时候的颜色。
                                intent.putExtra(
                                    "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR",
                                    Color.RED
                                )//预览框中四角框不满足条件的时候的颜色。
                                intent.putExtra(
                                    "EXTRA_PREVIEW_RECT_NORMAL_COLOR",
                                    Color.WHITE
                                )//预览框中四角框满足条件的时候的颜色。
                                intent.putExtra(
                                    "EXTRA_SCREEN_PREVIEW_BACK_COLOR",
                                    0x99000000.toInt()
                                )//背景灰度颜色值。
                                intent.putExtra(
                                    "EXTRA_TITLE_TEXT_SIZE",
                                    18
                                )
                                intent.putExtra(
                                    "EXTRA_PREVIEW_RECT_STROKSIZE",
                                    2
                                )//设置四个矩形边框线的宽度大小。
                                intent.putExtra(
                                    "EXTRA_INIT_BOOL_OPEN_SHAKE",
                                    false
                                )//设置是否开启抖动。
                                intent.putExtra(
                                    "EXTRA_INIT_SHAKE_FLAG_VALUE",
                                    200
                                )
                                startActivity(intent)
                                // Registered on SaveScannerFileActivity once the scanner has been
                                // started. When the save step calls it with its result, every
                                // scanner screen is closed first and the result is then uploaded
                                // through the VM.
                                SaveScannerFileActivity.setListener {
                                    // 关闭扫描仪的所有界面
                                    ScannerKingManage.getInstance().finishAllActivity()
                                    vm?.upLoadCaseFromScanner(it, AlphaProgressHUDTransformer(
                                        AlphaActionHelper(this@MyCaseActivity),"上传中","上传失败","上传成功"))
                                }
                            }
                        }
                    }

                }
            })
            .create()
    }

    /**
     * Per-case menu. Like bottomDialog, it dispatches on item text instead of position.
     */
    val itemMenuDialog: CommonDialog by lazy {
        CommonDialog.Build()
            .setItemList(
                listOf(
                    getString(R.string.check_original),
                    getString(R.string.str_rename),
                    getString(R.string.str_delete)
                )
            )
            .setOnTouchOutside(true)
            .setAutoDismiss(true)
            .setOnOnDialogItemClickListener(object : CommonDialog.OnDialogItemClickListener {
                override fun onItemClickListener(
                    position: Int,
                    itemStr: String
                ) {
                    if (StringUtils.equals(itemStr, getString(R.string.check_original),false)) {
                        // clickMenuCatalog holds the case last tapped in the list. If its value is
                        // null, preview and rename do nothing.
                        vm?.clickMenuCatalog?.value?.let {
                            CasePreviewActivity.launch(this@MyCaseActivity, it,false)
                        }
                    }else if(StringUtils.equals(itemStr, getString(R.string.str_rename),false)){
                        vm?.clickMenuCatalog?.value?.let {
                            CaseRenameActivity.launch(this@MyCaseActivity, it)
                        }
                    }else if (StringUtils.equals(itemStr, getString(R.string.str_delete),false)) {
                        // Delete is not performed here. It only opens the confirmation dialog,
                        // which does the work.
                        this@MyCaseActivity.showFragmentDialog(deleteDialog)
                    }
                }
            }).create()
    }


    /**
     * Its single item is the confirm button, so any tap on an item triggers the delete.
     */
    val deleteDialog: CommonDialog by lazy {
        CommonDialog.Build().setTitle(getString(R.string.case_delete_confirm))
            .setItemList(
                listOf(
                    getString(R.string.confirm)
                )
            )
            .setOnTouchOutside(true)
            .setAutoDismiss(true)
            .setOnOnDialogItemClickListener(object : CommonDialog.OnDialogItemClickListener {
                override fun onItemClickListener(
                    position: Int,
                    itemStr: String
                ) {
                    // Passes the currently selected case, which may be null, to the VM's delete.
                    vm?.run {
                        vm?.delete(vm?.clickMenuCatalog?.value, AlphaProgressHUDTransformer(AlphaActionHelper(this@MyCaseActivity), "删除中", "删除失败", "删除成功"))
                    }
                }
            }).create()

    }


    val alphaTitleVM: AlphaTitleVM by lazy {
        object : AlphaTitleVM() {
            override fun onAlphaPageTitleActionClick2(v: View) {

                // Trial accounts get a toast and never see the upload choices.
                val isTrial = LoginInfoUtils.getIsTrial()
                if (isTrial) {
                    ToastUtils.showShort("此功能暂无试用，请微信联系工作人员，开通全部功能试用")
                    return
                }
                this@MyCaseActivity.showFragmentDialog(bottomDialog)
            }
        }.apply {
            setAlphaPageTitle(getString(R.string.alpha_case_my_case))
            setAlphaPageTitleActionIcon2(ContextCompat.getDrawable(this@MyCaseActivity,R.mipmap.header_icon_add))
            setAlphaShowPageTitleAction2(true)
        }
    }

    /**
     * Inflated with the adapter's RecyclerView as parent for layout params but not attached. The
     * adapter attaches it through addFooter.
     */
    val footerBinding:ItemFooterCaseBinding by lazy {
        ItemFooterCaseBinding.inflate(LayoutInflater.from(this@MyCaseActivity),vm?.caseAdapter?.recyclerView,false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title VM is bound before the VM is initialised and before the observers are
        // registered.
        binding?.titleVm = alphaTitleVM
        vm?.init()
        observe()
    }

    private fun observe() {
        // Every new value, including re-selecting the same case, reopens the item menu.
        vm?.clickMenuCatalog?.observe(this) {
            this@MyCaseActivity.showFragmentDialog(itemMenuDialog)
        }
        vm?.fileNum?.observe(this){
            // The footer is added only while the adapter has none, so repeated count updates reuse
            // the one footer and just refresh its text.
            if (vm?.caseAdapter?.footerCount==0) {
                vm?.caseAdapter?.addFooter(footerBinding)
            }
            // For example, a count of 3 shows "3  个文件".
            footerBinding.tvFooterNum.text = "$it  个文件"
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Chooser results are uploaded only on RESULT_OK. A cancelled chooser uploads nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_FILE &&resultCode == RESULT_OK) {
            // The Intent is parsed by CommonService into the list of files handed to the VM.
            val service = ARouter.getInstance().navigation(CommonService::class.java)
            vm?.upLoadCaseFromFile(service.resolveFileChooseResult(data),AlphaProgressHUDTransformer(AlphaActionHelper(this), "上传中", "上传失败", "上传成功"))
        }else if(requestCode==0){
            // Any return with request code 0 reloads the case data with true, whatever its result
            // code.
            vm?.getCaseData(true)
        }
    }

    /**
     * Asks for write-storage permission and passes the outcome through FilePermissionTransformer
     * before it reaches the caller's consumer.
     */
    fun requestFilePermission(consumer: Consumer<Boolean>) {
        XXFPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .compose(FilePermissionTransformer(this))
            .subscribe(consumer)
    }
}
