/*
 * Retrofit interface for email captcha checks and email verification data. Each call returns an
 * RxJava Observable of ResponseEntity with an untyped payload. The three POST calls send captcha,
 * email and securityCode as query parameters. The two "old" variants also send a map as the
 * request body.
 */
package com.prinotra.alpha.http

import com.prinotra.alpha.provider.model.ResponseEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MobileApiService {

    @POST("user/api/v1/certification/email/verifyCaptcha")
    fun verifyCaptcha(
        @Query("captcha") captcha: String,
        @Query("email") email: String,
        @Query("securityCode") securityCode: String
    ): Observable<ResponseEntity<Any>>

    @POST("user/api/v1/certification/old/validation/email/verifyCaptcha")
    fun oldVerifyCaptcha(
        @Query("captcha") captcha: String,
        @Query("email") email: String,
        @Query("securityCode") securityCode: String,
        @Body params: HashMap<String, Any>
    ): Observable<ResponseEntity<Any>>

    @POST("user/api/v1/certification/old/afresh/email/verifyCaptcha")
    fun oldAfreshVerifyCaptcha(
        @Query("captcha") captcha: String,
        @Query("email") email: String,
        @Query("securityCode") securityCode: String,
        @Body params: HashMap<String, Any>
    ): Observable<ResponseEntity<Any>>

    /**
     * The id argument is sent under the query name "userId".
     */
    @GET("user/api/v1/certification/verify/email")
    fun getVerifyData(
        @Query("userId") id: String,
        @Query("email") email: String
    ): Observable<ResponseEntity<Any>>



}
