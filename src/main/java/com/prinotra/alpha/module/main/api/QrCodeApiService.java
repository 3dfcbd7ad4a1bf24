/*
 * Declares two Retrofit GET endpoints for the door: one returns QR code data and one a Boolean
 * permission flag. Each returns an RxJava Observable.
 */
package com.prinotra.alpha.module.main.api;

import com.prinotra.alpha.module.main.model.QrCodeEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface QrCodeApiService {
    /**
     * 门禁二维码
     */
    @GET("bay/api/v1/door/codeQR")
    Observable<ResEntity<QrCodeEntity>> getDoorQrCodeData();

    /**
     * 门禁钥匙
     */
    @GET("bay/api/v1/door/permission")
    Observable<ResEntity<Boolean>> getDoorQrCodePermission();

}
