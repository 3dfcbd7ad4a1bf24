/*
 * Avatar upload outcome: idle, succeeded with a possibly null list of user info entries, or failed
 * with a message.
 */
package com.prinotra.alpha.module.other.editprofile.state

import com.prinotra.alpha.view.webview.common.util.UploadAttachment

/**
 * 包    名：com.prinotra.alpha.module.other.editprofile.state
 */
 sealed class UploadUserAvatarUiState {
    object INIT : UploadUserAvatarUiState()

    data class SUCCESS(val info: List<UploadAttachment.SimpleUserInfo>?) : UploadUserAvatarUiState()

    data class ERROR(val errorMessages: String) : UploadUserAvatarUiState()
}
