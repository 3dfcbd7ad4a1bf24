/*
 * Turns profile-screen intents into repository calls and folds each result into one immutable
 * EditProfileState. handleIntent matches the intent and passes a repository call to
 * requestDataWithFlow with checkLogin set. Its success or error callback then sends a copy of the
 * current state with only the matching sub-state replaced, so results from one request leave the
 * other two sub-states as they were.
 */
package com.prinotra.alpha.module.other.editprofile.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.prinotra.alpha.R
import com.prinotra.alpha.module.other.editprofile.state.EditProfileIntent
import com.prinotra.alpha.module.other.editprofile.state.EditProfileState
import com.prinotra.alpha.module.other.editprofile.state.GetEmailVerifyUiState
import com.prinotra.alpha.module.other.editprofile.state.UploadUserAvatarUiState
import com.prinotra.alpha.module.other.editprofile.state.UserInfoUiState
import com.prinotra.alpha.module.other.source.EditProfileRepository
import com.prinotra.alpha.mvibase.base.BaseViewModel
import com.prinotra.alpha.mvibase.base.IUiIntent
import com.prinotra.ui.binding.AlphaTitleVM

/**
 * 编辑资料界面的VM：拉取用户信息、上传头像、查询邮箱验证状态，并把结果写入界面状态
 */
class EditProfileViewModel(
    private val editRepo: EditProfileRepository
) : BaseViewModel<EditProfileState, EditProfileIntent>() {

    /**
     * Data-binding fields; each holds null until something sets it.
     */
    val mineUserName = ObservableField<String>()
    val mineUserAccountType = ObservableField<String>()
    val mineUserPhone = ObservableField<String>()
    val mineUserEmail = ObservableField<String>()
    val mineUserWechat = ObservableField<String>()
    val mineUserHeadImage = ObservableField<String>()

    /**
     * The title action click does nothing; apply sets the back icon and the page title once, when
     * the ViewModel is built.
     */
    var alphaTitleVM: AlphaTitleVM = object : AlphaTitleVM() {
        override fun onAlphaPageTitleActionClick(v: View) {}
    }.apply {
        setAlphaShowPageTitleBackIcon(R.mipmap.pad_black_right_arrow_icon)
        setAlphaPageTitle("编辑资料")
    }

    override fun initUiState(): EditProfileState {
        // User info starts as SUCCESS with an empty list rather than a loading state, so the
        // screen first binds to no data; the other two start at INIT.
        return EditProfileState(
            UserInfoUiState.SUCCESS(arrayListOf()),
            UploadUserAvatarUiState.INIT,
            GetEmailVerifyUiState.INIT
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        // GetUserInfo is compared with == while the others use is; any other intent falls through
        // and is ignored.
        if (intent == EditProfileIntent.GetUserInfo) {
            // This copy passes the user-info state positionally, so it replaces the first
            // constructor field.
            requestDataWithFlow(
                    checkLogin = true,
                    block = { editRepo.requestUserInfoData() },
                    onSuccess = { sendUiState { copy(UserInfoUiState.SUCCESS(it)) } },
                    onError = { sendUiState { copy(UserInfoUiState.ERROR(it)) } }
            )
        } else if (intent is EditProfileIntent.UploadUserAvatar) {
            requestDataWithFlow(
                    checkLogin = true,
                    block = { editRepo.uploadUserAvatar(intent.params) },
                    onSuccess = {
                        sendUiState {
                            copy(uploadUserAvatarUiState = UploadUserAvatarUiState.SUCCESS(it))
                        }
                    },
                    onError = { sendUiState { copy(uploadUserAvatarUiState = UploadUserAvatarUiState.ERROR(it)) } }
            )
        } else if (intent is EditProfileIntent.GetEmailVerifyState) {
            requestDataWithFlow(
                    checkLogin = true,
                    block = { editRepo.getEmailVerifyState() },
                    onSuccess = {
                        sendUiState {
                            // The response value is dropped; only the SUCCESS marker is stored.
                            copy(getEmailVerifyUiState = GetEmailVerifyUiState.SUCCESS)
                        }
                    },
                    onError = { sendUiState { copy(getEmailVerifyUiState = GetEmailVerifyUiState.ERROR(it)) } }
            )
        }
    }

}
