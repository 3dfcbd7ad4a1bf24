package com.prinotra.alpha.module.other.editprofile.state

import com.prinotra.alpha.mvibase.base.IUiState

/**
 * 包   名: com.prinotra.alpha.module.other.editprofile.state
 */
data class EditProfileState(val userInfoUiState:UserInfoUiState,
                            val uploadUserAvatarUiState: UploadUserAvatarUiState,
                            val getEmailVerifyUiState: GetEmailVerifyUiState):IUiState
