/*
 * Exposes three suspend calls: user info, avatar upload and email verification state. Each passes
 * the matching MVIApiService request to the executeRequest wrapper inherited from BaseRepository.
 */
package com.prinotra.alpha.module.other.source

import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.mvibase.base.http.BaseRepository
import java.util.HashMap
import okhttp3.RequestBody

class EditProfileRepository  : BaseRepository(){
    /**
     * Built once per repository instance, when the repository is constructed.
     */
    val service: MVIApiService = RetrofitServiceFactory.getMVIApiService()
    suspend fun requestUserInfoData() = executeRequest { service.getUserInfo() }
    suspend fun uploadUserAvatar( params: HashMap<String, RequestBody>
    ) = executeRequest { service.uploadUserAvatar( params ) }
    suspend fun getEmailVerifyState()=executeRequest { service.getEmailVerifyState() }
}
