package com.prinotra.alpha.module.approve.create.view.activity

import android.Manifest
import androidx.fragment.app.FragmentActivity

import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.module.approve.create.extension.getAppIdByType
import com.prinotra.alpha.module.document.view.dialogfragment.SeaFileSelectDialogFragment
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.provider.util.PrivacyPermission
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.alpha.wxapi.WXEntryActivity
import com.prinotra.architecture.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import io.reactivex.functions.Consumer

/**
 * 弹出附件来源选择：项目文档、微信、本地文件、相册、拍照
 */
fun <T : FragmentActivity> T.showExpandFileChooseDialog(
    matterId: String? = null,
    matterName: String? = null,
    approveType: Long,
    mOnHanlderResultCallback: GalleryFinal.OnHanlderResultCallback
) {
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
        // Positions follow the list order above (0 project docs, 1 WeChat, 2 upload file, 3 album,
        // 4 camera), not the branch order, so reordering the labels means renumbering these
        // branches.
        when (position) {
            0 -> {
                supportFragmentManager.apply {
                    beginTransaction().apply {
                        // Any dialog still attached under the same tag is removed in this
                        // transaction, so only one selector is ever shown. The tag must match the
                        // one passed to show().
                        findFragmentByTag("javaClass")
                            ?.let {
                                remove(it)
                            }
                        SeaFileSelectDialogFragment.newInstance(
                            true,
                            approveType.getAppIdByType(),
                            matterId,
                            matterName
                        )
                            .show(this, "javaClass")
                    }
                }
            }
            3 -> {
                // The storage permission is requested before the gallery opens. On denial only a
                // toast appears and nothing opens.
                checkFilePermission(this@showExpandFileChooseDialog) {
                    if (it) {
                        selectSingleFromPhotos(mOnHanlderResultCallback)
                    }
                }
            }
            4 -> {
                checkCameraPermission(this@showExpandFileChooseDialog) {
                    // The camera uses 61000 and the gallery uses 61001 as request codes, so a
                    // shared result callback can tell the two sources apart.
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
                        // 20001 is the request code for the picked file. It must stay distinct
                        // from the gallery and camera codes.
                        SystemUtils.chooseFile(this, 20001)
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
    PrivacyPermission(activity).apply {
        // The consumer runs only when permission is granted. A denial shows a toast and the
        // consumer is never called.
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

fun <T : FragmentActivity> T.getWeixinAppInfoAndCallbackWeixinApp(
    activity: FragmentActivity
) {
    // A null app info ends silently. A failed request is only logged, so the user sees no message
    // in either case.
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
        // The path opens the upload page and passes the logged-in user id as a query parameter.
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

    GalleryFinal.openGallerySingle(
        61001, FunctionConfig.Builder()
            .setEnableEdit(false)
            .setEnableCrop(false)
            .build(), callback
    )
}
