/*
 * Shows the signed-in user's profile, opens the editors for name, phone and email, and replaces
 * the avatar. initView wires the click handlers and registers the gallery result launcher;
 * initData requests user info and email-verify state, then collects three slices of the view
 * model's uiStateFlow. Each collector copies successful results into the view model's observable
 * fields and into the locally saved login info. Avatar images from the gallery (through the
 * launcher) or the camera (through a callback) are compressed, packed into a multipart map and
 * sent as an UploadUserAvatar intent; the upload result returns through the same state flow. A
 * RefreshUserInfo bus event repeats the two initial requests.
 */
package com.prinotra.alpha.module.other.editprofile.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityEditProfileBinding
import com.prinotra.alpha.module.other.editprofile.state.EditProfileIntent
import com.prinotra.alpha.module.other.editprofile.state.GetEmailVerifyUiState
import com.prinotra.alpha.module.other.editprofile.state.UploadUserAvatarUiState
import com.prinotra.alpha.module.other.editprofile.state.UserInfoUiState
import com.prinotra.alpha.module.other.editprofile.viewmodel.EditProfileViewModel
import com.prinotra.alpha.mvibase.base.BaseBindingViewModelActivity
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.provider.util.StringUtils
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
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Implements ISenceTitleStatistic through getSensorTitle, whose value matches the page name passed
 * as the last argument of every trackClick call here.
 */
