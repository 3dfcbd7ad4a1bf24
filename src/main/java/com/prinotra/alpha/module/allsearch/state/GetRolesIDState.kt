/*
 * Two-case result type: the INIT object, or SUCCESS holding a nullable list of UserVerifyEntity.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.main.model.UserVerifyEntity

sealed class GetRolesIDState {
    object INIT : GetRolesIDState()
    data class SUCCESS(val models: List<UserVerifyEntity>?): GetRolesIDState()
}
