/*
 * User info load outcome: a possibly null user list, or an error message; there is no idle state.
 */
package com.prinotra.alpha.module.other.editprofile.state

import com.prinotra.alpha.provider.model.AlphaUserInfo

/**
 * 包   名: com.prinotra.alpha.module.other.editprofile.state
 */
sealed class UserInfoUiState{
    data class SUCCESS(val models: List<AlphaUserInfo>?):UserInfoUiState()

    data class ERROR(val errorMessages: String):UserInfoUiState()
}