class EditProfileActivity : BaseBindingViewModelActivity<ActivityEditProfileBinding, EditProfileViewModel>(), ISenceTitleStatistic {
    /**
     * Starts false, so until a GetEmailVerifyUiState result arrives, tapping the email row opens
     * the bind variant; only the email-verify collector in initData changes it.
     */
    var isEmailVerify = false
    private lateinit var launcherResult: ActivityResultLauncher<Intent>//相册、相机回调
    override fun initView(savedInstanceState: Bundle?) {
        // Every click handler records its statistic first and only then builds and starts the
        // target activity.
        mBinding.nameValue.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(this, "点击_编辑姓名", "编辑资料")
            Intent(this, EditInfoCommendActivity::class.java).run {
                if (this@EditProfileActivity !is Activity) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The "editValue" extra is the label string EditInfoCommendActivity receives; the
                // email row reuses the same key with different values.
                this.putExtra("editValue", "编辑姓名")
                this@EditProfileActivity.startActivity(this)
            }
        }
        mBinding.phoneValue.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(this, "点击_修改手机号", "编辑资料")
            Intent(this, EditUserPhoneActivity::class.java).run {
                if (this@EditProfileActivity !is Activity) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Phone editing starts from the original-number verification step, passed as two
                // label extras.
                this.putExtra("phoneValue", "原手机号验证")
                this.putExtra("phone_title_value", "请输入你的原绑定手机号码")
                this@EditProfileActivity.startActivity(this)
            }
        }

        mBinding.emailValue.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(this, "点击_修改邮箱", "编辑资料")
            Intent(this, EditInfoCommendActivity::class.java).run {
                if (this@EditProfileActivity !is Activity) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Picks the email editor's label from the last known verify state: verified goes
                // to original-email verification, otherwise to bind verification.
                if (isEmailVerify) {
                    this.putExtra("editValue", "原邮箱验证")
                } else {
                    this.putExtra("editValue", "邮箱验证绑定")
                }
                // The "email" extra is added only when the field holds a non-empty value, so a
                // null or "" email means the target gets no "email" extra at all.
                val email = mViewModel.mineUserEmail.get()
                if (email != null && email.toString().isNotEmpty()) {
                    this.putExtra("email", email.toString())
                }
                this@EditProfileActivity.startActivity(this)
            }
        }

        // The avatar label is looked up with findViewById rather than through mBinding.
        findViewById<ImageView>(R.id.head_image_label).setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(this, "点击_上传头像", "编辑资料")
            showFileChooseDialog(this)
        }

        // The Activity Result API requires registration before the activity reaches STARTED, so
        // the launcher is created here and not in the click path that uses it.
        launcherResult = createActivityResultLauncher()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both requests are sent before the collectors start; the launchWhenStarted collectors
        // suspend while the activity is below STARTED.
        mViewModel.sendUiIntent(EditProfileIntent.GetUserInfo)
        mViewModel.sendUiIntent(EditProfileIntent.GetEmailVerifyState)
        lifecycleScope.launchWhenStarted {
            // No distinctUntilChanged is applied after map, so every new state emission reruns
            // this block with the current sub-state, repeating the same field sets and the save.
            mViewModel.uiStateFlow.map {
                it.userInfoUiState
            }.collect {
                when (it) {
                    is UserInfoUiState.SUCCESS -> {
                        LogUtils.d("成功->>>>>" + it.models?.joinToString())
                        // Only the first model is used; a null or empty list leaves every field
                        // and the saved login info unchanged.
                        if (!it.models.isNullOrEmpty()) {
                            val model = it.models[0]
                            mViewModel.mineUserHeadImage.set(model.pic)
                            mViewModel.mineUserName.set(model.name)
                            // Builds the account text from userType, e.g. a userType of 2 yields
                            // "2类账户".
                            mViewModel.mineUserAccountType.set("${model.userType}类账户")
                            // The UI shows the phone masked through phoneEncrypt, while the saved
                            // login info below keeps the raw model.phone.
                            mViewModel.mineUserPhone.set(StringUtils.phoneEncrypt(model.phone))
                            mViewModel.mineUserEmail.set(model.mail)
                            mViewModel.mineUserWechat.set(model.weixin)
                            // Mirrors the fresh values into the persisted login info only when one
                            // exists; if getLoginUserInfo returns null, nothing is saved.
                            val loginUserInfo = LoginInfoUtils.getLoginUserInfo()
                            if (loginUserInfo != null) {
                                loginUserInfo.mail = model.mail
                                loginUserInfo.phone = model.phone
                                loginUserInfo.name = model.name
                                loginUserInfo.pic = model.pic
                                LoginInfoUtils.saveLoginUserInfo(loginUserInfo)
                            }

                        }
                    }
                    is UserInfoUiState.ERROR -> {
                        LogUtils.d("失败->>>>>" + it.errorMessages)
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map {
                it.uploadUserAvatarUiState
            }.collect {
                when (it) {
                    is UploadUserAvatarUiState.INIT -> {
                        LogUtils.d("UploadUserAvatarUiState.INIT")
                    }
                    is UploadUserAvatarUiState.SUCCESS -> {
                        // A null info list skips everything; otherwise the first entry's pic
                        // updates both the on-screen avatar and the saved login info.
                        it.info?.let {
                            mViewModel.mineUserHeadImage.set(it[0].pic)
                            val loginUserInfo = LoginInfoUtils.getLoginUserInfo()
                            if (loginUserInfo != null) {
                                loginUserInfo.pic = it[0].pic
                                LoginInfoUtils.saveLoginUserInfo(loginUserInfo)
                            }
                        }

                    }
                    is UploadUserAvatarUiState.ERROR -> {
                        LogUtils.d("UploadUserAvatarUiState错误信息----->" + it.errorMessages)
                    }
                }
            }
        }


        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map {
                it.getEmailVerifyUiState
            }.collect {
                // SUCCESS marks the email verified with the green icon, ERROR clears the flag with
                // the red icon, and INIT leaves both the flag and the icon as they were.
                when (it) {
                    is GetEmailVerifyUiState.INIT -> {
                    }
                    is GetEmailVerifyUiState.SUCCESS -> {
                        isEmailVerify = true
                        mBinding.emailIconIv.setImageResource(R.mipmap.email_green_icon)
                    }
                    is GetEmailVerifyUiState.ERROR -> {
                        isEmailVerify = false
                        mBinding.emailIconIv.setImageResource(R.mipmap.email_red_icon)
                    }
                }

            }
        }
        // Unlike the state collectors, this one runs on Main without launchWhenStarted;
        // whenStateAtLeast inside the loop holds each event's handling until the activity is at
        // least STARTED.
        lifecycleScope.launch(Dispatchers.Main) {
            // The flow is keyed by the event class's simple name, and the is-check below still
            // filters what arrives.
            FlowEventBus.getFlow(Event.RefreshUserInfo::class.java.simpleName).collect {
                lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    if (it is Event.RefreshUserInfo) {
                        // Only the exact message "refreshUserInfo" triggers a reload, which
                        // resends the same two intents initData sends.
                        if (it.msg.equals("refreshUserInfo")) {
                            mViewModel.sendUiIntent(EditProfileIntent.GetUserInfo)
                            mViewModel.sendUiIntent(EditProfileIntent.GetEmailVerifyState)
                        }
                    }
                }
            }
        }
    }


    /**
     * 修改用户页面 底部弹框选择 展示
     */
    private fun showFileChooseDialog(activity: FragmentActivity) {
        // The list order fixes the positions handled below: 0 is the gallery and 1 is the camera.
        val actionItems = listOf("从相册选取", "拍照")
        BottomActionDialog(activity, null, actionItems, { dialog, _, _, _, position ->
            dialog.dismiss()
            when (position) {
                0 -> {
                    val permissionList = ArrayList<String>()
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    // The gallery path ends in forResult(launcherResult), so the picked image is
                    // handled in createActivityResultLauncher and not here.
                    PermissionX.init(activity).permissions(permissionList)
                            .explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）", "同意", "拒绝")
                    }.onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                                deniedList,
                                "您需要去应用程序设置当中手动开启权限",
                                "我已明白"
                        )
                    }.request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            PictureSelector.create(this@EditProfileActivity).run {
                                openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setCropEngine(ImageFileCropEngine(this@EditProfileActivity, 1, 1))
                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                        .isDirectReturnSingle(true)
                                        .forResult(launcherResult)
                            }
                        } else {
                            // Denial only shows a toast; the dialog is already dismissed and no
                            // picker opens.
                            ToastUtils.showShort("请开启文件存储权限")
                        }
                    }
                }
                1 -> {
                    val permissions = mutableListOf<String>()
                    permissions.add(Manifest.permission.CAMERA)
                    if (permissions.isNotEmpty()) {
                        PermissionX.init(activity).permissions(permissions)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason { scope, deniedList ->
                                    val message = getString(R.string.text_camera_request)
                                    scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝")
                                }
                                .onForwardToSettings { scope, deniedList ->
                                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白")
                                }
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        // The camera path delivers its result through an inline
                                        // OnResultCallbackListener rather than the launcher, but
                                        // builds the upload map the same way.
                                        PictureSelector.create(this@EditProfileActivity)
                                                .openCamera(SelectMimeType.ofImage())
                                                .setCropEngine(ImageFileCropEngine(this@EditProfileActivity, 1, 1))
                                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                    // A null result does nothing; otherwise each media's
                                                    // cutPath is opened as a File, and entries whose
                                                    // path is not an existing regular file are skipped.
                                                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                                        result?.let {
                                                            val partMap =
                                                                    HashMap<String, RequestBody>()
                                                            for (media in it) {
                                                                val compressFile =
                                                                        File(media.cutPath)
                                                                if (compressFile.isFile) {
                                                                    // The compressed bytes, not the original file,
                                                                    // become the form body of the part.
                                                                    val fileBody =
                                                                            RequestUtils.createFormBody(
                                                                                    AlphaImageCompressor(
                                                                                            compressFile,
                                                                                            200
                                                                                    )
                                                                                            .compressAsBytes()
                                                                            )
                                                                    // The part key combines "headPortraitImage" with the
                                                                    // file's name; if two media produced equal keys, put
                                                                    // would replace the earlier body.
                                                                    val fileKey =
                                                                            RequestUtils.createStreamKey(
                                                                                    "headPortraitImage",
                                                                                    FileUtils.getFileName(media.cutPath)
                                                                            )
                                                                    partMap.put(
                                                                            fileKey,
                                                                            fileBody
                                                                    )
                                                                }
                                                            }
                                                            // An empty map never reaches the upload intent,
                                                            // because the callback shows an error and returns first.
                                                            if (partMap.size == 0) {
                                                                ToastUtils.showShort("图片错误")
                                                                // Returns from onResult only, leaving the avatar
                                                                // unchanged.
                                                                return
                                                            }
                                                            mViewModel.sendUiIntent(
                                                                    EditProfileIntent.UploadUserAvatar(
                                                                            partMap
                                                                    )
                                                            )
                                                        }
                                                    }

                                                    // Cancelling the camera does nothing, and the
                                                    // current avatar stays as it is.
                                                    override fun onCancel() {

                                                    }
                                                })
                                    } else {
                                        // Shown when the camera permission is denied; no capture
                                        // is attempted.
                                        ToastUtils.showShort("请先开启系统相机/相册权限")
                                    }
                                }
                    }


                }
            }
        }).show()
    }

    /**
     * 相机 相册回调
     */
    fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // Called once from initView; the returned launcher is stored in launcherResult for the
        // gallery path.
        return registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) {
            // Any non-OK result, such as backing out of the picker, is ignored without a toast.
            if (it.resultCode == Activity.RESULT_OK) {
                // A null or empty selection also ends silently, unlike the case where media arrive
                // but none yields a readable file, which shows a toast below.
                val localMedia = PictureSelector.obtainSelectorList(it.data)
                if (!localMedia.isNullOrEmpty()) {
                    val partMap =
                            HashMap<String, RequestBody>()
                    for (media in localMedia) {
                        val compressFile =
                                File(media.cutPath)
                        // Same per-file rules as the camera callback: non-files are skipped, bytes
                        // are compressed and keyed by "headPortraitImage" plus the file name.
                        if (compressFile.isFile) {
                            val fileBody =
                                    RequestUtils.createFormBody(
                                            AlphaImageCompressor(
                                                    compressFile,
                                                    200
                                            )
                                                    .compressAsBytes()
                                    )
                            val fileKey =
                                    RequestUtils.createStreamKey(
                                            "headPortraitImage",
                                            FileUtils.getFileName(media.cutPath)
                                    )
                            partMap.put(
                                    fileKey,
                                    fileBody
                            )
                        }


                    }
                    if (partMap.size == 0) {
                        ToastUtils.showShort("图片错误")
                        // The labeled return exits only this result lambda.
                        return@registerForActivityResult
                    }
                    // The upload outcome comes back through the uploadUserAvatarUiState collector
                    // in initData, which updates the avatar and the saved login info.
                    mViewModel.sendUiIntent(
                            EditProfileIntent.UploadUserAvatar(
                                    partMap
                            )
                    )
                }
            }
        }
    }

    override fun getSensorTitle(): String = "编辑资料"

    companion object {
        const val RC_CAMERA_AND_LOCATION = 0x01
        /**
         * Takes an Activity context, so the intent is started without needing
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun launch(context: Activity) {
            Intent(context, EditProfileActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }
}
