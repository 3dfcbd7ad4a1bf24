/*
 * Lists the requests the edit-profile screen can make: load user info, check email verification,
 * or upload an avatar from named request bodies.
 */
package com.prinotra.alpha.module.other.editprofile.state

import com.prinotra.alpha.mvibase.base.IUiIntent
import okhttp3.RequestBody

/**
 * 包   名: com.prinotra.alpha.module.other.editprofile.state
 */
sealed class EditProfileIntent:IUiIntent {
    object GetUserInfo : EditProfileIntent()

    object GetEmailVerifyState :EditProfileIntent()

    data class UploadUserAvatar(val params: HashMap<String, RequestBody>) : EditProfileIntent()
}
