/*
 * Shows an avatar or background image full screen and lets the user replace it. The source_type
 * extra sets the button label, the crop arguments, the upload endpoint and the statistics title.
 * The imageUrl extra sets the first image shown. The button opens a two-item sheet: the gallery
 * path asks for storage permission and returns through the launcher registered in initView, while
 * the camera path asks for camera permission and returns through a callback. Both paths end in
 * updateHeadImageOrBg, which compresses the cropped files, uploads them on the io scheduler, then
 * refreshes the view and the saved login info on the main thread.
 */
package com.prinotra.alpha.module.other.editprofile.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityLookBigImageBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.glide.GlideApp
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.AlphaImageCompressor
import com.prinotra.alpha.utils.FileUtils
import com.prinotra.alpha.utils.GlideEngine
import com.prinotra.alpha.utils.ImageFileCropEngine
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.api.RequestUtils
import com.prinotra.api.ResponseException
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.RequestBody

/**
 * Implements ISenceTitleStatistic so getSensorTitle can report which of the two editing screens is
 * open.
 */
class LookBigImageActivity : BaseBindingActivity<ActivityLookBigImageBinding>(),
    ISenceTitleStatistic {

    /**
     * Read from the intent once, on first access; null and empty both fall back to the default
     * avatar resource, even when the screen is editing a background.
     */
    private val mImageUrl: String? by lazy {
        intent.getStringExtra("imageUrl")
    }
    /**
     * Holds every upload subscription so onDestroy can dispose any still in flight.
     */
    private val mDisposables = CompositeDisposable()
    override fun initView(savedInstanceState: Bundle?) {
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here rather than when the gallery is opened.
        launcherResult = createActivityResultLauncher()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initDataBinding(binding: ActivityLookBigImageBinding) {
        // Any value other than TYPE1 or TYPE2, including a missing extra, leaves the button label
        // as the layout sets it.
        val sourceType = intent.getStringExtra(TYPE)
        when (sourceType) {
            TYPE1 -> {
                binding.updateBigImage.text = "更换头像"
            }

            TYPE2 -> {
                binding.updateBigImage.text = "更换背景图"
            }
        }
        if (mImageUrl.isNullOrEmpty()) {
            binding.lookBigPhotoview.setImageResource(R.mipmap.avatar_default_80)
        } else {
            // 图片取不到时显示加载失败图, 不留空白页
            GlideApp.with(binding.lookBigPhotoview)
                .load(mImageUrl)
                .error(R.mipmap.default_img_failed)
                .dontAnimate()
                .into(binding.lookBigPhotoview)
        }
        binding.lookBigImageClose.setOnClickListener {
            finish()
        }
        // Starts the whole replace flow; updateHeadImageOrBg runs only after permission, selection
        // and cropping all succeed.
        binding.updateBigImage.setOnClickListener {
            showFileChooseDialog(this)
        }
    }


    /**
     * TYPE is the intent key and TYPE1 and TYPE2 are its values; callers must pass one of these,
     * since updateHeadImageOrBg uploads nothing for any other value.
     */
    companion object {
        const val TYPE = "source_type"
        const val TYPE1 = "head_image"
        const val TYPE2 = "bg"
    }

    private fun showFileChooseDialog(activity: FragmentActivity) {
        val menuItems = listOf("从相册选取", "拍照")
        BottomActionDialog(activity, null, menuItems) { dialog, _, _, _, position ->
            dialog.dismiss()
            // position indexes menuItems: 0 is the gallery and 1 the camera. The sheet is
            // dismissed first, so it is gone before any permission dialog appears.
            if (position == 0) {
                // explainReasonBeforeRequest shows the reason dialog before the system prompt, and
                // onForwardToSettings handles permissions the system will no longer prompt for by
                // sending the user to app settings. The picker opens only when every requested
                // permission is granted.
                PermissionX.init(activity)
                    .permissions(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）",
                            "同意", "拒绝"
                        )
                    }.onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "您需要去应用程序设置当中手动开启权限",
                            "我已明白"
                        )
                    }.request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            val sourceType = intent.getStringExtra(TYPE)
                            // Here this is the enclosing activity, not the activity parameter.
                            // ImageFileCropEngine gets 1, 1 for TYPE1 and 2, 1 for every other
                            // type. With single selection and isDirectReturnSingle, one pick
                            // returns at once, and the result arrives in launcherResult's
                            // callback.
                            PictureSelector.create(this as AppCompatActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCropEngine(
                                    if (sourceType == TYPE1) ImageFileCropEngine(
                                        this,
                                        1,
                                        1
                                    ) else ImageFileCropEngine(
                                        this,
                                        2,
                                        1
                                    )
                                )
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isDirectReturnSingle(true)
                                .forResult(launcherResult)
                        } else {
                            //不同意授权返回
                            ToastUtils.showShort("请开启文件存储权限")
                        }
                    }
            } else if (position == 1) {
                PermissionX.init(activity)
                    .permissions(arrayListOf(Manifest.permission.CAMERA))
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        val message = getString(R.string.text_camera_request)
                        // Same permission flow as the gallery branch, but the reason text comes
                        // from a string resource.
                        scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝")
                    }.onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "您需要去应用程序设置当中手动开启权限",
                            "我已明白"
                        )
                    }.request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            val sourceType = intent.getStringExtra(TYPE)
                            // The camera path uses no launcher: its result comes back through the
                            // OnResultCallbackListener below, and cancelling does nothing.
                            PictureSelector.create(this as AppCompatActivity)
                                .openCamera(SelectMimeType.ofImage())
                                .setCropEngine(
                                    if (sourceType == TYPE1) ImageFileCropEngine(
                                        this,
                                        1,
                                        1
                                    ) else ImageFileCropEngine(
                                        this,
                                        2,
                                        1
                                    )
                                )
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    // A null result is ignored, so nothing is uploaded and no
                                    // message is shown.
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        result?.let {
                                            updateHeadImageOrBg(result)
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        } else {
                            //不同意授权返回
                            ToastUtils.showShort("请开启相机权限")
                        }
                    }
            }
        }.show()
    }

    /**
     * Set once in initView and passed to the gallery picker's forResult.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            // Only RESULT_OK with a non-empty selection triggers an upload; a cancelled picker or
            // an empty list leaves the current image unchanged.
            if (resultCode == RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                selectList?.takeIf { it.isNotEmpty() }?.let {
                    updateHeadImageOrBg(it)
                }
            }
        }
    }

    /**
     * Each entry's cutPath, the cropped file, is compressed with AlphaImageCompressor and 200 and
     * added to a multipart map keyed by createStreamKey from a field name and the file name. TYPE1
     * sends field headPortraitImage to uploadUserAvatar, and TYPE2 sends field file to
     * uploadUserBg. Any other type matches no branch and returns without a request or a message.
     */
    fun updateHeadImageOrBg(localMediaList: ArrayList<LocalMedia>) {
        val params: MutableMap<String, RequestBody> = HashMap()
        // The type is read from the intent again on each call rather than cached.
        val sourceType = intent.getStringExtra(TYPE)
        when (sourceType) {
            TYPE1 -> {
                for (localMedia in localMediaList) {
                    val img: File = File(localMedia.cutPath)
                    // Paths that do not name an existing regular file are skipped. If two entries
                    // give the same key, the later one replaces the earlier in the map.
                    if (img.isFile) {
                        val requestBody = RequestUtils.createFormBody(
                            AlphaImageCompressor(
                                img,
                                200
                            ).compressAsBytes()
                        )
                        val key =
                            RequestUtils.createStreamKey("headPortraitImage", FileUtils.getFileName(localMedia.cutPath))
                        params[key] = requestBody
                    }
                }
                // This is checked synchronously before any request is built, so the error toast in
                // subscribe never handles it; a message is shown here instead.
                if (params.size == 0) {
                    ToastUtils.showShort("图片错误")
                    return
                }
                // The request runs on the io scheduler and both callbacks run on the main thread,
                // so they can touch mBinding and show toasts. The Disposable is kept so onDestroy
                // can stop it.
                mDisposables.add(RetrofitServiceFactory.getAlphaApiService()
                    .uploadUserAvatar(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it != null) {
                            val simpleUserInfos = it.result
                            // Only the first returned entry is used: its pic is shown and copied
                            // into the stored login user info, so later reads through
                            // LoginInfoUtils return the new avatar.
                            simpleUserInfos?.let {
                                //默认只有一张
                                GlideApp.with(mBinding.lookBigPhotoview)
                                    .load(it[0].pic)
                                    .dontAnimate()
                                    .into(mBinding.lookBigPhotoview)
                                val loginUserInfo = LoginInfoUtils.getLoginUserInfo()
                                loginUserInfo?.let {
                                    it.pic = simpleUserInfos[0].pic
                                    LoginInfoUtils.saveLoginUserInfo(it)
                                }
                            }
                        }
                    }, {
                        // Any error from the request is shown as its message.
                        ToastUtils.showShort(it.message)
                    }))
            }

            // Same steps as the avatar branch with a different form field and endpoint; here
            // result is the new background URL itself rather than a list.
            TYPE2 -> {
                for (localMedia in localMediaList) {
                    val img = File(localMedia.cutPath)
                    if (img.isFile) {
                        val requestBody = RequestUtils.createFormBody(
                            AlphaImageCompressor(
                                img,
                                200
                            ).compressAsBytes()
                        )
                        val key = RequestUtils.createStreamKey("file", FileUtils.getFileName(localMedia.cutPath))
                        params[key] = requestBody
                    }
                }
                if (params.size == 0) {
                    ToastUtils.showShort("图片错误")
                    return
                }
                mDisposables.add(RetrofitServiceFactory.getAlphaApiService()
                    .uploadUserBg(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it != null) {
                            val bgUrl = it.result
                            bgUrl?.let {
                                GlideApp.with(mBinding.lookBigPhotoview)
                                    .load(bgUrl)
                                    .dontAnimate()
                                    .into(mBinding.lookBigPhotoview)
                                val loginUserInfo = LoginInfoUtils.getLoginUserInfo()
                                // A null login info skips the save, but the view has already been
                                // updated.
                                loginUserInfo?.bgImgUrl = bgUrl
                                loginUserInfo?.let { it1 -> LoginInfoUtils.saveLoginUserInfo(it1) }
                            }
                        }
                    }, {
                        ToastUtils.showShort(it.message)
                    }))
            }
        }
    }

    override fun getSensorTitle(): String {
        val sourceType = intent.getStringExtra(TYPE)
        // Anything but TYPE1, including a missing extra, reports the background title.
        return if (sourceType == TYPE1) "编辑头像" else "编辑背景"
    }

    override fun onDestroy() {
        // clear() disposes any pending upload before the activity goes away, so its callbacks
        // never load into a destroyed view.
        mDisposables.clear()
        super.onDestroy()
    }
}
