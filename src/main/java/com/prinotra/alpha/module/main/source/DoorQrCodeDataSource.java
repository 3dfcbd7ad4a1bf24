/*
 * Supplies the door QR code image as an Observable Drawable, built with a caller-supplied Context.
 */
package com.prinotra.alpha.module.main.source;

import android.content.Context;
import android.graphics.drawable.Drawable;

import io.reactivex.Observable;

/**
 * Description  门禁二维码数据源
 */
public interface DoorQrCodeDataSource {
    Observable<Drawable> getQrCodeData(Context context);
}
