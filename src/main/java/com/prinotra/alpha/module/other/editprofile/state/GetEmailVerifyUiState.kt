/*
 * Email verification check outcome: not yet run, succeeded, or failed with a message.
 */
package com.prinotra.alpha.module.other.editprofile.state

/**
 * 包   名: com.prinotra.alpha.module.other.editprofile.state
 */
sealed class GetEmailVerifyUiState {
    object INIT : GetEmailVerifyUiState()

    object SUCCESS:GetEmailVerifyUiState()

    data class ERROR(val errorMessages: String):GetEmailVerifyUiState()
}
